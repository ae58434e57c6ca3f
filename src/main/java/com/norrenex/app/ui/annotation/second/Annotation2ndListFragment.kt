/*
 * Shows the annotations of one AnnotationListItemBean as a RecyclerView list and supports a select
 * mode, bulk actions and export. onViewCreated does one of two things: it restores the list, the
 * shared header and footer beans and the sort from StaticStore under scopeKey-prefixed keys
 * written by onSaveInstanceState, or it starts a fresh load. If the bean is missing, the fragment
 * pops itself. Loading and exporting are submitted as background tasks that receive this fragment.
 * While its view exists, the fragment is registered in NoteHandlerRegistry so that note edits
 * update matching rows.
 */
package com.norrenex.app.ui.annotation.second

import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat

import adapter.Annotation2ndAdapter
import app.api.AnnotationApi
import app.api.NoteApi
import app.network.ApiClient

import app.ui.base.BaseBindingFragment

import views.setOnClick as setSafeOnClickListener

import com.norrenex.app.HomeActivity
import com.norrenex.app.StaticStore
import com.norrenex.app.home.data.SimpleTextNoteDetailVO
import com.norrenex.app.home.view.edit.INoteHandler
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.ink.R
import com.norrenex.app.model.annotation.AnnotationListItemBean
import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean
import com.norrenex.app.model.common.content.ContainerItemVO
import com.norrenex.app.model.list_option.sort.Sort
import com.norrenex.app.model.list_option.sort.SortBy
import com.norrenex.app.utils.ext.vibrate
import com.norrenex.app.utils.ext.dpToPx

import dataitem.FooterDataItem as BottomBean

import app.ui.card.TitleHeaderItem as TitleHeaderBean

import app.binding.FragmentAnnotation2ndListBinding
import app.binding.FourOptionBinding
import app.binding.ActionItemBinding
import app.binding.EmptyStateBinding2
import app.binding.SelectionBarBinding

import menu.ActionMenuFactory

import export.ExportInfo as ExportType

import app.bottombar.BottomItem as ListItem

import kotlin.math.roundToInt

import app.note.NoteHandlerRegistry
import shared.DrawableBuilder

import app.note.action.ReaderFragment as AnnotationPreviewFragment

import app.parcel.toggle.ReaderParams

import app.helpers.DateUtils.wrap as buildRouteKey

import app.webreader.ToastUtils
import com.norrenex.app.HomeNavigator
import app.action.ContainerNoteTask
import app.tasks.DispatchTask
import app.util.ValueHolder

import app.navigation2.ResultHelper.finishOrGoHome as popBack
import app.navigation2.ResultHelper.runInBackground as submitTask

