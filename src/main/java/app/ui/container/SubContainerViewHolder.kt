/*
 * Binds one child row shown under an expanded container: construction resolves the child views and
 * wires a row click, and bind fills the count, title and cover, then shapes the row from its
 * position among its siblings. The click handler reads bean at click time, so bind must have
 * stored an item before any click. The shaping continues the card that the container rows open. A
 * child row stays square with no margins, and only the last child of the last container closes the
 * card with bottom corners and the 8 dp bottom margin.
 */
package app.ui.container

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FontDownloadBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import com.norrenex.app.ink.R
import com.norrenex.app.model.note.ContainerInfoVO
import density.DensityUtils
import kotlin.math.roundToInt
import app.util.ContextUtils
import app.imageutil.ImageUtils
import androidx.viewbinding.ViewBindings as ViewLookup
import views.ViewUtils

class SubContainerViewHolder(
    view: View,
    onSubContainerItemClick: (ContainerInfoVO) -> Unit
) : RecyclerView.ViewHolder(view), BottomItemBinder {
    /**
     * This runs before subItemClickListener is initialized, which works because the click lambda
     * reads it only when a click happens.
     */
    private val binding: FontDownloadBinding = bindViews(view)

    val subItemClickListener: (ContainerInfoVO) -> Unit = onSubContainerItemClick
    lateinit var bean: ContainerInfoVO

    // Looks up the required child views and throws if one of them is missing.
    private fun bindViews(view: View): FontDownloadBinding {
        // Each lookup first stores its ID in missingId, so the thrown message names the first view
        // that is absent.
        var missingId = R.id.clContainer
        val layout = ViewLookup.findChildViewById<ConstraintLayout>(view, R.id.clContainer)
        if (layout != null) {
            missingId = R.id.cvCover
            if (ViewLookup.findChildViewById<CardView>(view, R.id.cvCover) != null) {
                missingId = R.id.imageView4
                // cvCover and imageView4 are only checked for presence and are not passed into the
                // binding.
                if (ViewLookup.findChildViewById<ImageView>(view, R.id.imageView4) != null) {
                    missingId = R.id.ivCover
                    val cover = ViewLookup.findChildViewById<ImageView>(view, R.id.ivCover)
                    if (cover != null) {
                        missingId = R.id.tvCount
                        val count = ViewLookup.findChildViewById<TextView>(view, R.id.tvCount)
                        if (count != null) {
                            missingId = R.id.tvTitle
                            val title = ViewLookup.findChildViewById<TextView>(view, R.id.tvTitle)
                            if (title != null) {
                                missingId = R.id.vDivider
                                val divider = ViewLookup.findChildViewById<View>(view, R.id.vDivider)
                                if (divider != null) {
                                    // The FrameLayout-cast root is passed, then layout, cover,
                                    // count, title and divider.
                                    return FontDownloadBinding(
                                        view as FrameLayout,
                                        layout,
                                        cover,
                                        count,
                                        title,
                                        divider
                                    ).also {
                                        ViewUtils.onClick(layout) {
                                            subItemClickListener.invoke(bean)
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
        // Any other BottomItem type throws ClassCastException.
        bean = item as ContainerInfoVO

        val binding = binding
        // bind uses textView for the count, view for the title, second for the cover, and first as
        // the row whose background and margins change.
        val count = binding.textView
        val divider = binding.view1
        val ll = binding.first
        count.text = itemView.resources.getString(
            R.string.container_item_count,
            bean.contentCount
        )
        binding.view.text = bean.title
        // second is cast to ImageView before loading, so a view of any other type there throws
        // ClassCastException.
        ImageUtils.loadImageOptional(
            binding.second as ImageView,
            bean.coverImg,
            6
        )

        val outerMargin = ContextUtils.dpToPx(itemView, 8).roundToInt()

        val params =
            ll.layoutParams as FrameLayout.LayoutParams
        // parent is read with !!, so a last child with a null parent throws NullPointerException
        // here. The last child of the last container ends the whole card with bottom corners and
        // margin, so it needs no divider.
        if (bean.isLastChild && bean.parent!!.isLast) {
            ll.setBackgroundResource(R.drawable.ripple_bottom)
            params.topMargin = 0
            params.bottomMargin = outerMargin
            divider.visibility = View.INVISIBLE
        } else if (bean.isLastChild && !bean.parent!!.isLast) {
            // The last child of a container that has another container after it shows the divider,
            // which separates it from the next container row.
            ll.setBackgroundResource(R.drawable.ripple_none)
            params.topMargin = 0
            params.bottomMargin = 0
            divider.visibility = View.VISIBLE
        } else {
            // Any other child sits between siblings and is square, with no margins and the divider
            // hidden.
            ll.setBackgroundResource(R.drawable.ripple_none)
            params.topMargin = 0
            params.bottomMargin = 0
            divider.visibility = View.INVISIBLE
        }
    }
}
