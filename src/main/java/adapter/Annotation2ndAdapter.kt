package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import annotation.list2.NoteCardViewHolder
import app.bottombar.BottomItem
import app.bottombar.BottomViewHolder
import app.bottombar.DataItemType
import app.ui.card.TitleViewHolder
import com.norrenex.app.home.data.SimpleTextNoteDetailVO
import com.norrenex.app.ink.R
import com.norrenex.app.model.list_option.sort.Sort
import com.norrenex.app.model.list_option.sort.SortBy
import menu.ActionMenuBuilder
import menu.ActionMenuFactory

/**
 * The second-level annotation list of one note: a header row, one card per note and the footer.
 * A tap on a card opens it, or selects it while any note is selected; a long press offers to
 * select more (which starts select mode with this note) or to export the note; the header opens
 * the sort menu.
 */
class Annotation2ndAdapter(
    private val items: List<Any?>,
    private val onItemClick: (SimpleTextNoteDetailVO) -> Unit,
    private val onItemMenu: (SimpleTextNoteDetailVO?) -> Unit,
    private val onSelectChanged: (SimpleTextNoteDetailVO, Boolean) -> Unit,
    private val onLongClick: (SimpleTextNoteDetailVO) -> Unit,
    private val onSortChanged: (Sort, SortBy) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The order the list was last asked for; the fragment starts with the newest first. */
    private var sort: Sort = Sort.Desc
    private var sortBy: SortBy = SortBy.CreateTime

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position] as BottomItem
        return when (item.dataItemType) {
            DataItemType.Bottom -> R.layout.view_item_bottom
            DataItemType.Header -> R.layout.view_item_title_header
            DataItemType.SimpleTextNoteDetail -> R.layout.view_item_content_super_rich_text
            else -> throw IllegalStateException("Annotation2ndAdapter getItemViewType " + item.dataItemType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.view_item_bottom -> BottomViewHolder(view) { Unit }
            R.layout.view_item_title_header -> TitleViewHolder(view).also { holder ->
                holder.itemView.setOnClickListener { showSortMenu(it.context as Activity) }
            }
            else -> NoteCardViewHolder(
                view,
                { note: Any? -> (note as SimpleTextNoteDetailVO).let { onSelectChanged(it, it.isSelected) } },
                { note: Any? -> showNoteMenu(view.context as Activity, note as SimpleTextNoteDetailVO) },
                { items.any { it is SimpleTextNoteDetailVO && it.isSelected } },
                { note: Any? -> onItemClick(note as SimpleTextNoteDetailVO) }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as BottomItem
        when (holder) {
            is BottomViewHolder -> holder.bind(item)
            is TitleViewHolder -> holder.bind(item)
            is NoteCardViewHolder -> holder.bind(item)
        }
    }

    private fun showNoteMenu(activity: Activity, note: SimpleTextNoteDetailVO) {
        val factory = ActionMenuFactory(1, false)
        val section = factory.create()
        section.addItem(R.drawable.ic_setting_select_24, R.string.select_more, true) {
            note.isSelected = true
            onLongClick(note)
            onSelectChanged(note, true)
        }
        section.addItem(R.drawable.ic_action_export_24, R.string.export, true) { onItemMenu(note) }
        section.done()
        factory.show(activity)
    }

    /**
     * Sorting by creation time or by position in the source. Picking the current key flips the
     * direction; a new key starts newest (or last) first.
     */
    private fun showSortMenu(activity: Activity) {
        val factory = ActionMenuFactory(1, false)
        val section = factory.create()
        ActionMenuBuilder.addSortOption(section, sortIcon(SortBy.CreateTime), "\u6309\u521b\u5efa\u65f6\u95f4\u6392\u5e8f", "") { changeSort(SortBy.CreateTime) }
        ActionMenuBuilder.addSortOption(section, sortIcon(SortBy.Position), "\u6309\u5728\u539f\u6587\u4e2d\u4f4d\u7f6e\u6392\u5e8f", "") { changeSort(SortBy.Position) }
        section.done()
        factory.show(activity)
    }

    private fun sortIcon(key: SortBy): Int = when {
        key != sortBy -> 0
        sort == Sort.Desc -> R.drawable.ic_rank_down_24
        else -> R.drawable.ic_rank_up_24
    }

    private fun changeSort(key: SortBy) {
        sort = if (key == sortBy && sort == Sort.Desc) Sort.Asc else Sort.Desc
        sortBy = key
        onSortChanged(sort, sortBy)
    }
}
