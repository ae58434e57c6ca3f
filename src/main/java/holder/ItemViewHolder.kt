/*
 * A RecyclerView holder that serves several unrelated list rows and chooses its view lookups and
 * binding logic by an integer type. Each constructor finds the child views it needs, throws a
 * NullPointerException naming any missing resource, wraps the views in a binding object kept in
 * the untyped binding field, and some constructors attach a UiActionHandler click listener that
 * receives this holder. bind branches on the same type, casts binding and the incoming BottomItem
 * to what that variant expects, keeps the data in item and updates text, visibility, colours or
 * images. The type a constructor sets has to agree with the item passed to bind, because each
 * branch uses unchecked casts that throw ClassCastException otherwise.
 */
package holder

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.norrenex.app.ink.R
import com.norrenex.app.model.answer.SpaceAuthorVO
import com.norrenex.app.model.font_config.NlFont
import com.norrenex.app.model.integration.IntegrationBean
import com.norrenex.app.model.integration.IntegrationStatusBean
import com.norrenex.app.model.sub.SubListItemBean
import com.norrenex.app.ui.nl_font.FontDownloadProgressView
import com.norrenex.app.ui.pathfinder.PathfinderListFragment
import app.actions.UiActionHandler
import app.binding.ConstraintTextBinding
import app.binding.ConstraintTwoTextBinding
import app.binding.FilterChipBinding
import app.binding.FontDownloadBinding
import app.binding.LinearImageTextBinding
import app.bottombar.BottomItemBinder
import app.bottombar.BottomItem
import graphics.DrawableBuilder
import app.helpers.AppHelper
import app.helpers.DateUtils
import app.imageutil.ImageUtils
import dataitem.GroupTitleDataItem
import menu.ActionMenuBuilder
import app.note.ui.ReaderStyleCallback
import app.note.ui.ReaderStyleStore
import app.ui.holder.WriteNoteItem
import views.ViewUtils

class ItemViewHolder : RecyclerView.ViewHolder, BottomItemBinder {
    // Selects which layout variant this holder looks up and binds
    val type: Int
    /**
     * Holds the variant's binding object after construction. In type 0 it is overwritten by bind
     * with the WriteNoteItem itself.
     */
    var binding: Any? = null
    /**
     * Holds the last bound data bean. The type 0 constructor stores the root view here instead.
     */
    var item: Any? = null

