/*
 * Renders container groups, their child containers, a divider, a title header and a load-more
 * footer as one RecyclerView list. getItemViewType maps each item's DataItemType to a layout
 * resource id, onCreateViewHolder inflates that id and picks the holder, and onBindViewHolder
 * fills it, so all three must stay in step. Group and child rows are styled so that an expanded
 * group and its children read as one card: the group keeps the rounded top and only the last child
 * gets the rounded bottom. The adapter reads the caller's list directly, so the owner changes that
 * list and then notifies.
 */
package app.container.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.bottombar.BottomItem
import app.bottombar.BottomViewHolder
import app.bottombar.DataItemType
import dataitem.FooterDataItem
import app.util.ContextUtils
import kotlin.math.roundToInt
import app.imageutil.ImageUtils
import app.ui.card.EmptyViewHolder
import app.ui.card.TitleViewHolder
import com.norrenex.app.ink.R
import com.norrenex.app.model.container.list.ListContainerVOV2
import com.norrenex.app.model.note.ContainerInfoVO
import app.container.ui.ContainerListActions as ItemAction
import app.container.ui.ContainerViewHolder as CollectionViewHolder

/**
 * data is held by reference, not copied, so changes the owner makes to its list show here after a
 * notify. Each ItemAction reaches the holders built in onCreateViewHolder: onBottomClick goes to
 * the footer, and touchHelper and onContainerLongClick go to both group and child holders.
 */
