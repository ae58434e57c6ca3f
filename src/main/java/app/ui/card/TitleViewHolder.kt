/*
 * Holds a single-title header row for a TitleHeaderItem, bound from either content lists or bottom
 * bars through its two bind methods. The init block throws NullPointerException naming tvTitle if
 * the layout lacks it. Both bind methods store the item in bean and then call refreshView.
 */
package app.ui.card

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import com.norrenex.app.ink.R
import androidx.viewbinding.ViewBindings as ViewFinder

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ContentItemBinder, BottomItemBinder {

    /**
     * Calling refreshView before either bind throws UninitializedPropertyAccessException.
     */
    lateinit var bean: TitleHeaderItem

    val binding: ConstraintTextBinding

    init {
        val textView = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView?
        if (textView == null) {
            val resourceName = itemView.resources.getResourceName(R.id.tvTitle)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ConstraintTextBinding(itemView as ConstraintLayout, textView, 2)
    }

    override fun bind(contentItem: ContentItem?) {
        // A null or differently typed item makes this cast throw.
        bean = contentItem as TitleHeaderItem
        refreshView()
    }
    override fun bind(item: BottomItem) {
        bean = item as TitleHeaderItem
        refreshView()
    }

    fun refreshView(){
        binding.textView.setText(bean.title)
        // An extra of -1 leaves the margins alone; any other value sets both the start and end
        // margin, in pixels.
        if(bean.extra != -1){
            val params = binding.textView.layoutParams as ConstraintLayout.LayoutParams
            params.setMarginStart(bean.extra)
            params.setMarginEnd(bean.extra)
        }
    }
}
