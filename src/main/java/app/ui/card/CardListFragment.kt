/*
 * Base fragment for a paged list of content cards. It keeps the items list that NoteContentAdapter
 * renders, and after recreation it restores that list and the current page from StaticStore.cache.
 * Long-press sheets are built from getActionGroups, and each chosen entry is turned into a dialog,
 * a clipboard write, a background task or navigation. Subclasses supply the RecyclerView, the
 * refresh layout, the footer and the paging calls, and they react to setSelectMode. onViewCreated
 * must run before anything that uses adapter or pollingRunnable, because both are lateinit and are
 * only set there.
 */
package app.ui.card

import app.helpers.DateUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.action.ContainerActionHandler
import app.action.ContainerNoteTask
import app.action.DispatchTask as FetchItemTask
import app.ui.card.ContainerActions as ListTask
import app.ui.card.PagingLoadAction as PageLoadTask
import app.ui.base.BaseBindingFragment
import dataitem.FooterDataItem as BottomBean
import dataitem.LoadState
import app.search.LoadMoreScrollListener
import com.norrenex.app.StaticStore
import com.norrenex.app.home.view.edit.INoteHandler
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.ink.R
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.common.content.ContainerItemVO
import com.norrenex.app.model.tag.ListTagVO
import com.norrenex.app.utils.NlEvents
import com.norrenex.app.utils.ext.vibrate
import app.ui.container.MoveToContainerArgs
import app.note2.IdeaEditorSheet
import events.PageEventBean
import events.TagEventRegistry
import events.TagUpdateEvent
import events.TagUpdateEventBean
import app.AppGlobals
import app.holder.Bounds
import app.holder.ItemList
import holder.ItemType
import menu.ActionMenuFactory
import app.note.EditNoteInfoDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.container.MoveToContainerDialog
import app.ui.card.ContainerActions as PollingTask
import app.dispatch.CallbackAdapter
import app.ui.sheet.ActionSheet
import app.sheetmenu.SheetMenuItem
import app.notetag.TagSheet
import export.ExportInfo
import app.webreader.ToastUtils
import app.navigation2.ResultHelper
import app.navigation2.Navigator.openTagContent
import app.navigation2.Navigator.startShare
import views.refresh

/**
 * 笔记内容列表基类
 */