    /**
     * Builds the binding for types 2, 3, 4 and any other number passed in. Type 1 is not a case of
     * its own, so it falls into the default branch and gets the single-title binding that bind's
     * type 1 branch casts to.
     */
    constructor(itemView: View, type: Int) : super(itemView) {
        this.type = type
        when (type) {
            2 -> {
                // No views are looked up for this variant
            }
            3 -> {
                // For types 3, 4 and the default branch the root itself must be a
                // ConstraintLayout, or the cast in the binding call fails after both lookups
                // succeed.
                val tvDesc = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvDesc) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvDesc)}")
                val tvTitle = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvTitle) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvTitle)}")
                binding = ConstraintTwoTextBinding(itemView as ConstraintLayout, tvDesc, tvTitle, 0)
            }
            4 -> {
                val iv = AppHelper.findViewInChildren<ImageView>(itemView, R.id.iv) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv)}")
                val tv1 = AppHelper.findViewInChildren<LottieAnimationView>(itemView, R.id.lav) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.lav)}")
                binding = FilterChipBinding(itemView as ConstraintLayout, iv, tv1, 2)
                // Both views start hidden. bind for type 4 later makes exactly one of them
                // visible, depending on the status.
                iv.visibility = View.INVISIBLE
                tv1.visibility = View.INVISIBLE
            }
            else -> {
                var view = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvTitle) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvTitle)}")
                binding = ConstraintTextBinding(itemView as ConstraintLayout, view, 1)
            }
        }
    }

    /**
     * Type 0 variant. It wires a click on clContinue to a UiActionHandler with code 20 and the
     * FragmentManager. cvContinue and tvContinue are only looked up, but their lookups still throw
     * if either ID is absent.
     */
    constructor(itemView: View, fm: FragmentManager) : super(itemView) {
        type = 0
        item = itemView
        val clContinue = AppHelper.findViewInChildren<ConstraintLayout>(itemView, R.id.clContinue) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.clContinue)}")
        val cvContinue = AppHelper.findViewInChildren<CardView>(itemView, R.id.cvContinue) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.cvContinue)}")
        val tvContinue = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvContinue) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvContinue)}")
        // The root must be a FrameLayout for this variant, or this cast throws.
        val rootView = itemView as FrameLayout
        ViewUtils.setClickListener(
            clContinue,
            UiActionHandler(this, 20, fm)
        )
    }

    /**
     * Type 6 variant, a LinearLayout row with avatar and name. A click anywhere on the row goes to
     * the fragment with code 24 and this holder. bind handles it in its final else branch.
     */
    constructor(itemView: View, options: PathfinderListFragment) : super(itemView) {
        type = 6
        val iv = AppHelper.findViewInChildren<ImageView>(itemView, R.id.ivAvatar) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.ivAvatar)}")
        val tv1 = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvName) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvName)}")
        val layout = itemView as LinearLayout
        binding = LinearImageTextBinding(layout, iv, tv1)
        ViewUtils.setClickListener(layout, UiActionHandler(options, 24, this))
    }

    /**
     * Type 5 font row. A click on clContainer goes to the callback with code 13 and this holder,
     * and the handler can read the bound NlFont from item.
     */
    constructor(itemView: View, onClick: ReaderStyleCallback) : super(itemView) {
        type = 5
        val clContainer = AppHelper.findViewInChildren<ConstraintLayout>(itemView, R.id.clContainer) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.clContainer)}")
        val cv = AppHelper.findViewInChildren<MaterialCardView>(itemView, R.id.cv) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.cv)}")
        val fdpv = AppHelper.findViewInChildren<FontDownloadProgressView>(itemView, R.id.fdpv) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.fdpv)}")
        val ivFontFamily = AppHelper.findViewInChildren<ImageView>(itemView, R.id.ivFontFamily) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.ivFontFamily)}")
        val tvDownloading = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvDownloading) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvDownloading)}")
        val tvFontFamily = AppHelper.findViewInChildren<TextView>(itemView, R.id.tvFontFamily) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvFontFamily)}")

        // bind reads these views back through the binding's field names (view, view1, first,
        // second, textView) with casts, so those casts must match how FontDownloadBinding stores
        // the arguments.
        binding = FontDownloadBinding(itemView as FrameLayout, clContainer, cv, fdpv, ivFontFamily, tvDownloading, tvFontFamily)
        ViewUtils.setClickListener(clContainer, UiActionHandler(onClick, 13, this))
    }

    /**
     * Dispatches on the type fixed at construction, not on the runtime class of the item.
     */
    override fun bind(item: BottomItem) {
        when (type) {
            0 -> {
                // Here the item goes into binding rather than item, because item still holds the
                // root view set by the type 0 constructor.
                this.binding = item as WriteNoteItem
            }
            1 -> {
                val dataBinding = (binding as ConstraintTextBinding)
                val groupTitleDataItem = item as GroupTitleDataItem
                this.item = groupTitleDataItem
                // When index is present, it is used directly as the title's start margin in
                // pixels. For example, index 24 gives a 24 px marginStart. When index is null, the
                // layout params are not touched.
                if (groupTitleDataItem.index != null) {
                    val clParams = dataBinding.textView.layoutParams as ConstraintLayout.LayoutParams
                    clParams.marginStart = ((this.item as GroupTitleDataItem).index)!!
                    dataBinding.textView.layoutParams = clParams
                }
                dataBinding.textView.text = (this.item as GroupTitleDataItem).title
            }
            // For this variant, binding must already hold the FilterChipBinding before bind runs,
            // because the constructor for type 2 never sets it. The bound bean goes to item.
            2 -> {
                // In this variant the bean is kept in item and the view binding in binding
                val bean = item as SubListItemBean
                this.item = bean
                val dataBinding = (this.binding as FilterChipBinding)
                val textView = dataBinding.view1 as TextView
                val llRoot = dataBinding.view as LinearLayout
                // The header reads the title, a middle dot, two spaces and the count. For example,
                // containerTitle "Books" with count 3 gives "Books ·  3".
                textView.text = "${(item as SubListItemBean).containerTitle} ·  ${(item as SubListItemBean).containerContentCount}"
                // Clearing first means a recycled row shows only the chips for the current bean.
                // The loop below adds exactly one chip per child.
                llRoot.removeAllViews()
                for (child in (item as SubListItemBean).children) {
                    // A fresh chip holder is built for each child. Its FontDownloadBinding's view1
                    // is the chip root that gets added to the row.
                    val chip = SubContentChipHolder(dataBinding.root.context)
                    val chipBinding = chip.binding as FontDownloadBinding
                    llRoot.addView(chipBinding.view1 as ConstraintLayout)
                    chip.item = child
                    val tvTitle = chipBinding.view as TextView
                    val tvInitial = chipBinding.textView
                    val ivAvatar = chipBinding.second as ImageView
                    tvTitle.text = chip.item.noteTitle
                    // Without an author, both the name and its " · " separator are dropped. The
                    // pattern "yyyy/M/d" leaves month and day unpadded, and a trailing space is
                    // always appended.
                    val author = chip.item.author
                    (chipBinding.first as TextView).text = "${if (author == null) "" else "$author · "}${DateUtils.formatDate(chip.item.updateContainerTime, "yyyy/M/d")} "
                    val avatarUrl = chip.item.avatarUrl
                    // A null or blank URL switches the chip to the initial-letter badge. If the
                    // author is also null or empty, the badge text is empty.
                    if (avatarUrl == null || avatarUrl.isBlank()) {
                        ivAvatar.visibility = View.INVISIBLE
                        tvInitial.visibility = View.VISIBLE
                        // Without an avatar, show the author's first letter on the avatar colour
                        tvInitial.text = chip.item.author?.firstOrNull()?.toString() ?: ""
                        (chipBinding.container as CardView).setCardBackgroundColor(DrawableBuilder.parseColor(chip.item.avatarColor))
                    } else {
                        ivAvatar.visibility = View.VISIBLE
                        tvInitial.visibility = View.INVISIBLE
                        // Otherwise the avatar image is shown, the initial is hidden and the URL
                        // is loaded with the same 6 that the type 6 cover load uses.
                        ImageUtils.loadImageOptional(ivAvatar, chip.item.avatarUrl, 6)
                    }
                }
            }
            3 -> {
                // Type 3 puts the bean's title into subtitleText and its desc into textView.
                this.item = item as IntegrationBean
                val dataBinding = (binding as ConstraintTwoTextBinding)
                dataBinding.subtitleText.text = (item as IntegrationBean).title
                dataBinding.textView.text = (item as IntegrationBean).desc
            }
            4 -> {
                val dataBinding = (binding as FilterChipBinding)
                this.item = item as IntegrationStatusBean
                // Status 1 plays the success animation, 2 plays the syncing animation, 3 shows the
                // failure image, and any other value, including 0, shows the no-integration image.
                // In every case only one of the two views is visible.
                if ((item as IntegrationStatusBean).status == 1) {
                    (dataBinding.view as ImageView).visibility = View.INVISIBLE
                    (dataBinding.view1 as LottieAnimationView).visibility = View.VISIBLE
                    (dataBinding.view1 as LottieAnimationView).setAnimation("lottie/sync_success.json")
                } else if ((item as IntegrationStatusBean).status == 2) {
                    (dataBinding.view as ImageView).visibility = View.INVISIBLE
                    (dataBinding.view1 as LottieAnimationView).visibility = View.VISIBLE
                    (dataBinding.view1 as LottieAnimationView).setAnimation("lottie/syncing.json")
                } else if ((item as IntegrationStatusBean).status == 3) {
                    (dataBinding.view as ImageView).visibility = View.VISIBLE
                    (dataBinding.view1 as LottieAnimationView).visibility = View.INVISIBLE
                    (dataBinding.view as ImageView).setImageResource(R.drawable.sync_fail_102)
                } else {
                    (dataBinding.view as ImageView).visibility = View.VISIBLE
                    (dataBinding.view1 as LottieAnimationView).visibility = View.INVISIBLE
                    (dataBinding.view as ImageView).setImageResource(R.drawable.no_integration_102)
                }
            }
            5 -> {
                val dataBinding = (binding as FontDownloadBinding)
                this.item = item as NlFont
                // The comparison is against the fontFamily of the style stored for the current day
                // or night mode. If loadStyle returns null, the right side is null, so only a font
                // with a null jsName would be highlighted.
                val jsName = (item as NlFont).jsName
                // Highlight the font family used by the current reader style
                if (jsName == ReaderStyleStore.loadStyle(AppHelper.isNightMode(itemView.resources))?.fontFamily) {
                    (dataBinding.view1 as MaterialCardView).setCardBackgroundColor(itemView.resources.getColor(R.color.font_family_check, null))
                    (dataBinding.view as TextView).setTextColor(itemView.resources.getColor(R.color.card_bg, null))
                    (dataBinding.second as ImageView).imageTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.card_bg, null))
                } else {
                    (dataBinding.view1 as MaterialCardView).setCardBackgroundColor(itemView.resources.getColor(R.color.font_family_uncheck, null))
                    (dataBinding.view as TextView).setTextColor(itemView.resources.getColor(R.color.text_text_1, null))
                    (dataBinding.second as ImageView).imageTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.text_text_1, null))
                }
                // A default font shows only the text label and hides the icon, the downloading
                // text and the progress view.
                if (item.isDefault) {
                    (dataBinding.second as ImageView).visibility = View.INVISIBLE
                    (dataBinding.view as TextView).visibility = View.VISIBLE
                    dataBinding.textView.visibility = View.INVISIBLE
                    (dataBinding.first as FontDownloadProgressView).visibility = View.INVISIBLE
                } else {
                    // Downloaded and not-yet-downloaded fonts both show the font's own imgId icon.
                    // If none of isDownloaded, isNotDownload or isDownloading is true, visibility
                    // keeps whatever an earlier bind set.
                    if (item.isDownloaded || item.isNotDownload) {
                        (dataBinding.second as ImageView).visibility = View.VISIBLE
                        (dataBinding.view as TextView).visibility = View.INVISIBLE
                        dataBinding.textView.visibility = View.INVISIBLE
                        (dataBinding.first as FontDownloadProgressView).visibility = View.INVISIBLE
                        (dataBinding.second as ImageView).setImageResource(item.imgId)
                    } else if (item.isDownloading) {
                        (dataBinding.second as ImageView).visibility = View.INVISIBLE
                        (dataBinding.view as TextView).visibility = View.INVISIBLE
                        // While downloading, textView and the progress view are shown, and the
                        // progress view is given the current item.progress on every bind.
                        dataBinding.textView.visibility = View.VISIBLE
                        (dataBinding.first as FontDownloadProgressView).setProgress(item.progress)
                        (dataBinding.first as FontDownloadProgressView).visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // This branch serves type 6 and every type number not handled above, and it
                // expects a SpaceAuthorVO.
                val space = item as SpaceAuthorVO
                this.item = space
                val dataBinding = binding as LinearImageTextBinding
                // The cover image is loaded into the avatar view, and the author name is shown
                // beside it.
                ImageUtils.loadImageOptional(dataBinding.image, space.coverImg, 6)
                dataBinding.textView.text = (this.item as SpaceAuthorVO).name
            }
        }
    }
}
