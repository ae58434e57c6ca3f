/*
 * Binds a compact content card whose layout depends on containerItemType: Unknow shows only a
 * placeholder title, SuperLink shows a cover and a reading-progress icon, and other types may use
 * the first image in their content as the cover. The BottomItem entry point casts to ContentItem
 * and reuses the same bind. updateSelectionState opens the note editor sheet for SuperRichText
 * items or a ReaderFragment for SuperLink items.
 */
package app.ui.card

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.binding.ViewItemContentCompactBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import app.helpers.DateUtils
import app.imageutil.ImageUtils
import app.note.action.ReaderFragment
import app.note2.IdeaEditorSheet
import app.parcel.toggle.ReaderParams
import views.ViewUtils
import com.norrenex.app.HomeNavigator
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.ink.R
import app.coroutine.CoroutineAdapter

class SuperCardHolder : ContainerCardViewHolder, BottomItemBinder {
    lateinit var binding: ViewItemContentCompactBinding

    constructor(
        itemView: View,
        options: ContentActions?
    ) : super(itemView, options)

    /**
     * Returns early for Unknow and SuperLink items. Only the remaining types reach the
     * content-image cover step and hide the divider and read icon.
     */
    override fun bind(item: ContentItem) {
        super.bind(item)
        val binding = binding
        // Only the title is set here. No other view is touched before returning.
        if (item.containerItemType == ContainerItemType.Unknow) {
            binding.title.setText(R.string.unknown_desc)
            return
        }

        val title = binding.title
        val divider = binding.divider
        val cover = binding.cover
        val description = binding.description
        val readIcon = binding.readIcon
        val coverCard = binding.coverCard
        title.text = getBean().title
        // The description is shown only for the Container type and hidden with GONE for every
        // other type.
        if (item.containerItemType == ContainerItemType.Container) {
            description.visibility = View.VISIBLE
            description.text = getBean().description
        } else {
            description.visibility = View.GONE
        }
        // A blank or null coverImg hides the cover card. Later steps can still show it again with
        // a content image.
        if (getBean().coverImg.isNullOrBlank()) {
            ViewUtils.hide(coverCard)
        } else {
            ViewUtils.show(coverCard)
            ImageUtils.loadImageOptional(
                cover,
                getBean().coverImg,
                6
            )
        }
        // Progress of 1.0 or more shows the finished icon. Any lower value is drawn as a bitmap,
        // so 0.4 becomes a bitmap for 0.4f.
        if (getBean().containerItemType == ContainerItemType.SuperLink) {
            if (getBean().progress >= 1.0) {
                readIcon.setImageResource(R.drawable.ic_read_done_16)
            } else {
                readIcon.setImageBitmap(
                    CoroutineAdapter.progressBitmap(
                        itemView.context,
                        getBean().progress.toFloat()
                    )
                )
            }
            ViewUtils.show(readIcon)
            ViewUtils.show(divider)
            return
        }
        // This step can override the cover from coverImg. If cardContent has at least one image,
        // the cover card is shown and loads the first image. If cardContent is empty, the cover
        // card is hidden. If cardContent has no images, the earlier coverImg state is kept.
        if (getBean().cardContent.isEmpty()) {
            ViewUtils.hide(coverCard)
        } else {
            val images = ArrayList<String?>()
            for (ideaBean in getBean().cardContent) {
                if (ideaBean.type == "image") {
                    if (ideaBean.url != null && ideaBean.url.isNotEmpty()) {
                        images.add(ideaBean.url)
                    }
                }
            }
            if (images.size != 0) {
                ViewUtils.show(coverCard)
                ImageUtils.loadImageOptional(
                    cover,
                    images.first(),
                    6
                )
            }
        }
        // For types that are not links, the reading-progress icon and its divider are hidden.
        ViewUtils.hide(divider)
        ViewUtils.hide(readIcon)
    }

    /**
     * Any BottomItem that is not a ContentItem throws ClassCastException here.
     */
    override fun bind(item: BottomItem) {
        bind(item as ContentItem)
    }

    /**
     * Only SuperRichText and SuperLink items react; any other type does nothing.
     */
    override fun updateSelectionState() {
        if (getBean().containerItemType == ContainerItemType.SuperRichText) {
            val noteParams: TextNoteParams = TextNoteParams.create(
                getBean().id,
                getBean().cardContent,
                getBean().quoteString,
                false,
                false
            )
            val dialog = IdeaEditorSheet()
            dialog.params = noteParams
            dialog.show(
                (itemView.context as FragmentActivity).supportFragmentManager,
                SuperCardHolder::class.simpleName
            )
        }
        if (getBean().containerItemType == ContainerItemType.SuperLink) {
            val id = getBean().id
            // A null oneself is passed as false.
            val readerParams = ReaderParams(
                id,
                getBean().link,
                null,
                getBean().oneself ?: false,
                getBean().status
            )
            // The id, with an empty second part, builds the key passed to the fragment along with
            // the reader parameters.
            val key = DateUtils.buildKey(id, "")
            val fragment = ReaderFragment()
            fragment.setParams(readerParams, key)
            HomeNavigator.showFragment(fragment, true)
        }
    }

    override fun getCardView(): ConstraintLayout {
        return binding.cardLayout
    }

    override fun getTagView(): TextView {
        return binding.tagView
    }

    /**
     * Replaces the parent's selected background with the compact card's own drawable.
     */
    override fun getSelectedBackgroundRes(): Int {
        return R.drawable.content_compact_select_bg
    }

    override fun getCreateTimeView(): TextView {
        return binding.tvDate
    }
}