class ContainerListAdapter(
    val data: ArrayList<BottomItem>,
    val onBottomClick: ItemAction,
    val touchHelper: ItemTouchHelper,
    val onCollectionClick: ItemAction,
    val onCollectionMore: ItemAction,
    val onContainerClick: ItemAction,
    val onContainerLongClick: ItemAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count follows data directly, so data must not change size without a matching notify
     * call.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Layout resource ids double as view types, which lets onCreateViewHolder inflate viewType
     * with no second lookup. Any DataItemType not listed throws, so a new type needs a branch
     * here, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].dataItemType) {
            DataItemType.Collection -> R.layout.view_item_collection_list_item
            DataItemType.Container -> R.layout.view_item_container_list_sub_item
            DataItemType.Divider -> R.layout.view_item_divider
            DataItemType.Bottom -> R.layout.view_item_bottom
            DataItemType.Header -> R.layout.view_item_title_header
            else -> throw Exception("不支持 CollectionListItemViewAdapter")
        }
    }


    /**
     * Binds in two passes. The first when casts the holder to the class its item type expects, and
     * the cast throws ClassCastException on a mismatch. Divider, footer and header rows return
     * from there, and only group and child rows reach the second when, which styles them by holder
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (item.dataItemType) {
            DataItemType.Collection -> holder as CollectionViewHolder
            DataItemType.Container -> holder as ContainerInfoViewHolder
            // Divider rows carry no data, so nothing is bound.
            DataItemType.Divider -> return
            DataItemType.Bottom -> {
                holder as BottomViewHolder
                return holder.bindBean(item as FooterDataItem)
            }

            DataItemType.Header -> {
                holder as TitleViewHolder
                return holder.bind(item)
            }

            else -> throw Exception("不支持 CollectionListItemViewAdapter")
        }
        when (holder) {
            is CollectionViewHolder -> {
                val bean = item as ListContainerVOV2
                val context = holder.itemView
                holder.bean = bean
                val binding = holder.binding
                val title = binding.titleText as TextView
                val divider = binding.placeholder
                val pinIcon = binding.topRightIcon2
                val desc = binding.descText
                val moreIcon = binding.moreIcon
                val card = binding.selectionTopBar as ConstraintLayout
                val arrow = binding.topRightIcon
                title.text = bean.title
                desc.text = bean.description
                val description = bean.description
                // A null, empty or whitespace-only description hides the line with GONE, so it
                // takes no space.
                desc.visibility = if (description != null && !description.isBlank()) View.VISIBLE else View.GONE
                binding.countText.text = context.resources
                    .getString(R.string.container_item_count, bean.contentCount)
                // A pinned group shows the pin and hides the more icon. An unpinned group keeps
                // the pin's space (INVISIBLE) but shows the more icon.
                pinIcon.visibility = if (bean.pin) View.VISIBLE else View.INVISIBLE
                moreIcon.visibility = if (!bean.pin) View.VISIBLE else View.GONE
                ImageUtils.loadImageOptional(binding.backIcon, bean.coverImg, 6)
                arrow.visibility = if (bean.hasChildren) View.VISIBLE else View.GONE
                // Groups with children show the arrow at 0 degrees when expanded and 180 when
                // collapsed. Example: an unpinned collapsed group with children ends with the
                // arrow at 180 and, after the check below, both pin and more icons invisible.
                if (bean.hasChildren) {
                    if (bean.isExpanded) {
                        moreIcon.visibility = View.INVISIBLE
                        arrow.rotation = 0f
                    } else {
                        arrow.rotation = 180f
                    }
                    arrow.isClickable = true
                }
                // the expand arrow takes the place of the pin and more icons
                if (arrow.visibility == View.VISIBLE) {
                    moreIcon.visibility = View.INVISIBLE
                    pinIcon.visibility = View.INVISIBLE
                }
                // 8 dp is converted to pixels and rounded. The FrameLayout cast below throws
                // unless the card's parent is a FrameLayout.
                val margin = ContextUtils.dpToPx(context, 8).roundToInt()
                val params = card.layoutParams as FrameLayout.LayoutParams
                // An expanded group keeps only its top margin and rounded top and shows the
                // divider, so the child rows that follow join it as one card. A collapsed group is
                // rounded and spaced on both sides.
                if (bean.isExpanded) {
                    card.setBackgroundResource(R.drawable.ripple_top)
                    params.topMargin = margin
                    params.bottomMargin = 0
                    divider.visibility = View.VISIBLE
                } else {
                    card.setBackgroundResource(R.drawable.ripple_top_bottom)
                    params.topMargin = margin
                    params.bottomMargin = margin
                    divider.visibility = View.GONE
                }
                // Setting the params back is what makes the view lay out again with the new
                // margins.
                card.layoutParams = params
            }

            is ContainerInfoViewHolder -> {
                val bean = item as ContainerInfoVO
                val context = holder.itemView
                holder.info = bean
                val binding = holder.binding
                val title = binding.title as TextView
                val desc = binding.desc
                val content = binding.content
                // Unlike group rows, child rows always hide the pin and more icons with GONE,
                // whatever the bean holds.
                title.text = bean.title
                desc.text = bean.description
                val description = bean.description
                desc.visibility = if (description != null && !description.isBlank()) View.VISIBLE else View.GONE
                binding.count.text = context.resources
                    .getString(R.string.container_item_count, bean.contentCount)
                (binding.pinIcon as ImageView).visibility = View.GONE
                (binding.moreIcon as ImageView).visibility = View.GONE
                ImageUtils.loadImageOptional(binding.cover, bean.coverImg, 6)
                // Child rows never get a top margin, so they sit flush under their group or
                // previous sibling. The last child adds the 8 dp bottom margin that separates the
                // whole group from the next row.
                val params = content.layoutParams as FrameLayout.LayoutParams
                val margin = ContextUtils.dpToPx(context, 8).roundToInt()
                // only the last child of a group gets the rounded bottom
                if (bean.isLastChild) {
                    content.setBackgroundResource(R.drawable.ripple_bottom)
                    params.topMargin = 0
                    params.bottomMargin = margin
                } else {
                    content.setBackgroundResource(R.drawable.ripple_none)
                    params.topMargin = 0
                    params.bottomMargin = 0
                }
                content.layoutParams = params
            }
        }
    }

    /**
     * viewType is the layout id from getItemViewType, so it is inflated as is, with attachToRoot
     * false because RecyclerView adds the view itself. Divider rows get an EmptyViewHolder with
     * nothing to bind, and any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.view_item_bottom -> {
                BottomViewHolder(view, onBottomClick)
            }

            R.layout.view_item_collection_list_item -> {
                CollectionViewHolder(
                    view,
                    touchHelper,
                    onCollectionClick,
                    onCollectionMore,
                    onContainerLongClick
                )
            }

            R.layout.view_item_container_list_sub_item -> {
                ContainerInfoViewHolder(view, touchHelper, onContainerClick, onContainerLongClick)
            }

            R.layout.view_item_divider -> {
                EmptyViewHolder(view)
            }

            R.layout.view_item_title_header -> {
                TitleViewHolder(view)
            }

            else -> throw Exception()
        }
    }
}
