/*
 * Binds one quick-entrance item in a RecyclerView. On construction it finds an icon and a tag
 * label inside the item view and wraps them in a LinearImageTextBinding. It also routes clicks on
 * the root through an ActionClickHandler, but only after the adapter has assigned `entrance`.
 * updateMarginEnd takes the row width and sets this item's end margin so that four icons spread
 * across it.
 */
package answer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.norrenex.app.ink.R
import com.norrenex.app.model.space.QuickEntrance
import app.binding.LinearImageTextBinding
import app.dialog.ActionClickHandler
import common.findViewInChildren
import utils.dpToPx
import views.setOnClick as bindClick

class QuickEntranceViewHolder(
  val view: View
) : RecyclerView.ViewHolder(view) {

  /**
   * The label is searched for only when the icon was found, so a null text can also mean the icon
   * is missing. The error message names whichever id failed first.
   */
  @JvmField val binding = let {
    val icon = view.findViewInChildren<ImageView?>(R.id.ivIcon)
    val text = icon?.run {
      view.findViewInChildren<TextView?>(R.id.tvTag)
    }

    if (icon == null || text == null) {
      throw NullPointerException(
        "Missing required view with ID: ".plus(
          view.resources.getResourceName(
            if (icon == null) R.id.ivIcon else R.id.tvTag
          )
        )
      )
    }

    // Construction throws ClassCastException unless the item view is a LinearLayout; the same view
    // is passed as root and as the third binding argument.
    LinearImageTextBinding(view as LinearLayout, icon, view, text)
  }

  /**
   * Clicks on the root do nothing while this is null.
   */
  @JvmField var entrance: QuickEntrance? = null

  init {
    binding.root.bindClick {
      entrance?.let { bound ->
        ActionClickHandler(13, this@QuickEntranceViewHolder).invoke(it)
      }
    }
  }

  fun updateMarginEnd(totalWidth: Int) {
    val view = binding.root

    with(view) {
      val iconSize = dpToPx(72)
      val margin = resources.getDimensionPixelSize(R.dimen.default_edge_margin)
      // Spread four icons over the row; the gap never drops below the edge margin.
      val itemSpace = (totalWidth - (iconSize * 4) - (margin * 2)) / 3f
      // For example, totalWidth 1080 px with a 216 px icon and a 48 px margin gives (1080 − 864 −
      // 96) / 3 = 40, which is raised to 48. A width of 1440 gives 160.
      val marginEnd = itemSpace.coerceAtLeast(margin.toFloat()).toInt()

      updateLayoutParams<RecyclerView.LayoutParams> {
        setMarginEnd(marginEnd)
      }
    }
  }

}