abstract class CardListFragment<B : ViewBinding>(
    inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseBindingFragment<B>(inflateBinding),
    ContentActions,
    INoteHandler {

    /** 获取列表 RecyclerView */
    abstract val recyclerView: RecyclerView

    /**
     * Called by toggleSelectMode after the flag has flipped and the list has been redrawn, so a
     * subclass can update its own UI for the new mode.
     */
    abstract fun setSelectMode(enabled: Boolean)

    /**
     * Created in onViewCreated over the same items instance, so any change made to items appears
     * on screen only after a notify or refresh call.
     */
    lateinit var adapter: NoteContentAdapter
    /**
     * This is the one backing list shared by the adapter and LoadMoreScrollListener, and it mixes
     * content rows, tag rows and the footer. It is a val and is always changed in place, so those
     * holders keep seeing the current rows.
     */
    @JvmField val items: ArrayList<ContentItem> = ArrayList()
    /**
     * Flipped only by toggleSelectMode and reported to callers through isSelectionMode.
     */
    @JvmField var selectMode = false

    abstract val refreshLayout: SwipeRefreshLayout

    /**
     * The cast to ContainerItemVO holds for the base getSelectedItems. An override that returns
     * other row types would make this throw ClassCastException.
     */
    fun getSelectedIds(): ArrayList<String> {
        return ArrayList(getSelectedItems().map { (it as ContainerItemVO).id })
    }

    /**
     * Only selected rows whose containerItemType is SuperRichText or SuperLink are kept, in list
     * order. For example, [selected link, selected row of another type, unselected rich text]
     * yields just [link].
     */
    open fun getSelectedItems(): ArrayList<ContentItem> {
        return items.mapNotNullTo(ArrayList()) {
            (it as? ContainerItemVO)?.let { vo ->
                if (vo.containerItemType == ContainerItemType.SuperRichText ||
                    vo.containerItemType == ContainerItemType.SuperLink
                ) {
                    if (vo.isSelected) vo
                    else null
                } else {
                    null
                }
            }
        }
    }

    /**
     * Unlike getSelectedItems, this looks at isSelected on every row of any type, so it can return
     * true while getSelectedItems returns an empty list.
     */
    fun hasSelection(): Boolean {
        return items.any { it.isSelected }
    }

    /**
     * loadNextPage does nothing while this is null. It is saved with items in onSaveInstanceState
     * and read back in onCreate.
     */
    @JvmField var currentPage: PagingDataVO<*>? = null

    override fun isReadOnly(): Boolean = false

    /**
     * The list view itself is exposed as the content view.
     */
    override val contentView: View? get() {
        return recyclerView
    }

    override fun isSelectionMode(): Boolean {
        return selectMode
    }


    /**
     * Items and the page are not written into the Bundle. They are passed to putMemory under
     * "data" and "currentPage", the same names onCreate later reads from StaticStore.cache with
     * the scopeKey prefix.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        putMemory(items, "data")
        currentPage?.let { putMemory(it, "currentPage") }
    }

    /**
     * Rows are restored only on recreation, meaning a non-null Bundle. A fresh start leaves items
     * empty until a load task fills it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            items.clear()
            // If the cache entry is missing, items ends up empty rather than failing.
            items.addAll(
                StaticStore.cache["$scopeKey:data"] as Collection<ContentItem>?
                    ?: emptyList()
            )
            // This stays null when no page was cached, which keeps loadNextPage inactive.
            currentPage = StaticStore.cache["$scopeKey:currentPage"] as PagingDataVO<*>?

            // 恢复底部栏的显示状态
            val footerIndex = items.indexOfFirst { it is BottomBean }
            // The restored list still holds the old footer object. It is swapped for this
            // fragment's bottomBean, with its status and title copied over, so that later writes
            // to bottomBean.status (as in loadNextPage) reach the row that is actually shown.
            if (footerIndex > -1) {
                val oldFooter = items[footerIndex] as BottomBean
                val newStatus = oldFooter.status
                bottomBean.status = newStatus
                bottomBean.title  = oldFooter.title
                items[footerIndex] = bottomBean // 替换为新状态的底部栏
            }
        }
    }

    /**
     * 获取滚动到底部时加载的子部件
     * @return 数据实体
     */
    abstract fun getFooterItem(): ContentItem

    /**
     * The initialized flag makes this run only once until something clears the flag. One ListTask
     * runs only while the fragment is alive, and a second one runs in the background.
     */
    fun refreshData() {
        if (initialized) return
        initialized = true
        ResultHelper.runIfAlive(this, ListTask(this, 2))
        ResultHelper.runInBackground(ListTask(this, 3))
    }

    /**
     * This needs a known page and a cleared initialized flag. It sets the flag to stop a second
     * load, marks the footer as Loading, and then starts PageLoadTask in the background with that
     * page.
     */
    fun loadNextPage() {
        val page = currentPage
        if (page == null || initialized) return
        initialized = true
        bottomBean.status = LoadState.Loading
        // The footer is expected to be the last row, so only that position is redrawn to show the
        // Loading state.
        adapter.notifyItemChanged(items.size - 1)
        ResultHelper.runInBackground(PageLoadTask(this, page, 2))
    }

    abstract fun getCurrentPage(): PagingDataVO<*>

    abstract fun loadPage(page: Int, pageSize: Int): PagingDataVO<*>

    /**
     * 移除指定内容
     */
    fun removeItem(bean: ContainerItemVO) {
        // The row is found with equals through indexOf, and removeAt does the removal and the
        // empty-state check.
        removeAt(items.indexOf(bean))
    }

    /**
     * Only rows whose type isContent are counted, so a footer or tag row left behind still leads
     * to the empty state. When the last content row goes, showEmptyState runs as well as
     * notifyItemRemoved.
     */
    fun removeAt(index: Int) {
        // The count is taken after the removal. For example, removeAt(0) on [content, footer]
        // leaves [footer], the count is 0, and showEmptyState runs.
        items.removeAt(index)
        if (items.count { it.containerItemType.isContent() } == 0) {
            showEmptyState()
            adapter.notifyItemRemoved(index)
        } else {
            adapter.notifyItemRemoved(index)
        }
    }

    /**
     * 切换多选模式
     */
    fun toggleSelectMode() {
        // Leaving select mode clears isSelected on every ContainerItemVO, while entering it keeps
        // any existing flags. After that the list redraws, the subclass is told the new mode, and
        // the device vibrates for 100 ms.
        val wasSelectMode = selectMode
        selectMode = !selectMode
        if (wasSelectMode) { // 退出多选模式
            // 清空选中
            items.forEach {
                if (it is ContainerItemVO) {
                    it.isSelected = false
                }
            }
        }
        // The whole list is refreshed because every visible row may change its selection look.
        recyclerView.refresh()
        setSelectMode(selectMode)
        // 触发振动
        context?.vibrate(100L)
    }

    /**
     * This returns null for rows that are not ContainerItemVO and for rows whose oneself is false;
     * a null oneself counts as owned. The sheet layout is chosen from the superType string, not
     * from containerItemType. SUPER_LINK gets groups of 3, 3 and 5 entries, SUPER_RICH_TEXT gets
     * groups of 2, 3 and 4, and any other value gets one group of 8.
     */
    open fun getActionGroups(item: ContentItem): ArrayList<ItemList<Bounds>>? {
        // oneself is compared with != false, so both true and null pass this check.
        if (item is ContainerItemVO && item.oneself != false) {
            item.let {
                if (it.superType == "SUPER_LINK") {
                    return arrayListOf(
                        ItemList(
                            arrayListOf(
                                Bounds(
                                    id = R.id.actionTakeNote,
                                    icon = R.drawable.ic_action_note_24,
                                    labelResId = R.string.add_note
                                ),
                                Bounds(
                                    id = R.id.actionBrowser,
                                    icon = R.drawable.ic_action_browser_24,
                                    labelResId = R.string.view_via_browser
                                ),
                                Bounds(
                                    id = R.id.actionSelectMore,
                                    icon = R.drawable.ic_setting_select_24,
                                    labelResId = R.string.select_more
                                )
                            )
                        ), ItemList(
                            arrayListOf(
                                Bounds(
                                    id = R.id.actionCopyLink,
                                    icon = R.drawable.ic_action_copy_24,
                                    labelResId = R.string.read_copy_origin_link
                                ),
                                Bounds(
                                    id = R.id.actionCopy,
                                    icon = R.drawable.ic_action_copy_24,
                                    labelResId = R.string.copy_info
                                ),
                                Bounds(
                                    id = R.id.actionExport,
                                    icon = R.drawable.ic_action_export_24,
                                    labelResId = R.string.export
                                )
                            )
                        ), ItemList(
                            arrayListOf(
                                Bounds(
                                    id = R.id.actionEditInfo,
                                    icon = R.drawable.ic_action_info_24,
                                    labelResId = R.string.read_edit_info
                                ),
                                Bounds(
                                    id = R.id.actionAddTag,
                                    icon = R.drawable.ic_action_tag_24,
                                    labelResId = R.string.read_add_tag
                                ),
                                if (it.archived) {
                                    // Exactly one of the unarchive and archive entries is offered,
                                    // picked by the archived flag.
                                    Bounds(
                                        id = R.id.actionUnArchive,
                                        icon = R.drawable.ic_action_unarchive_24,
                                        labelResId = R.string.unarchive
                                    )
                                } else {
                                    Bounds(
                                        id = R.id.actionArchive,
                                        icon = R.drawable.ic_action_archive_24,
                                        labelResId = R.string.read_archive
                                    )
                                },
                                Bounds(
                                    id = R.id.actionMoveToCollection,
                                    icon = R.drawable.ic_action_move_to_container,
                                    labelResId = R.string.move_to
                                ),
                                Bounds(
                                    id = R.id.actionDelete,
                                    icon = R.drawable.ic_action_delete_24,
                                    labelResId = R.string.delete,
                                    type = ItemType.Delete
                                )
                            )
                        )
                    )
                } else if (it.superType == "SUPER_RICH_TEXT") {
                    // Rich text offers share and copy-in-a-format instead of the browser,
                    // copy-link and edit-info entries that links get.
                    return arrayListOf(
                        ItemList(
                            arrayListOf(
                                Bounds(
                                    id = R.id.actionTakeNote,
                                    icon = R.drawable.ic_action_note_24,
                                    labelResId = R.string.add_note
                                ),
                                Bounds(
                                    id = R.id.actionSelectMore,
                                    icon = R.drawable.ic_setting_select_24,
                                    labelResId = R.string.select_more
                                )
                            )
                        ),
                        ItemList(
                            arrayListOf(
                                Bounds(
                                    id = R.id.actionShare,
                                    icon = R.drawable.ic_action_share_24,
                                    labelResId = R.string.pic_share
                                ),
                                Bounds(
                                    id = R.id.actionCopyExport,
                                    icon = R.drawable.ic_action_copy_24,
                                    labelResId = R.string.copy
                                ),
                                Bounds(
                                    id = R.id.actionExport,
                                    icon = R.drawable.ic_action_export_24,
                                    labelResId = R.string.export
                                )
                            )
                        ),
                        ItemList(
                            arrayListOf(
                                Bounds(
                                    id = R.id.actionAddTag,
                                    icon = R.drawable.ic_action_tag_24,
                                    labelResId = R.string.read_add_tag
                                ),
                                if (it.archived) {
                                    Bounds(
                                        id = R.id.actionUnArchive,
                                        icon = R.drawable.ic_action_unarchive_24,
                                        labelResId = R.string.unarchive
                                    )
                                } else {
                                    Bounds(
                                        id = R.id.actionArchive,
                                        icon = R.drawable.ic_action_archive_24,
                                        labelResId = R.string.read_archive
                                    )
                                },
                                Bounds(
                                    id = R.id.actionMoveToCollection,
                                    icon = R.drawable.ic_action_move_to_container,
                                    labelResId = R.string.move_to
                                ),
                                Bounds(
                                    id = R.id.actionDelete,
                                    icon = R.drawable.ic_action_delete_24,
                                    labelResId = R.string.delete,
                                    type = ItemType.Delete
                                )
                            )
                        )
                    )
                } else {
                    // Every other superType gets a single flat group that includes
                    // move-to-container and edit info.
                    return arrayListOf(
                        ItemList(
                            arrayListOf(
                                Bounds(
                                id = R.id.actionAddTag,
                                icon = R.drawable.ic_action_tag_24,
                                labelResId = R.string.read_add_tag
                            ), Bounds(
                                id = R.id.actionTakeNote,
                                icon = R.drawable.ic_action_note_24,
                                labelResId = R.string.add_note
                            ), Bounds(
                                id = R.id.actionMoveToCollection,
                                icon = R.drawable.ic_action_move_to_container,
                                labelResId = R.string.move_to_container
                            ), Bounds(
                                id = R.id.actionEditInfo,
                                icon = R.drawable.ic_action_info_24,
                                labelResId = R.string.read_edit_info
                            ), Bounds(
                                id = R.id.actionExport,
                                icon = R.drawable.ic_action_export_24,
                                labelResId = R.string.export
                            ), Bounds(
                                id = R.id.actionSelectMore,
                                icon = R.drawable.ic_setting_select_24,
                                labelResId = R.string.select_more
                            ), if (it.archived) Bounds(
                                id = R.id.actionUnArchive,
                                icon = R.drawable.ic_action_unarchive_24,
                                labelResId = R.string.unarchive
                            ) else Bounds(
                                id = R.id.actionArchive,
                                icon = R.drawable.ic_action_archive_24,
                                labelResId = R.string.read_archive
                            ), Bounds(
                                id = R.id.actionDelete,
                                icon = R.drawable.ic_action_delete_24,
                                labelResId = R.string.delete,
                                type = ItemType.Delete
                            ))
                        )
                    )
                }
            }
        }
        // A null result makes bindItemState show no sheet.
        return null
    }

    /**
     * Rows that are not ContainerItemVO are ignored. Menu ids with no branch here, such as
     * actionSelectMore and actionMoveToCollection, do nothing in this base, and an override can
     * handle them.
     */
    open fun handleAction(actionId: Int, item: ContentItem) {
        if (item is ContainerItemVO) {
            val vo = item
            when (actionId) {
                // The tag sheet receives the row's current tags, with an empty list standing in
                // for null.
                R.id.actionAddTag -> TagSheet.show(
                    childFragmentManager, vo.id, vo.tagList ?: emptyList(),
                    callback = ContainerDialogAction(vo, this),
                )

                R.id.actionTakeNote -> {
                    // The only difference between the two TextNoteParams built here is which of
                    // the two adjacent boolean flags is true, chosen by isLinkNote. All other
                    // arguments are identical.
                    val params = if (vo.isLinkNote) {
                        TextNoteParams(null, null, vo.id, vo.title, null, false, true, false, null, null)
                    } else {
                        TextNoteParams(null, null, vo.id, vo.title, null, true, false, false, null, null)
                    }
                    IdeaEditorSheet().apply {
                        this.params = params
                    }.show(requireActivity().supportFragmentManager, javaClass.simpleName)
                }

                // The text is built from the row's fields. A null author prints the placeholder
                // shown, while a null link or description prints "null" because of Kotlin string
                // templates.
                R.id.actionCopy -> vo.run {
                    val pureText = """
            📄 $title

            ✍️ ${author ?: "无"}

            🔗 $link

            🌟 摘要
            $description
""".trimIndent()

                    // If getSystemService returns no clipboard, the copy is skipped, but the toast
                    // is still shown.
                    val clipboard = AppGlobals.getAppContext().getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(ClipData.newPlainText("nl", pureText))
                    ToastUtils.showToastResource(R.string.copied, -1)
                }

                // This sheet offers three copy formats. Each entry carries its own mode number,
                // which ContainerItemAction reads.
                R.id.actionCopyExport -> ActionMenuFactory(1, false).build().apply {
                    addItem(
                        R.drawable.ic_export_txt_24,
                        R.string.copy_as_txt,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 0)
                    )
                    addItem(
                        R.drawable.ic_export_markdown_24,
                        R.string.copy_as_markdown,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 1)
                    )
                    addItem(
                        R.drawable.ic_export_html_24,
                        R.string.copy_as_html,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 2)
                    )
                }.buildSheet().show(parentFragmentManager)

                // A null link copies an empty string.
                R.id.actionCopyLink -> vo.run {
                    val clipboard = AppGlobals.getAppContext().getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(ClipData.newPlainText("nl", link ?: ""))
                    ToastUtils.showToastResource(R.string.copied, -1)
                }

                // Archiving asks for confirmation first and does nothing if the fragment is
                // detached. The confirm button passes mode 1 to ContainerDialogAction, while
                // delete passes 0.
                R.id.actionArchive -> {
                    val context = context ?: return
                    ActionSheet(context, 0).apply {
                        setTitle(R.string.confirm_archive)
                        setMessage("即将归档:\n${vo.title}")
                        setPositiveButton(
                            R.string.read_archive,
                            ContainerDialogAction(this@CardListFragment, vo, 1)
                        )
                    }.show()
                }

                // Deletion is also confirmed through an ActionSheet, and it returns early when
                // there is no context.
                R.id.actionDelete -> {
                    val context = context ?: return
                    ActionSheet(context, 0).apply {
                        setTitle(R.string.delete_content)
                        setMessage("删除7天内可在废纸篓找回")
                        setPositiveButton(
                            R.string.delete,
                            ContainerDialogAction(this@CardListFragment, vo, 0)
                        )
                    }.show()
                }


                // The dialog is given the note id and shows with its dim layer left on.
                R.id.actionEditInfo -> {
                    EditNoteInfoDialog().apply {
                        noteId = vo.id
                        hideDim = false
                    }.show(parentFragmentManager, this::class.simpleName)
                }

                // Unlike archiving, unarchiving runs straight away in the background without
                // asking. Note that this ContainerItemAction constructor takes the row first and
                // the fragment second.
                R.id.actionUnArchive -> {
                    if (context != null) {
                        ResultHelper.runInBackground(
                            ContainerItemAction(vo, this@CardListFragment, 3)
                        )
                    }
                }

                // This opens the move dialog with MoveToContainerArgs, and ContainerActionHandler
                // receives the result for this row.
                R.id.actionCollectTo -> {
                    DateUtils.showMoveToContainerDialog(
                        activity,
                        parentFragmentManager,
                        MoveToContainerArgs(false, null, getString(R.string.collect_to), 15),
                        ContainerActionHandler(vo, 1, this)
                    )
                }

                // The share is started from the row's title and quoteString.
                R.id.actionShare -> {
                    vo.run {
                        startShare(
                            requireContext(),
                            title,
                            quoteString
                        )
                    }
                }

                // This sheet offers five export formats, with mode numbers 4 through 8 passed to
                // ContainerItemAction.
                R.id.actionExport -> ActionMenuFactory(1, false).build().apply {
                    addItem(
                        R.drawable.ic_export_txt_24,
                        R.string.export_as_txt,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 4)
                    )
                    addItem(
                        R.drawable.ic_export_markdown_24,
                        R.string.export_as_markdown,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 5)
                    )
                    addItem(
                        R.drawable.ic_export_html_24,
                        R.string.export_as_html,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 6)
                    )
                    addItem(
                        R.drawable.ic_export_pdf_24,
                        R.string.export_as_pdf,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 7)
                    )
                    addItem(
                        R.drawable.ic_epub_24,
                        R.string.export_as_epub,
                        true,
                        ContainerItemAction(this@CardListFragment, vo, 8)
                    )
                }.buildSheet().show(parentFragmentManager)

                // runCatching turns any exception thrown while starting the view intent into a
                // toast. If the fragment has no context, nothing happens and no toast appears.
                R.id.actionBrowser -> {
                    runCatching {
                        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vo.link)))
                    }.onFailure {
                        ToastUtils.showToastResource(R.string.read_use_browser_fail, -1)
                    }
                }
            }
        }
    }

    // 标签折叠/展开
    override fun bindTagHolder(holder: TagItemHolder) {
        // Non-parent tags are ignored. Expanding inserts the children directly below the tapped
        // row's layout position. Collapsing uses removeAll, which drops every row equal to any
        // child. Both paths assume that a parent has non-null children.
        val tagBox = holder.item as ListTagVO
        if (tagBox.isParent) {
            if (tagBox.isExpanded) {
                tagBox.isExpanded = false
                items.removeAll(tagBox.children!!)
            } else {
                tagBox.isExpanded = true
                items.addAll(holder.layoutPosition + 1, tagBox.children!!)
            }
            // The whole list is redrawn because an expand or collapse shifts every position below
            // the tag.
            recyclerView.refresh()
        }
    }

    /**
     * Container clicks do nothing in the base class.
     */
    override fun onContainerClick(vo: ContainerItemVO) {
    }

    /**
     * Tag content opens only while the fragment is attached to a context.
     */
    override fun onTagClick(vo: ListTagVO) {
        context?.let {
            openTagContent(
                it,
                vo.id,
                vo.name,
                vo.containerId
            )
        }
    }

    /**
     * 弹出条目的操作菜单
     * @param item 列表条目
     */
    override fun bindItemState(item: ContentItem) {
        // One sheet group is built for each non-empty ItemList. Enabled entries are added straight
        // into menuGroup with ContentItemSelectAction mode 0 and a trailing true flag, and
        // disabled entries go through addItem with mode 1. No sheet appears if getActionGroups
        // returns null or an empty list.
        if (item is ContainerItemVO) {
            val factory = ActionMenuFactory(1, false)
            val groups = getActionGroups(item)
            if (!groups.isNullOrEmpty()) {
                groups.forEach { group ->
                    if (group.items.isNotEmpty()) {
                        val g = factory.build()
                        group.items.forEach { menu ->
                            if (menu.enabled) {
                                g.menuGroup.items.add(
                                    SheetMenuItem(
                                        menu.icon,
                                        menu.labelResId,
                                        "",
                                        "",
                                        true,
                                        ContentItemSelectAction(this, menu, item, 0),
                                        true
                                    )
                                )
                            } else {
                                g.addItem(
                                    menu.icon,
                                    menu.labelResId,
                                    true,
                                    ContentItemSelectAction(this, menu, item, 1)
                                )
                            }
                        }
                        // Each group is finished here, and the factory then shows all of them
                        // together after the loop.
                        g.buildSheet()
                    }
                }
                factory.show(parentFragmentManager)
            }
        }
    }

    @Subscribe
    fun onEvent(bean: TagUpdateEventBean) {
        throw NullPointerException()
    }

    /**
     * A page event re-runs a ListTask, but only while the fragment is alive.
     */
    @Subscribe
    fun onEvent(bean: PageEventBean) {
        ResultHelper.runIfAlive(this, ListTask(this, 1))
    }

    /**
     * Progress is copied to every row whose id matches, and then a ListTask is scheduled while the
     * fragment is alive.
     */
    @Subscribe
    open fun onCardInfoChange(bean: NlEvents.CardInfoChange) {
        items.forEach {
            if (it is ContainerItemVO) {
                if (it.id == bean.card.id) {
                    it.progress = bean.card.progress
                }
            }
        }
        ResultHelper.runIfAlive(this, ListTask(this, 0))
    }

    @Subscribe
    fun onEvent(bean: TagUpdateEvent) {
        // Only the first matching row is updated, and events for ids not in the list are dropped.
        val index =
            items.indexOfFirst { it is ContainerItemVO && it.id == bean.id }
        if (index < 0) {
            return
        }
        val item = items[index] as ContainerItemVO
        item.tagList = bean.tagList

        ResultHelper.runIfAlive(this, ListTask(this, 4))
    }

    /**
     * A wait message is shown first, and then the single item is fetched in the background, with
     * the result going to callback.
     */
    fun fetchItem(id: String, callback: ExportInfo?) {
        ToastUtils.showMessage("请稍候...")
        ResultHelper.runInBackground(FetchItemTask(callback, id, this, 1))
    }

    /**
     * This is the batch form of fetchItem: all ids, together with exField, are handed to one
     * ContainerNoteTask.
     */
    fun fetchItems(ids: ArrayList<String>?, callback: ExportInfo?, exField: String?) {
        ToastUtils.showMessage("请稍候...")
        ResultHelper.runInBackground(ContainerNoteTask(callback, ids, this, exField))
    }

    // 定义轮询间隔（毫秒）
    val pollIntervalMs = 3000L

    // Handler 用于轮询
    val handler = Handler(Looper.getMainLooper())

    // 轮询任务对象
    lateinit var pollingRunnable: Runnable

    /**
     * The adapter is created before the scroll and refresh listeners that can trigger tasks using
     * it. handler.postDelayed queues one poll run 3000 ms after the view is created, and
     * onDestroyView removes it if it is still pending.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = NoteContentAdapter(items, this, childFragmentManager)
        recyclerView.adapter = adapter
        // The listener shares the items list and requires a LinearLayoutManager, because the cast
        // throws for any other layout manager.
        recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                items, recyclerView.layoutManager as LinearLayoutManager, ListTask(this, 5)
            )
        )

        // Pull-to-refresh is routed through CallbackAdapter with this fragment.
        refreshLayout.setOnRefreshListener(CallbackAdapter(6, this))

        // 订阅事件
        TagEventRegistry.listeners.add(this)

        pollingRunnable = PollingTask(6, this)
        handler.postDelayed(pollingRunnable, pollIntervalMs)

        // The empty state is shown here only after a restore. On a fresh start it is left to the
        // load path and removeAt.
        if (savedInstanceState != null) {
            // 如果没有数据显示空状态
            if (items.count { it.containerItemType.isContent() } == 0) {
                showEmptyState()
            }
        }
    }

    /**
     * The isRegistered check lets this teardown run whether or not the fragment was ever
     * registered with EventBus.
     */
    override fun onDestroy() {
        // 取消订阅事件
        TagEventRegistry.listeners.remove(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // 移除 Handler 的回调以停止轮询
    override fun onDestroyView() {
        // Removing the pending poll here keeps it from running after the view and its RecyclerView
        // are gone.
        handler.removeCallbacks(pollingRunnable)
        super.onDestroyView()
    }

    // 底部占位布局
    @JvmField val bottomBean = BottomBean()

    /**
     * The INoteHandler default runs first. Then the matching row is replaced by the returned data
     * object and only that position is redrawn. An edit for a row that is not in the list is
     * ignored.
     */
    override fun onEditTextNoteSuccess(
        params: TextNoteParams,
        data: ContainerItemVO
    ) {
        super<INoteHandler>.onEditTextNoteSuccess(params, data)
        // 更新
        val index = items.indexOfFirst {
            it is ContainerItemVO && it.id == data.id
        }
        if (index < 0) {
            return
        }
        items[index] = data
        adapter.notifyItemChanged(index)
    }
}