class Annotation2ndListFragment :
    BaseBindingFragment<FragmentAnnotation2ndListBinding>(FragmentAnnotation2ndListBinding::inflate),
    View.OnScrollChangeListener, INoteHandler {

    /**
     * The NoteApi service is created from ApiClient.retrofit only on first access; noteApi shares
     * this same Lazy instance.
     */
    @JvmField val bindingLazy = lazy { ApiClient.retrofit.create(NoteApi::class.java) }
    // The same service under the name the export task reads
    @JvmField val noteApi = bindingLazy
    // The highlights preview (AnnotationApi.getAnnotationPreview), read by DispatchTask kind 20
    @JvmField val annotationApi = lazy { ApiClient.retrofit.create(AnnotationApi::class.java) }

    private val adapterLazy = lazy { Any() }
    /**
     * The only backing list, passed to Annotation2ndAdapter; selection helpers and counts scan it
     * and skip header and footer entries by type check.
     */
    @JvmField val listItems = ArrayList<ListItem>()
    /**
     * This instance stays in the list after a restore, so calls to updateTitle on this field
     * change what the adapter shows.
     */
    @JvmField val titleHeader = TitleHeaderBean(3)
    /**
     * After a restore, this instance takes over the saved footer's status and title and replaces
     * that copy in listItems.
     */
    private val bottomBean = BottomBean()

    /**
     * The value the select-all button writes to every row's isSelected; updateSelectionTitle sets
     * it to false when all rows are selected and to true otherwise.
     */
    @JvmField var allSelected = true
    /**
     * The adapter's sort callback changes sort and sortBy, and both are saved with the instance
     * state.
     */
    @JvmField var sort: Sort = Sort.Desc
    @JvmField var sortBy: SortBy = SortBy.CreateTime

    /**
     * Must be set before the view is created, otherwise onViewCreated and loadAnnotation pop the
     * fragment.
     */
    @JvmField var annotationListItemBean: AnnotationListItemBean? = null
    /**
     * Supplies the id and link that openAnnotation needs and the title used when select mode
     * toggles; while it is null, openAnnotation does nothing.
     */
    @JvmField var noteAnnotationPreview: NoteAnnotationPreviewBean? = null


    /**
     * These keys must match the scopeKey-prefixed reads in onViewCreated. A null bean is not stored,
     * so after restore that field reads back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The whole list is stored, header and footer included; on restore those entries are
        // swapped back for this fragment's own instances.
        putMemory(listItems, "data")
        annotationListItemBean?.let { putMemory(it, "listItemBean") }
        noteAnnotationPreview?.let { putMemory(it, "bean") }
        putMemory(sort, "sort")
        putMemory(sortBy, "sortBy")
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // Restore path: the list, beans and sort come from StaticStore instead of being requested
        // again.
        if (savedInstanceState != null) {
            // Restore the list and re-bind the shared bottom / header beans
            listItems.clear()
            val data = StaticStore.cache[scopeKey + ":data"] as Collection<ListItem>?
            listItems.addAll(data ?: emptyList())
            // The restored footer is a separate object, so its state is copied into bottomBean and
            // bottomBean takes its slot; later footer changes then reach the list.
            val bottomIndex = listItems.indexOfFirst { it is BottomBean }
            if (bottomIndex > -1) {
                val findBottomBean = listItems[bottomIndex] as BottomBean
                bottomBean.status = findBottomBean.status
                bottomBean.title = findBottomBean.title
                listItems[bottomIndex] = bottomBean
            }
            // The title header is handled the same way: its title and itemCount are copied into
            // titleHeader, which replaces it.
            val headerIndex = listItems.indexOfFirst { it is TitleHeaderBean }
            if (headerIndex > -1) {
                val findTitleHeader = listItems[headerIndex] as TitleHeaderBean
                titleHeader.updateTitle(findTitleHeader.title)
                titleHeader.itemCount = findTitleHeader.itemCount
                listItems[headerIndex] = titleHeader
            }
            // Both beans read back as null when they were not saved.
            annotationListItemBean =
                StaticStore.cache[scopeKey + ":listItemBean"] as AnnotationListItemBean?
            noteAnnotationPreview =
                StaticStore.cache[scopeKey + ":bean"] as NoteAnnotationPreviewBean?
            sort = StaticStore.cache[scopeKey + ":sort"] as Sort? ?: Sort.Desc
            // With no saved value, sort falls back to Desc and sortBy to UpdateTime.
            sortBy = StaticStore.cache[scopeKey + ":sortBy"] as SortBy? ?: SortBy.UpdateTime
        }

        // Without a bean there is nothing to show, so the fragment is popped and the rest of the
        // setup is skipped.
        val listItemBean = annotationListItemBean ?: run {
            popBack(this@Annotation2ndListFragment)
            return
        }
        titleHeader.updateTitle(listItemBean.title)

        emptyState.title = getString(R.string.anno_empty_title)
        emptyState.desc = getString(R.string.anno_empty_desc)
        emptyState.iconRes = R.drawable.ic_empty13_120

        // Callbacks, in order: open a row, export that single row, refresh the selection title
        // when a row's selection changes, toggle select mode, and apply a new sort and reload.
        binding.rv.adapter = Annotation2ndAdapter(
            listItems,
            { item -> openAnnotation(item) },
            { item -> showExportDialog(false, false, item) },
            { _, _ -> updateSelectionTitle() },
            { _ -> toggleSelectMode() },
            { newSort, newSortBy ->
                sort = newSort
                sortBy = newSortBy
                loadAnnotation()
            }
        )

        // Pull-to-refresh reloads, but loadAnnotation ignores the call while a load is running.
        binding.srl.setOnRefreshListener {
            loadAnnotation()
        }

        with(panelBinding) {
            ivTopRight.setImageResource(R.drawable.ic_nav_more_40)
            ivTopRight2.setImageResource(R.drawable.ic_nav_search_40)
            ivTopRight2.setSafeOnClickListener {
            }

            ivTopRight.setSafeOnClickListener {
            }

            ivBack.setSafeOnClickListener {
                popBack(this@Annotation2ndListFragment)
            }
            // The selection top bar starts hidden.
            llSelectionTopBar.visibility = View.GONE
            tvSelectDone.setSafeOnClickListener {
                toggleSelectMode()
            }

            // Example: with 3 of 5 rows selected, allSelected is true and all 5 become selected;
            // updateSelectionTitle then counts 5 of 5 and sets allSelected to false, so the next
            // tap clears them all.
            tvSelectAll.setOnClickListener {
                for (item in listItems) {
                    if (item is SimpleTextNoteDetailVO) item.isSelected = allSelected
                }
                updateSelectionTitle()
            }
        }

        val bindingBottomAction = binding.layoutBottomSelectionBar
        with(bindingBottomAction) {

            (option3 as ActionItemBinding).rootView.visibility = View.GONE
            (option1 as ActionItemBinding).ivIcon.setImageResource(R.drawable.ic_copy_24)
            (option1 as ActionItemBinding).tvTitle.setText(R.string.copy_content)
            (option1 as ActionItemBinding).rootView.setSafeOnClickListener {
                // Each bulk action first checks for a selection; with none selected it vibrates
                // and shows a toast.
                if (noneSelected()) {
                    showNothingSelectedToast()
                } else {
                    toggleSelectMode()
                }
            }

            (option2 as ActionItemBinding).ivIcon.setImageResource(R.drawable.ic_action_export_24)
            (option2 as ActionItemBinding).tvTitle.setText(R.string.export)
            (option2 as ActionItemBinding).rootView.setSafeOnClickListener {
                if (noneSelected()) {
                    showNothingSelectedToast()
                } else {
                    // Exports only the selected rows, so no single item is passed.
                    showExportDialog(false, true, null)
                }
            }

            (option4 as ActionItemBinding).ivIcon.setImageResource(R.drawable.ic_action_delete_24)
            (option4 as ActionItemBinding).tvTitle.setText(DrawableBuilder.getDeleteLabel())
            (option4 as ActionItemBinding).rootView.setSafeOnClickListener {
                if (noneSelected()) {
                    showNothingSelectedToast()
                }
            }

            (option3 as ActionItemBinding).rootView.visibility = View.GONE
        }

        // Registering lets onEditTextNoteSuccess receive edits; onDestroyView removes the
        // registration.
        NoteHandlerRegistry.handlers.add(this)

        // A fresh view loads from the network. A restored view keeps its list and shows the retry
        // empty state only when no note rows came back.
        if (savedInstanceState == null) {
            loadAnnotation()
        } else {
            val beans = listItems.filterIsInstance<SimpleTextNoteDetailVO>()
            if (beans.isEmpty()) showEmptyStateWithRetry()
        }
    }


    /**
     * These getters give the base class this layout's bottom bar, empty view, toolbar and list.
     */
    override val cardBinding: FourOptionBinding get() {
        return binding.layoutBottomSelectionBar
    }

    override val emptyBinding: EmptyStateBinding2 get() {
        return binding.layoutEmpty
    }

    override val panelBinding: SelectionBarBinding get() {
        return binding.layoutToolbar
    }

    override val contentView: View get() {
        return binding.rv
    }

    /**
     * Top padding is the system-bar top inset plus the toolbar height, for example 63 + 168 = 231
     * px. Bottom padding is 90dp plus the bottom inset, which keeps the last rows above the bottom
     * bar.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val ime = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarHeight =
            ime.top +
                    this@Annotation2ndListFragment.resources.getDimensionPixelSize(
                        R.dimen.toolbar_height
                    )

        binding.rv.setPadding(
            0, statusBarHeight, 0, dpToPx(90).roundToInt() + ime.bottom
        )

        super.onApplyWindowInsets(view, insets)
        return insets
    }


    /**
     * Also leaves select mode, so the selection panel does not stay up over an empty list.
     */
    override fun showEmptyStateWithRetry() {
        super.showEmptyStateWithRetry()
        if (isSelectMode) {
            toggleSelectMode()
        }
    }

    /**
     * Finds the row with the same id, copies the edited content and quote into it, and stops at
     * the first match.
     */
    override fun onEditTextNoteSuccess(params: TextNoteParams, data: ContainerItemVO) {
        super.onEditTextNoteSuccess(params, data)
        for (b in listItems.iterator()) {
            if (b is SimpleTextNoteDetailVO && b.id == data.id) {
                b.cardContent = data.cardContent
                b.quoteString = data.quoteString
                binding.rv.adapter?.notifyDataSetChanged()
                break
            }
        }
    }


    override fun onDestroyView() {
        // Unregisters before the view goes away so no edit callback reaches a destroyed binding.
        NoteHandlerRegistry.handlers.remove(this)
        super.onDestroyView()
    }

    /**
     * Read by showEmptyStateWithRetry and flipped only by toggleSelectMode.
     */
    var isSelectMode = false

    /** Set while the annotations are being loaded; the load's result clears it. */
    @JvmField var isLoading = false

    /**
     * Each call flips the mode. Leaving clears selections, hides the panel and animates the home
     * bottom bar back in. Entering resets allSelected, shows the panel, sets the selection title
     * and fades the navigation out. Both directions vibrate.
     */
    fun toggleSelectMode() {
        val wasSelectMode = isSelectMode
        isSelectMode = !wasSelectMode
        // Leaving select mode clears every selection
        if (wasSelectMode) {
            for (b in listItems) {
                if (b is SimpleTextNoteDetailVO) b.isSelected = false
            }
        }
        // The title is reset to the preview title or the default string; when entering select
        // mode, updateSelectionTitle overwrites it right after.
        val title = noteAnnotationPreview?.title ?: getString(
            R.string.annotation
        )
        titleHeader.title = title
        binding.rv.adapter?.notifyDataSetChanged()
        if (isSelectMode) {
            allSelected = true
            showMainPanel()
            updateSelectionTitle()
            HomeNavigator.fadeOutSlide(300L)
        } else {
            hideMainPanel()
            HomeActivity.instance?.animateBottomIn(300L)
        }
        context?.vibrate(100L)
    }


    /**
     * Builds a menu of five formats; each entry forwards the same flags and item to exportNotes.
     */
    fun showExportDialog(fromNote: Boolean, onlySelected: Boolean, item: SimpleTextNoteDetailVO?) {
        ActionMenuFactory(1, false).create().apply {

            addItem(R.drawable.ic_export_txt_24, R.string.export_as_txt, true, {
                exportNotes(ExportType.Text, fromNote, onlySelected, item)
            })
            addItem(R.drawable.ic_export_markdown_24, R.string.export_as_markdown, true, {
                exportNotes(
                    ExportType.Markdown, fromNote, onlySelected, item
                )
            })
            addItem(R.drawable.ic_export_html_24, R.string.export_as_html, true, {
                exportNotes(ExportType.Html, fromNote, onlySelected, item)
            })
            addItem(R.drawable.ic_export_pdf_24, R.string.export_as_pdf, true, {
                exportNotes(ExportType.Pdf, fromNote, onlySelected, item)
            })
            addItem(R.drawable.ic_epub_24, R.string.export_as_epub, true, {
                exportNotes(ExportType.Epub, fromNote, onlySelected, item)
            })
        }.build().show(parentFragmentManager)
    }

    fun exportNotes(type: ExportType, fromNote: Boolean, fromSelectedView: Boolean, item: SimpleTextNoteDetailVO?) {
        // fromNote takes every note row; otherwise only the selected rows.
        val noteList = if (fromNote) {
            listItems.filterIsInstance<SimpleTextNoteDetailVO>()
        } else {
            getSelectedItems()
        }

        var exportType = type

        // With fromNote or fromSelectedView, the ids come from noteList and an empty list stops
        // with a toast. Example: 3 selected rows exported as Markdown give 3 ids, format Markdown
        // and file type Zip. Otherwise the single row's id is used, and item must not be null.
        val ids = if (fromNote || fromSelectedView) {
            noteList.map { it.id }.toMutableList().apply {
                if (isEmpty()) {
                    ToastUtils.showLongToastCenter("导出的内容")
                    return
                }
                // Several notes are bundled into one archive
                if (noteList.size > 1) {
                    exportType = ExportType.Zip
                }
            }
        } else {
            arrayListOf(item!!.id)
        }

        // This toast appears before the background export starts.
        ToastUtils.showLongToastCenter("请稍候...")

        submitTask {
            exportToFile(type, ids, exportType)
        }
    }

    fun showNothingSelectedToast() {
        context?.vibrate(100L)
        ToastUtils.showToast(R.string.nothing_selected, -1)
    }


    /**
     * Returns true for an empty list as well.
     */
    fun noneSelected(): Boolean {
        return listItems.none { it is SimpleTextNoteDetailVO && it.isSelected }
    }

    fun getSelectedItems(): MutableList<SimpleTextNoteDetailVO> {
        return listItems.filterIsInstance<SimpleTextNoteDetailVO>()
            .filter(SimpleTextNoteDetailVO::isSelected)
            .toMutableList()
    }

    /**
     * Needs a preview with a non-empty link, otherwise it returns early. The reader params take
     * the preview id, its link and the row's position.
     */
    fun openAnnotation(bean: SimpleTextNoteDetailVO) {
        val preview = noteAnnotationPreview ?: return
        val link = preview.link
        if (link.isNullOrEmpty()) return
        val id = preview.id
        val position = bean.position
        val params = ReaderParams(id, preview.link, position, true)
        // Throws if the fragment is no longer attached to an activity.
        requireActivity()
        // A null or blank position becomes an empty string in the route key.
        val routeKey = buildRouteKey(id, if (position.isNullOrBlank()) "" else position)
        val fragment = AnnotationPreviewFragment()
        fragment.setParams(params, routeKey)
        HomeNavigator.showFragment(fragment, true)
    }

    /**
     * Zero selected shows the select-mode string; otherwise the title shows the count.
     */
    fun updateSelectionTitle() {
        val selCount = listItems.count { it is SimpleTextNoteDetailVO && it.isSelected }
        val title = if (selCount == 0) getString(R.string.select_mode)
        else "已选 ${selCount} 项"
        titleHeader.updateTitle(title)

        val itemCount = listItems.count { it is SimpleTextNoteDetailVO }

        // With 0 rows, 0 selected also equals the count, so the button reads unselect-all.
        if (selCount == itemCount) {
            panelBinding.tvSelectAll.setText(R.string.un_select_all)
            allSelected = false
        } else {
            panelBinding.tvSelectAll.setText(R.string.select_all)
            allSelected = true
        }

        binding.rv.adapter?.notifyDataSetChanged()
    }


    /**
     * Runs the guard, then the in-flight check, then shows the empty state before the background
     * request.
     */
    fun loadAnnotation() {
        // This mirrors the check in onViewCreated. A missing bean pops the fragment instead of
        // requesting.
        val annotationListItemBean = annotationListItemBean ?: run {
            popBack(this@Annotation2ndListFragment)
            return
        }

        // A second call while loading returns without submitting another request.
        if (isLoading) return
        isLoading = true
        showEmptyState()
        submitTask {
            requestAnnotations(annotationListItemBean)
        }
    }

    /**
     * Exports the notes [ids] as [format] into a new file in Downloads; [fileType] (Zip for several
     * notes) gives the file's type. Blocks, so it runs in the background.
     */
    fun exportToFile(format: ExportType, ids: List<String>, fileType: ExportType) {
        // The file type is handed over wrapped in a ValueHolder, and the task runs on the calling
        // thread.
        ContainerNoteTask(this, format, ids, ValueHolder().apply { value = fileType }, 13).invoke()
    }

    /** Loads the annotations of [bean] in the current sort and shows them; runs in the background. */
    fun requestAnnotations(bean: AnnotationListItemBean) {
        // Runs the dispatch task synchronously; loadAnnotation submits this call in the
        // background.
        DispatchTask(this, 20, bean).invoke()
    }
}
