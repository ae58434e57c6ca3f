/*
 * Binds an annotation list entry to a compact row showing its title, its update date in
 * year/month/day form and its count. bind stores the item and then calls refreshAppearance, which
 * reads the adapter's data and the owning fragment's selectionMode. The divider is hidden on the
 * last annotation row. The background is a press-feedback drawable outside selection mode and a
 * selected or transparent color inside it.
 */
package annotation.list

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAnnotationCompactBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import app.dialog.ActionClickHandler
import app.helpers.DateUtils
import app.ui.card.DispatchingLongClickListener
import com.norrenex.app.ink.R
import com.norrenex.app.model.annotation.AnnotationListItemBean
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment
import androidx.core.content.ContextCompat
import views.ViewUtils

class AnnotationListViewHolder(
    view: View,
    val fragment: Annotation1stListFragment
): RecyclerView.ViewHolder(view), BottomItemBinder {

    /**
     * Assigned on each bind, and read by refreshAppearance in selection mode, so refreshAppearance
     * must not run before the first bind.
     */
    lateinit var bean: AnnotationListItemBean
    val binding = ItemAnnotationCompactBinding.bind(view)

    init {
        binding.apply {
            // Taps and long presses on the whole row are routed back to this holder through
            // handlers built with the codes 27 and 8.
            ViewUtils.attachClick(root, ActionClickHandler(27, this@AnnotationListViewHolder))
            root.setOnLongClickListener(DispatchingLongClickListener(8, this@AnnotationListViewHolder))
        }
    }

    override fun bind(item: BottomItem) {
        bean = item as AnnotationListItemBean
        binding.displayName.text = bean.title
        binding.previewText.text = DateUtils.format(bean.updateTime, "yyyy/M/d")
        binding.size.text = "${bean.count}条"
        refreshAppearance()
    }

    fun refreshAppearance() {
        // The adapter data may hold other item types, so the last annotation's index is used. For
        // example, with data [bean, bean, footer], lastBeanIndex is 1 and only the row at position
        // 1 hides its divider.
        val currentList = (bindingAdapter as AnnotationListAdapter).data
        val lastBeanIndex = currentList.indexOfLast { it is AnnotationListItemBean }
        val position = bindingAdapterPosition
        binding.divider.visibility = if (position != lastBeanIndex) View.VISIBLE else View.GONE

        if (!fragment.selectionMode) {
            val drawable = itemView.context?.run {
                val packageName = itemView.context.packageName
                // Package names ending in ".ink" get a bundled outline drawable, and all others
                // get the theme's selectableItemBackground.
                if (packageName.endsWith(".ink"))
                    ContextCompat.getDrawable(this, R.drawable.ink_press_outline_default)
                else {
                    val typedValue = TypedValue()
                    theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        typedValue,
                        true
                    )
                    typedValue.resourceId.let {
                        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                        // The drawable is read at index 0 before the TypedArray is recycled,
                        // because the array must not be used after recycle.
                        theme.obtainStyledAttributes(it, attrs).run {
                            getDrawable(0).also {
                                recycle()
                            }
                        }
                    }
                }
            }
            binding.root.background = drawable
        } else {
            // In selection mode, a row's background shows whether its bean is currently selected.
            val color = if (bean.isSelected)
                binding.root.resources.getColor(R.color.compact_selected, null)
            else
                binding.root.resources.getColor(R.color.transparent, null)
            binding.root.setBackgroundColor(color)
        }
    }
}
