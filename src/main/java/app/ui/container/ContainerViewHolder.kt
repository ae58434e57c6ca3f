/*
 * Binds one top-level container row in a RecyclerView list: construction resolves the child views
 * once through bindViews and wires the clicks, and bind fills the text, cover image and fold
 * arrow, then shapes the row's background, margins and divider for each item. Click handlers read
 * the bean property at click time, so they act on whichever item bind last stored, and bind must
 * run before any click or the lateinit read throws. Consecutive rows form one card: the first and
 * last flags choose which corners are rounded and which edges get the 8 dp outer margin, and
 * isExpanded keeps the bottom open for the child rows.
 */
package app.ui.container

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContainerBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import com.norrenex.app.ink.R
import com.norrenex.app.model.container.list.ListContainerVOV2
import density.DensityUtils
import kotlin.math.roundToInt
import app.util.ContextUtils
import app.imageutil.ImageUtils
import androidx.viewbinding.ViewBindings as ViewLookup
import views.ViewUtils

class ContainerViewHolder(
    view: View,
    onContainerItemClick: (ListContainerVOV2) -> Unit,
    onExpandClick: (ListContainerVOV2) -> Unit
) : RecyclerView.ViewHolder(view), BottomItemBinder {
    /**
     * This runs before the listener fields below are initialized, which works because the click
     * lambdas only read those fields when a click happens.
     */
    private val binding = bindViews(view)

    val itemClickListener: (ListContainerVOV2) -> Unit = onContainerItemClick
    private val expandClickListener: (ListContainerVOV2) -> Unit = onExpandClick

    lateinit var bean: ListContainerVOV2

    // Looks up the required child views and throws if one of them is missing.
    private fun bindViews(view: View): ContainerBinding {
        // missingId is set before each lookup, so when a lookup returns null it already holds the
        // ID of the absent view, and the error message below reports that ID.
        var missingId = R.id.clContainer
        val layout = ViewLookup.findChildViewById<ConstraintLayout>(view, R.id.clContainer)
        if (layout != null) {
            missingId = R.id.cvCover
            // The card view is only checked for presence and is not kept in the binding.
            if (ViewLookup.findChildViewById<CardView>(view, R.id.cvCover) != null) {
                missingId = R.id.ivCover
                val cover = ViewLookup.findChildViewById<ImageView>(view, R.id.ivCover)
                if (cover != null) {
                    missingId = R.id.ivFold
                    val fold = ViewLookup.findChildViewById<ImageView>(view, R.id.ivFold)
                    if (fold != null) {
                        missingId = R.id.tvCount
                        val count = ViewLookup.findChildViewById<TextView>(view, R.id.tvCount)
                        if (count != null) {
                            missingId = R.id.tvTitle
                            val title = ViewLookup.findChildViewById<TextView>(view, R.id.tvTitle)
                            if (title != null) {
                                missingId = R.id.vDivider
                                val divider = ViewLookup.findChildViewById<View>(view, R.id.vDivider)
                                if (divider != null) {
                                    // The root is cast to FrameLayout, so a layout with a
                                    // different root type throws ClassCastException here.
                                    return ContainerBinding(
                                        view as FrameLayout,
                                        layout,
                                        cover,
                                        fold,
                                        count,
                                        title,
                                        divider
                                    ).also {
                                        // A click on the whole row goes through ViewUtils.onClick,
                                        // while the fold arrow has its own plain listener that
                                        // reports expand and collapse.
                                        ViewUtils.onClick(layout) {
                                            itemClickListener(bean)
                                        }
                                        fold.setOnClickListener {
                                            expandClickListener(bean)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(item: BottomItem) {
        // A BottomItem of any other type throws ClassCastException.
        bean = item as ListContainerVOV2
        val binding = binding
        val count = binding.count
        val divider = binding.divider
        // The count text comes from the container_item_count string resource, formatted with
        // contentCount.
        count.text = itemView.resources.getString(
            R.string.container_item_count,
            bean.contentCount
        )
        binding.title.text = bean.title
        ImageUtils.loadImageOptional(binding.cover, bean.coverImg, 6)

        // The margin is 8 dp converted to pixels and rounded; at density 2.625 this is 8 × 2.625 =
        // 21 px.
        val outerMargin = ContextUtils.dpToPx(itemView, 8).roundToInt()

        val params =
            binding.layout.layoutParams as FrameLayout.LayoutParams
        // The arrow shows only when the container has children, at rotation 0 when expanded and
        // 180 when collapsed.
        binding.fold.visibility = if (bean.hasChildren) View.VISIBLE else View.GONE
        if (bean.hasChildren) {
            if (bean.isExpanded) binding.fold.rotation = 0f
            else binding.fold.rotation = 180f
        }
        // A row that is both first and last is a lone card. Collapsed, it rounds its top and
        // bottom and gets both margins. Expanded, it rounds only its top and drops the bottom
        // margin so that its child rows continue the card.
        if (bean.isFirst && bean.isLast) {
            if (bean.isExpanded) {
                binding.layout.setBackgroundResource(R.drawable.ripple_top)
                params.topMargin = outerMargin
                params.bottomMargin = 0
            } else {
                binding.layout.setBackgroundResource(R.drawable.ripple_top_bottom)
                params.topMargin = outerMargin
                params.bottomMargin = outerMargin
            }
            divider.visibility = View.INVISIBLE
        } else if (bean.isFirst) {
            // For the first row of a group, the top corners and top margin apply, and the divider
            // is shown only while the row is collapsed.
            binding.layout.setBackgroundResource(R.drawable.ripple_top)
            params.topMargin = outerMargin
            params.bottomMargin = 0
            if (!bean.isExpanded) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.INVISIBLE
            }
        } else if (bean.isLast) {
            // For the last row of a group there is no divider. Collapsed, it closes the card with
            // bottom corners and a bottom margin. Expanded, it stays square because its child rows
            // carry the card further.
            divider.visibility = View.INVISIBLE
            if (bean.isExpanded) {
                binding.layout.setBackgroundResource(R.drawable.ripple_none)
                params.topMargin = 0
                params.bottomMargin = 0
            } else {
                binding.layout.setBackgroundResource(R.drawable.ripple_bottom)
                params.topMargin = 0
                params.bottomMargin = outerMargin
            }
        } else {
            // Middle rows are square with no margins, and their divider is visible only when
            // collapsed.
            binding.layout.setBackgroundResource(R.drawable.ripple_none)
            params.topMargin = 0
            params.bottomMargin = 0
            if (bean.isExpanded) {
                divider.visibility = View.INVISIBLE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }
}
