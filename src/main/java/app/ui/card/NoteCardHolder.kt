/*
 * Fills a note card's views from its data: plain-text content, an optional quote, a type icon, a
 * date, tag text, and a grid of up to four image thumbnails with a "+N" badge for the rest. Both
 * bind entry points write to the same views through the lateinit binding, and both call
 * bindImageGrid, which reads getBean() rather than its argument. The type icon is set only on the
 * ContentItem path, and tags and background only on the SimpleTextNoteDetailVO path.
 * updateSelectionState opens an IdeaEditorSheet built from the bean's id, content and quote.
 */
package app.ui.card

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.binding.NoteCardBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import app.helpers.DateUtils
import app.imageutil.ImageUtils
import app.note2.IdeaEditorSheet
import app.ui.module.ItemFactory
import com.norrenex.app.home.data.SimpleTextNoteDetailVO
import com.norrenex.app.home.view.edit.TextNoteParams
import app.util.ContextUtils

class NoteCardHolder : ContainerCardViewHolder, BottomItemBinder {
    /**
     * Must be assigned before any bind or view getter runs; reading it earlier makes Kotlin throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NoteCardBinding
    constructor(
        itemView: View,
        options: ContentActions?
    ) : super(itemView, options)

    /**
     * The parent bind runs first, and only then is getBean() read for the text, quote, image grid,
     * icon and date.
     */
    override fun bind(item: ContentItem) {
        super.bind(item)
        val binding = binding
        val contentText = binding.contentText
        val quoteText = binding.quoteText
        // cardContent is turned into plain text, and leading and trailing whitespace is trimmed so
        // it does not add blank lines to the card.
        contentText.text = ContextUtils.toPlainText(getBean().cardContent).trim()
        // A null, empty or whitespace-only quote hides the quote view with GONE, so it takes no
        // space. Otherwise the view is shown again, because a reused holder may have hidden it
        // earlier.
        if (getBean().quoteString.isNullOrBlank()) {
            quoteText.visibility = View.GONE
        } else {
            quoteText.visibility = View.VISIBLE
            quoteText.text = getBean().quoteString
        }
        bindImageGrid()
        ImageUtils.loadImageOptional(
            binding.typeIcon,
            getBean().itemTypeIcon,
            6
        )
        // The pattern gives a four-digit year with month and day that have no leading zeros.
        binding.dateText.text = DateUtils.format(getBean().createTime, "yyyy/M/d")
    }


    /**
     * The two when blocks are checked separately, so an item that is both a ContentItem and a
     * SimpleTextNoteDetailVO goes through both paths. An item that is neither changes nothing.
     */
    override fun bind(item: BottomItem) {
        when (item) {
            is ContentItem -> {
                bind(item as ContentItem)
            }
        }
        when (item) {
            is SimpleTextNoteDetailVO -> {
                val itemBean: SimpleTextNoteDetailVO = item
                attachLongClick()
                getCreateTimeView().text = DateUtils.format(itemBean.createTime, "yyyy/M/d")

                val binding = binding
                val tagText = binding.tagText
                val quoteText = binding.quoteText

                // Tags are joined with single spaces. A null or empty tag list clears the text to
                // null rather than leaving the previous row's tags.
                tagText.text = if (itemBean.tagList.isNullOrEmpty()) null else itemBean.tagList?.joinToString(
                    separator = " ",
                    transform = ItemFactory(4) as (Any?) -> CharSequence
                )
                updateBackground()
                binding.contentText.text =
                    ContextUtils.toPlainText(itemBean.cardContent).trim()
                if (itemBean.quoteString.isNullOrBlank()) {
                    quoteText.visibility = View.GONE
                } else {
                    quoteText.visibility = View.VISIBLE
                    quoteText.text = itemBean.quoteString
                }
                // The grid is built from getBean().cardContent, not from itemBean.
                bindImageGrid()
                binding.dateText.text = DateUtils.format(itemBean.createTime, "yyyy/M/d")
            }
        }
    }

    override fun getCardView(): ConstraintLayout {
        return binding.cardLayout
    }

    override fun getTagView(): TextView {
        return binding.tagText
    }

    /**
     * Hides the whole grid when there is no content or no usable image. Otherwise it fills slots
     * image1 to image4 in order and hides any slot that has no image.
     */
    fun bindImageGrid() {
        val binding = binding
        if (getBean().cardContent.isEmpty()) {
            binding.imageContainer.visibility = View.GONE
            return
        }
        val images = ArrayList<String>()
        for (ideaBean in getBean().cardContent) {
            // Only entries of type "image" with a non-null, non-empty url count. Other content
            // types are skipped without taking a slot.
            if (ideaBean.type == "image" && ideaBean.url != null && ideaBean.url.isNotEmpty()) {
                images.add(ideaBean.url)
            }
        }
        if (images.size == 0) {
            binding.imageContainer.visibility = View.GONE
            return
        }
        val imageGrid = binding.imageContainer
        val moreContainer = binding.moreContainer
        val image4 = binding.image4
        val image3 = binding.image3
        val image2 = binding.image2
        val image1 = binding.image1
        imageGrid.visibility = View.VISIBLE

        // Up to four thumbnails are shown; the rest are summarized as "+N"
        val moreCount = images.size - 4
        // Each slot is handled separately: getOrNull returns null past the end of the list, so the
        // slot is hidden instead of throwing.
        val image0 = images.getOrNull(0)
        if (image0 != null) {
            ImageUtils.loadImageOptional(
                image1,
                image0,
                6
            )
            image1.visibility = View.VISIBLE
        } else {
            image1.visibility = View.GONE
        }
        val image11 = images.getOrNull(1)
        if (image11 != null) {
            ImageUtils.loadImageOptional(
                image2,
                image11,
                6
            )
            image2.visibility = View.VISIBLE
        } else {
            image2.visibility = View.GONE
        }
        val image21 = images.getOrNull(2)
        if (image21 != null) {
            ImageUtils.loadImageOptional(
                image3,
                image21,
                6
            )
            image3.visibility = View.VISIBLE
        } else {
            image3.visibility = View.GONE
        }
        val image31 = images.getOrNull(3)
        if (image31 != null) {
            ImageUtils.loadImageOptional(
                image4,
                image31,
                6
            )
            image4.visibility = View.VISIBLE
        } else {
            image4.visibility = View.GONE
        }
        // With 6 images, moreCount is 6 - 4 = 2, so the badge reads "+2". With 4 or fewer images,
        // moreCount is 0 or negative and the badge is hidden.
        if (moreCount > 0) {
            moreContainer.visibility = View.VISIBLE
            binding.moreText.text = "+$moreCount"
        } else {
            moreContainer.visibility = View.GONE
        }
    }

    /**
     * Opens the editor sheet for this note with the bean's id, content and quote, plus two false
     * flags.
     */
    override fun updateSelectionState() {
        val item = getBean()
        val noteParams: TextNoteParams = TextNoteParams.create(
            item.id,
            item.cardContent,
            item.quoteString,
            false,
            false
        )
        val dialog = IdeaEditorSheet()
        dialog.params = noteParams
        // The cast requires the item view's context to be a FragmentActivity; any other context
        // throws ClassCastException.
        dialog.show(
            (itemView.context as FragmentActivity).supportFragmentManager,
            NoteCardHolder::class.simpleName
        )
    }

    override fun getCreateTimeView(): TextView {
        return binding.dateText
    }
}
