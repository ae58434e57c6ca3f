/*
 * Binds one row of a tag list in one of two modes, fixed by the constructor used: a tag row
 * (viewType 0) or a title header (viewType 1). The same fields item and content hold different
 * types in each mode. A tag row stores its ListTagVO in item and its DraggableItemBinding in
 * content, while a header stores its ConstraintTextBinding in item and its TitleHeaderItem in
 * content. Both bind entry points dispatch on viewType, and the casts in getBean and updateTitle
 * are valid only for their own mode. Tag rows draw grouped parent and child rows through ripple
 * backgrounds and margins, and the menu's delete action opens a confirmation sheet.
 */
package app.ui.card

import android.content.Context
import android.graphics.Typeface
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import annotation.list2.AnnotationListActions
import app.ui.sheet.ActionSheet
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import app.binding.ConstraintTextBinding
import app.binding.DraggableItemBinding
import app.helpers.AppHelper
import app.ui.pathfinder.ViewClickHandler
import app.archive.callbacks.ClickListener
import com.norrenex.app.ink.R
import com.norrenex.app.model.tag.ListTagVO
import views.ViewUtils
import kotlin.math.roundToInt
import app.util.ContextUtils
import app.api.ContentApi

/**
 * A holder never changes mode after it is built, because viewType is a val set by one of the two
 * constructors.
 */
