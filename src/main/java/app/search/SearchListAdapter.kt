package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BindingViewHolder
import app.ui.MultiTypeAdapter
import com.norrenex.app.ink.R
import com.norrenex.app.ui.search.AggregateSearchResultWrapper
import com.norrenex.app.ui.search.SearchType

/**
 * The search screen's two upper lists: search type chips (a list of SearchType) or aggregate
 * result cards (a list of AggregateSearchResultWrapper). A tap on a chip, or on a card's "view
 * all", reports the chosen SearchType to [onItemClick] with the row's position and view.
 */
fun searchListAdapter(
    data: ArrayList<*>,
    onItemClick: (item: Any?, position: Int, view: View) -> Unit
): MultiTypeAdapter = MultiTypeAdapter(data) { parent: ViewGroup ->
    val inflater = LayoutInflater.from(parent.context)
    lateinit var holder: BindingViewHolder
    // The holders hand their bound item to this listener.
    val report: (Any?) -> Unit = { item ->
        val type = (item as? AggregateSearchResultWrapper)?.searchType ?: item
        onItemClick(type, holder.bindingAdapterPosition, holder.itemView)
    }
    holder = if (data.firstOrNull() is SearchType) {
        AggregateSearchViewHolder(inflater.inflate(R.layout.search_type_item, parent, false), report, 0)
    } else {
        AggregateSearchViewHolder(inflater.inflate(R.layout.aggregate_search_result_card, parent, false), report)
    }
    holder
}
