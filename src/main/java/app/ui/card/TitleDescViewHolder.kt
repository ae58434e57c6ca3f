/*
 * Holds a header row for a TitleDescHeaderItem, which serves both content lists and bottom bars
 * through its two bind methods. Both bind methods store the item in bean and call refreshView. The
 * init block looks up tvDesc and then tvTitle, and throws NullPointerException naming the first id
 * it cannot find. refreshView writes the title and description and applies level as start and end
 * margins unless it is -1.
 */
package app.ui.card

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTwoTextBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import com.norrenex.app.ink.R
import androidx.viewbinding.ViewBindings as ViewFinder

class TitleDescViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ContentItemBinder, BottomItemBinder {

    /**
     * Calling refreshView before either bind throws UninitializedPropertyAccessException.
     */
    lateinit var bean: TitleDescHeaderItem

    val binding: ConstraintTwoTextBinding

    init {
        // Starts as tvDesc and switches to tvTitle only after the description view is found, so
        // the error names the lookup that failed.
        var missingId = R.id.tvDesc
        val descView = ViewFinder.findChildViewById(itemView, R.id.tvDesc) as TextView?
        var titleView: TextView? = null
        if (descView != null) {
            missingId = R.id.tvTitle
            titleView = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView?
        }
        if (descView == null || titleView == null) {
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ConstraintTwoTextBinding(itemView as ConstraintLayout, descView, titleView, 1)
    }

    override fun bind(contentItem: ContentItem?) {
        // A null or differently typed item makes this cast throw.
        bean = contentItem as TitleDescHeaderItem
        refreshView()
    }
    override fun bind(item: BottomItem) {
        bean = item as TitleDescHeaderItem
        refreshView()
    }

    fun refreshView(){
        binding.subtitleText.setText(bean.title)
        binding.textView.setText(bean.description)
        // A level of -1 leaves the margins as they are; any other value is used in pixels for both
        // sides.
        if(bean.level != -1){
            val params = binding.subtitleText.layoutParams as ConstraintLayout.LayoutParams
            params.setMarginStart(bean.level)
            params.setMarginEnd(bean.level)
        }
    }
}