class TagItemHolder : RecyclerView.ViewHolder, BottomItemBinder,
    PopupMenu.OnMenuItemClickListener, ContentItemBinder {
    // 0: tag row, 1: title header
    val viewType: Int
    /**
     * For tag rows this holds the ListTagVO. For headers it holds the ConstraintTextBinding
     * created in the constructor. getBean and updateTitle cast it to match.
     */
    var item: Any? = null
    @JvmField
    var content: Any? = null
    @JvmField
    val host: Any?
    @JvmField
    val options: Any?
    private var defaultMarginStart: Int = 0
    /**
     * Both margins are read from the title's layout params when a header is built, so updateTitle
     * can restore them after a header with a custom margin has used this holder.
     */
    private var defaultMarginEnd: Int = 0

    /**
     * Builds a header holder. isSelectMode is stored as host and onTitleClick as options.
     */
    constructor(
        itemView: View,
        isSelectMode: AnnotationListActions,
        onTitleClick: AnnotationListActions
    ) : super(itemView) {
        viewType = 1
        host = isSelectMode
        options = onTitleClick

        // The title view must exist under R.id.tvTitle; if it is missing, the error names the
        // resource.
        val textView = AppHelper.findViewInChildren(itemView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                R.id.tvTitle
            ))
        val textParams = textView.layoutParams as ConstraintLayout.LayoutParams
        defaultMarginStart = textParams.marginStart
        defaultMarginEnd = textParams.marginEnd
        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootView = itemView as ConstraintLayout
        item = ConstraintTextBinding(rootView, textView, 0)
        ViewUtils.setOnClick(rootView, ViewClickHandler(1, this))
    }

    /**
     * Builds a tag-row holder. A click on the row body and a click on the left icon each use a
     * handler bound to this holder, with ids 0 and 1.
     */
    constructor(
        itemView: View,
        api: ContentApi,
        options: ContentActions
    ) : super(itemView) {
        viewType = 0
        this.host = api
        this.options = options

        val binding: DraggableItemBinding = DraggableItemBinding.bind(itemView)
        content = binding
        ViewUtils.setOnClick(binding.contentLayout, ActionClickListener(this, 0))
        binding.leftIcon.setOnClickListener(ClickListener(1, this))
    }

    /**
     * On a tag row, the item must also be a BottomItem, and it must be a ListTagVO later. On a
     * header, it must be a TitleHeaderItem.
     */
    override fun bind(item: ContentItem) {
        when (viewType) {
            0 -> bind(item as BottomItem)
            else -> {
                content = item as TitleHeaderItem
                updateTitle()
            }
        }
    }

    override fun bind(item: BottomItem) {
        when (viewType) {
            0 -> {
                this.item = item as ListTagVO
                val binding: DraggableItemBinding = content as DraggableItemBinding
                // INVISIBLE rather than GONE keeps the space of the pin and drag icons, so rows
                // stay aligned.
                binding.pinIcon.visibility = View.INVISIBLE
                binding.dragIcon.visibility = View.INVISIBLE
                // 8 dp converted to pixels and rounded, used as the outer margin at the ends of a
                // group.
                val padding: Int = ContextUtils.dpToPx(itemView, 8).roundToInt()
                if (getBean().isChild) {
                    binding.titleText.text = getBean().content
                } else {
                    binding.titleText.text = getBean().name
                }
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = getBean().noteCount.toString()
                binding.titleText.typeface = Typeface.DEFAULT_BOLD
                binding.leftIcon.visibility = View.VISIBLE
                // Only parent rows have a clickable left icon showing their fold state. Other rows
                // show a tag icon that is not clickable.
                if (getBean().isParent) {
                    if (getBean().isExpanded) {
                        binding.leftIcon.setImageResource(R.drawable.ic_unfold_24)
                    } else {
                        binding.leftIcon.setImageResource(R.drawable.ic_fold_24)
                    }
                    binding.leftIcon.isClickable = true
                } else {
                    binding.leftIcon.setImageResource(R.drawable.ic_action_tag_24)
                    binding.leftIcon.isClickable = false
                }
                // Child rows hide the icon after it has been set, which indents them while keeping
                // the icon's space.
                if (getBean().isChild) {
                    binding.leftIcon.visibility = View.INVISIBLE
                }
                val layoutParams =
                    binding.contentLayout.layoutParams as FrameLayout.LayoutParams
                // The branches are checked in order. For an expanded parent with children A and B,
                // the parent is rounded at the top with a top margin, A has no rounding and no
                // margins, and B is rounded at the bottom with a bottom margin, so the three rows
                // form one block. A lone tag or a collapsed parent falls through to the last
                // branch.
                if (getBean().isParent && getBean().isExpanded) {
                    binding.contentLayout.setBackgroundResource(R.drawable.ripple_top)
                    layoutParams.topMargin = padding
                    layoutParams.bottomMargin = 0
                    binding.divider.visibility = View.VISIBLE
                } else if (getBean().isChild && getBean().isLastChild) {
                    binding.contentLayout.setBackgroundResource(R.drawable.ripple_bottom)
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = padding
                    binding.divider.visibility = View.INVISIBLE
                } else if (getBean().isChild) {
                    binding.contentLayout.setBackgroundResource(R.drawable.ripple_none)
                    layoutParams.topMargin = 0
                    binding.divider.visibility = View.VISIBLE
                    layoutParams.bottomMargin = 0
                } else {
                    // A lone tag or a collapsed parent is rounded at both ends with margins above
                    // and below.
                    binding.contentLayout.setBackgroundResource(R.drawable.ripple_top_bottom)
                    layoutParams.topMargin = padding
                    layoutParams.bottomMargin = padding
                    binding.divider.visibility = View.INVISIBLE
                }
                // The changed params are assigned back so the new margins are applied.
                binding.contentLayout.layoutParams = layoutParams
            }

            else -> {
                content = item as TitleHeaderItem
                updateTitle()
            }
        }
    }

    /**
     * A null item throws UninitializedPropertyAccessException. On a header holder, item is a
     * ConstraintTextBinding, so the cast throws ClassCastException.
     */
    fun getBean(): ListTagVO {
        return (item ?: throw UninitializedPropertyAccessException("bean")) as ListTagVO
    }

    /**
     * Every click, handled or not, returns true and so counts as consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Any menu item other than actionDelete, or a null item, is consumed without any action.
        if (item == null || item.itemId != R.id.actionDelete) {
            return true
        }
        val context: Context = itemView.context
        val actionSheet: ActionSheet = ActionSheet(context, 0)
        actionSheet.setNegativeButton(com.norrenex.app.ink.R.string.confirm_delete)
        actionSheet.setMessage(getBean().name)
        // The sheet shows the tag's name as its message. The delete button passes this holder to a
        // listener with id 1.
        actionSheet.setPositiveButton(R.string.delete, ActionClickListener(this, 1))
        actionSheet.show()
        return true
    }

    fun updateTitle() {
        // Valid only on header holders, where item is the ConstraintTextBinding and content is the
        // TitleHeaderItem.
        val binding: ConstraintTextBinding = item as ConstraintTextBinding
        binding.textView.text = (content as TitleHeaderItem).title
        // An extra of -1 uses the layout's margins. Any other value sets the start and end
        // margins to the same amount.
        val layoutParams = binding.textView.layoutParams as ConstraintLayout.LayoutParams
        if ((content as TitleHeaderItem).extra != -1) {
            layoutParams.marginStart = (content as TitleHeaderItem).extra
            layoutParams.marginEnd = (content as TitleHeaderItem).extra
        } else {
            layoutParams.marginStart = defaultMarginStart
            layoutParams.marginEnd = defaultMarginEnd
        }
        binding.textView.layoutParams = layoutParams
    }
}
