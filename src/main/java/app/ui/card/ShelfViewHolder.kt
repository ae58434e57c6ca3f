package app.ui.card

import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.actions.UiActionHandler
import app.binding.ViewItemTitleWithFilterHeaderBinding
import app.binding.FilterChipBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import com.norrenex.app.ink.R
import views.ViewUtils
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Header row with a title and a horizontal strip of removable filter chips.
 */
class ShelfViewHolder(itemView: View, @JvmField val callback: () -> Any?) : RecyclerView.ViewHolder(itemView), ContentItemBinder, BottomItemBinder {

    lateinit var bean: FilterHeaderItem

    @JvmField
    val binding: ViewItemTitleWithFilterHeaderBinding

    init {
        // Views are looked up in the order llContainer, nsv, tvTitle. missingId tracks the current
        // one, so the error names the first view that is absent.
        var missingId = R.id.llContainer
        val layout = ViewFinder.findChildViewById(itemView, R.id.llContainer) as LinearLayout?
        var scrollView: HorizontalScrollView? = null
        var titleView: TextView? = null
        if (layout != null) {
            missingId = R.id.nsv
            scrollView = ViewFinder.findChildViewById(itemView, R.id.nsv) as HorizontalScrollView?
            if (scrollView != null) {
                missingId = R.id.tvTitle
                titleView = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView?
            }
        }
        if (layout == null || scrollView == null || titleView == null) {
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ViewItemTitleWithFilterHeaderBinding(itemView as ConstraintLayout, layout, scrollView, titleView)
    }

    override fun bind(contentItem: ContentItem?) {
        bean = contentItem as FilterHeaderItem
        refreshView()
    }
    override fun bind(item: BottomItem) {
        bean = item as FilterHeaderItem
        refreshView()
    }

    fun refreshView(){
        val root = binding.rootView as ConstraintLayout
        val container = binding.container as LinearLayout
        (binding.textView as TextView).setText(bean.title)
        // -1 keeps the layout's own margins. Other values become equal start and end margins.
        if(bean.flags != -1){
            val params = (binding.textView as TextView).layoutParams as ConstraintLayout.LayoutParams
            params.setMarginStart(bean.flags)
            params.setMarginEnd(bean.flags)
        }
        (binding.scrollView as HorizontalScrollView).setVisibility(if (isEmptyContent()) View.GONE else android.view.View.VISIBLE)
        // Chips are rebuilt on every refresh. A recycled holder therefore never shows chips left
        // over from an earlier bean.
        container.removeAllViews()
        if (!isEmptyContent()) {
            // Chip order is fixed: the unread chip first, then one per card type, then one per tag
            // with a leading "#".
            if (bean.filterUnread()) {
                val inflate = FilterChipBinding.inflate(LayoutInflater.from(root.getContext()), container)
                (inflate.textView as TextView).setText("未读")
                // Only the chip's image view gets the click handler, not the whole chip.
                ViewUtils.setOnClick(inflate.imageView as ImageView, UiActionHandler(this, 2, inflate))
            }
            for (cardTypes in bean.cardTypes) {
                val inflate2 = FilterChipBinding.inflate(LayoutInflater.from(root.getContext()), container)
                (inflate2.textView as TextView).setText(cardTypes.getDisplayName())
                ViewUtils.setOnClick(inflate2.imageView as ImageView, DialogClickListener(this, inflate2, cardTypes, 1))
            }
            for (filterTags in bean.filterTags) {
                val inflate3 = FilterChipBinding.inflate(LayoutInflater.from(root.getContext()), container)
                (inflate3.textView as TextView).setText("#" + filterTags.getName())
                ViewUtils.setOnClick(inflate3.imageView as ImageView, DialogClickListener(this, inflate3, filterTags, 0))
            }
        }
    }

    fun isEmptyContent(): Boolean {
        // True only when there are no tags, no card types and the unread filter is off.
        return bean.filterTags.isEmpty() && bean.cardTypes.isEmpty() && !bean.filterUnread()
    }
}
