/*
 * Shows a paged list of annotations inside a home screen, with a selection mode for bulk export
 * and delete. The fragment owns one mixed item list (a title header, annotation rows and a footer)
 * that the adapter, the load-more scroll listener and the background tasks all read and change in
 * place. Loading runs through tasks handed to ResultHelper and is guarded by the initialized flag,
 * so only one first-page or next-page load starts at a time. Before the view is rebuilt, list and
 * sort state are saved to StaticStore and read back in onViewCreated, and the fragment listens on
 * EventBus for deleted notes.
 */
package com.norrenex.app.ui.annotation.first

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import annotation.list.AnnotationItemActionTask
import annotation.list.AnnotationItemTask
import annotation.list.AnnotationListAdapter
import annotation.list.AnnotationListBindingInflater
import annotation.list.AnnotationListClickAction
import annotation.list.AnnotationListClickListener
import annotation.list.AnnotationListTask
import annotation.list.PagingResultTask
import app.navigation2.ResultHelper
import app.binding.FragmentAnnotationListBinding
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.SelectionBarBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.insets.CallbackDispatcher
import com.google.android.material.card.MaterialCardView
import app.search.LoadMoreScrollListener
import com.norrenex.app.HomeActivity
import com.norrenex.app.HomeNavigator
import com.norrenex.app.StaticStore
import com.norrenex.app.home.view.edit.INoteHandler
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.ink.R
import com.norrenex.app.model.annotation.AnnotationListItemBean
import dataitem.FooterDataItem as BottomBean
import dataitem.LoadState
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.list_option.sort.Sort
import com.norrenex.app.model.list_option.sort.SortBy
import app.ui.card.TitleHeaderItem as TitleHeaderBean
import com.norrenex.app.utils.ext.vibrate
import app.tasks.DispatchTask as NoteEventTask
import export.ExportInfo as ItemAction
import app.util.ValueHolder
import app.ui.base.BaseBindingFragment
import app.bottombar.BottomItem as ListItemBean
import menu.ActionMenuFactory
import app.note.NoteActionTask
import app.archive.callbacks.DependencyProvider
import app.holder.ActivityHolder
import shared.DrawableBuilder
import shared.NoteDeletedEvent
import app.webreader.ToastUtils
import views.setOnClick as clickAction
import views.refresh as refreshList
import views.gone as setTouchFeedback
import kotlin.math.roundToInt

class Annotation1stListFragment :BaseBindingFragment<FragmentAnnotationListBinding>(FragmentAnnotationListBinding::inflate),View.OnScrollChangeListener,
    INoteHandler {

    /**
     * Paging state from the last load; loadNextPage does nothing while this is null.
     */
    @JvmField
    var currentPage:PagingDataVO<*>?=null
    @JvmField
    var isCompactMode=false
    /**
     * True while rows show checkboxes; flipped only by toggleSelectionMode.
     */
    @JvmField
    var selectionMode=false
    /**
     * Set when a reload is wanted; the next onResume clears it and reloads once.
     */
    @JvmField
    var pendingReload=false
    @JvmField val loader = lazy(DependencyProvider(28))
    /**
     * Shared with the adapter and the load-more listener, so changes here must be followed by a
     * refresh or notify call on the RecyclerView.
     */
    @JvmField
    val items:ArrayList<ListItemBean> = arrayListOf()
    /**
     * Single header instance kept in items; restore swaps the saved copy back to this one so later
     * title changes show in the list.
     */
    @JvmField
    val titleHeader=TitleHeaderBean()
    @JvmField
    val bottomBean:BottomBean= BottomBean()
    /**
     * True when tapping the select-all button should select everything, false when it should clear
     * the selection.
     */
    @JvmField
    var selectAllFlag=true
    @JvmField
    var sort:Sort=Sort.Desc
    @JvmField
    var sortBy:SortBy=SortBy.UpdateTime





    /**
     * Recounts selected annotation rows on each call instead of keeping a counter, so it stays
     * right after any change to items.
     */
    fun updateSelectionUi(){
        // 更新数量文本
        val selectedCount=items.filter{it is AnnotationListItemBean&&it.isSelected}.size

        val  countText=if(selectedCount==0){
            getString(R.string.select_mode)}else "已选 $selectedCount 项"
        titleHeader.run {
            title=countText
        }

        // For example, 3 annotation rows with 3 selected gives a header of "已选 3 项" and the
        // un-select-all label with selectAllFlag false; with 0 rows and 0 selected the counts also
        // match, so the same label is shown.
        val allSelected=items.filter{it is AnnotationListItemBean}.size== selectedCount

        // 更新全选按钮文本
        val selectAll=panelBinding.tvSelectAll
        if(allSelected){
            selectAll?.setText(R.string.un_select_all)
            selectAllFlag=false
        }else{
            selectAll?.setText(R.string.select_all)
            selectAllFlag=true
        }
        binding.rv.refreshList()
    }
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat{
        val insetsBar=insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.rv.run {
            // Pushes content below the status bar plus the toolbar and above the navigation bar
            // plus 50dp; for example, a 24px top inset and a 56px toolbar give 80px of top
            // padding.
            setPadding(0,insetsBar.top+this@Annotation1stListFragment.resources.getDimensionPixelSize(R.dimen.toolbar_height),0,
                insetsBar.bottom+ dpToPx(50).roundToInt())
        }
        super.onApplyWindowInsets(v, insets)
        return insets
    }

    override fun onDestroy() {
        // Pairs with registerEventBus at the end of onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the reference set in onViewCreated so it does not outlive the view.
        ActivityHolder.current=null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if(pendingReload){
            pendingReload=false
            loadData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves under the same names that onViewCreated reads back from StaticStore.cache with the
        // scopeKey prefix.
        putMemory(items,"data")
        currentPage?.let { putMemory(it,"currentPage") }
        putMemory(isCompactMode,"isCompactMode")
        putMemory(sort,"sort")
        putMemory(sortBy,"sortBy")
    }

    override fun onViewCreated(v:View,savedInstanceState: Bundle?) {
      with(titleHeader){
          if(savedInstanceState!=null){
                 items.clear()
                  // A missing cache entry restores to an empty list.
                  items.addAll(StaticStore.cache[scopeKey+":data"] as Collection<ListItemBean>? ?: emptyList())

              // 恢复底部项引用
              val bottomIndex = items.indexOfFirst { it is BottomBean }
              if (bottomIndex > -1) {
                  val restoredBottom = items[bottomIndex] as BottomBean
                  bottomBean.status = restoredBottom.status
                  bottomBean.title = restoredBottom.title
                  // Copies the saved footer state into bottomBean and puts bottomBean back in the
                  // list, so loadNextPage changes the object the adapter draws.
                  items[bottomIndex] = bottomBean
              }

              // 恢复标题项引用
              val titleIndex = items.indexOfFirst { it is TitleHeaderBean }
              if (titleIndex > -1) {
                  val restoredTitle = items[titleIndex] as TitleHeaderBean
                  titleHeader.title = restoredTitle.title
                  titleHeader.extra = restoredTitle.extra
                  items[titleIndex] = titleHeader
              }

              currentPage=StaticStore.cache[scopeKey+":currentPage"] as PagingDataVO<*>?

              isCompactMode=StaticStore.cache[scopeKey+":isCompactMode"] as Boolean? ?:false
              sort=StaticStore.cache[scopeKey+":sort"] as Sort? ?:Sort.Desc
              sortBy=StaticStore.cache[scopeKey+":sortBy"] as SortBy? ?:SortBy.UpdateTime
          }

          // Runs whether or not state was restored, so the header always starts with the plain
          // annotation title.
          title=getString(R.string.annotation)

      }

        emptyState.let{
            it.title =getString(R.string.anno_empty_title)
            it.description =getString(R.string.anno_empty_desc)
            it.iconRes =R.drawable.ic_empty13_120
        }

        binding.let{
            it.rv.adapter=AnnotationListAdapter(items,this@Annotation1stListFragment)

            it.rv.run {
                // The cast throws if the RecyclerView's layout manager is not a
                // LinearLayoutManager; the listener reads the same items list to decide when to
                // load more.
                it.rv.addOnScrollListener(LoadMoreScrollListener(
                    items,
                    layoutManager as LinearLayoutManager,
                    AnnotationListTask(this@Annotation1stListFragment,5)
                ))

            }
            it.refresh.setOnRefreshListener(
                CallbackDispatcher(15,this@Annotation1stListFragment))


            it.layoutToolbar.let{ toolbar ->
                //初始化控件


                toolbar.moreButton.setImageResource(R.drawable.ic_nav_more_40)
                toolbar.searchButton.setImageResource(R.drawable.ic_nav_search_40)


                // Each toolbar button sends its own code to one AnnotationListClickAction class,
                // which calls back into this fragment.
                toolbar.searchButton.clickAction(AnnotationListClickAction(this@Annotation1stListFragment,3))

                toolbar.moreButton.clickAction(AnnotationListClickAction(this@Annotation1stListFragment,4))

                toolbar.addButton.clickAction(AnnotationListClickAction(this@Annotation1stListFragment,5))

                toolbar.sortLayout.setTouchFeedback()

                // 全选按钮逻辑
                toolbar.selectAllText.clickAction(AnnotationListClickAction(this@Annotation1stListFragment,6))

                // Cancel and confirm use a click listener class rather than clickAction, each with
                // its own code.
                toolbar.cancelButton.setOnClickListener(AnnotationListClickListener(this@Annotation1stListFragment,0))
                toolbar.confirmButton.setOnClickListener(AnnotationListClickListener(this@Annotation1stListFragment,1))
            }


            it.layoutBottomSelectionBar.let{optionBar ->

                val optionCard= optionBar.root as MaterialCardView
                val fourth =optionBar.fourth
                val fifth =optionBar.fifth
                val first =optionBar.first
                val second =optionBar.second


                val firstIcon=first.icon
                val firstText=first.titleText
                val secondIcon=second.icon
                val secondText=second.titleText



                with(optionCard){

                    setTouchFeedback()
                    firstText.run {
                        setText(R.string.export)
                    }
                    firstIcon.run {
                        setImageResource(R.drawable.ic_action_export_24)
                    }

                    first.container.run {
                        // The first slot of the bottom bar is export and the second is delete;
                        // both call back into this fragment with their own codes.
                        clickAction(AnnotationListClickAction(this@Annotation1stListFragment,0))
                    }



                    secondText.run {
                        setText(DrawableBuilder.getDeleteLabel())
                    }
                    secondIcon.run {
                        setImageResource(R.drawable.ic_action_delete_24)
                    }

                    second.container.run {
                       clickAction(AnnotationListClickAction(this@Annotation1stListFragment,1))
                    }

                    // Only the first two slots get a label, icon and action; the fourth and fifth
                    // get setTouchFeedback only.
                    fourth.root.run {
                        setTouchFeedback()
                    }
                    fifth.root.run {
                        setTouchFeedback()
                    }
                }
            }
        }

        if(savedInstanceState==null)
            loadData()
        else{
            // After a restore with no annotation rows left, the empty state is shown again, since
            // no load is started in that case.
            if(items.filter { it is AnnotationListItemBean }.size==0){
                showEmptyStateWithRetry()
            }
        }


        ActivityHolder.current=this
        // Registered on every view creation; unregistered in onDestroy.
        registerEventBus()
    }



    override val cardBinding: FourOptionBinding
        get() = binding.layoutBottomSelectionBar

    override val emptyBinding: EmptyStateBinding2
        get() = binding.layoutEmpty

    override val panelBinding: SelectionBarBinding
        get() = binding.layoutToolbar

    override val contentView: View
        get() = binding.rv

    /**
     * With no rows left there is nothing to select, so selection mode is left as well.
     */
    override fun showEmptyStateWithRetry() {
        super.showEmptyStateWithRetry()
        if(selectionMode){
            toggleSelectionMode()
        }
    }

    override fun onCreateTextNoteSuccess(params: TextNoteParams) {
        super.onCreateTextNoteSuccess(params)
        loadData()
    }

    @Subscribe
    fun onEvent(e:NoteDeletedEvent){
        // The event is handed to a task through runIfAlive rather than handled directly in this
        // method.
        ResultHelper.runIfAlive(this,NoteEventTask(this,17,e))
    }

    override fun isHomeActivity(): Boolean=true


    /**
     * bean must be non-null when ifSelectAction is false, because that path dereferences it with
     * !!.
     */
    fun exportAnnotations(format: ItemAction, ifSelectAction:Boolean, bean: AnnotationListItemBean?){

        val selectedItems= getSelectedItems()

        val modify=ValueHolder()
        val actionId=ValueHolder().also{
            it.setValue(format)
        }

        val ids =if(ifSelectAction){
            val selectedIds=selectedItems.map{it.id}
            // One selected row keeps the chosen format and passes its title; two or more switch
            // the action to Zip, so for example 3 rows chosen for txt export go out as one Zip
            // with no title set.
            if(selectedItems.size==1){

                modify.setValue(selectedItems.first().title)
            }else{
                actionId.setValue(ItemAction.Zip)
            }
            selectedIds
        }else{
            modify.setValue(bean!!.title)
            arrayListOf(bean.id)
        }


        // Shows a waiting toast before the export task starts in the background.
        ToastUtils.showToastResource(R.string.waiting,-1)
        NoteActionTask(this,format,ids,actionId,modify,3)
            .let{

                ResultHelper.runInBackground(it)

            }

    }

    fun loadData() {
        // The flag blocks a second first-page load while one is already underway; it is set before
        // the task starts.
        if(initialized){
            return
        }

        initialized=true
        showEmptyState()
        ResultHelper.runInBackground(AnnotationListTask(this,0))




    }

    // 加载下一页
    fun loadNextPage() {
        val page=currentPage
        // Skips when there is no paging state or a load is already in flight.
        if(page==null||initialized){
            return
        }
        initialized=true



        bottomBean.status=LoadState.Loading
        // Redraws the last row so the footer's Loading state shows.
        binding.rv.adapter?.notifyItemChanged(items.size-1)
       ResultHelper.runInBackground(PagingResultTask(this,page,0))
    }

    fun hasNoSelectedItems()= items.filterIsInstance<AnnotationListItemBean>().none{it.isSelected}
    /**
     * Returns a new ArrayList, so callers can change it without touching items.
     */
    fun getSelectedItems()= ArrayList(items.filterIsInstance<AnnotationListItemBean>().filter{it.isSelected})

    fun removeItem(item: AnnotationListItemBean){
        items.remove(item)
        // When the last annotation row goes, the list switches to the empty state, which also
        // leaves selection mode.
        if(items.any{ it is AnnotationListItemBean}){
            binding.rv.refreshList()
        }else{
            showEmptyStateWithRetry()
        }

    }

    fun showItemMenu(item: AnnotationListItemBean) {

        // Item menu with three entries; each task gets the same row plus a code that matches its
        // label.
        ActionMenuFactory(1, false).create().apply {
            addItem(R.drawable.ic_setting_select_24, R.string.select_more, true,
                AnnotationItemActionTask(this@Annotation1stListFragment,item,0))
            addItem(
                R.drawable.ic_action_export_24,
                R.string.export,
                true,
                AnnotationItemActionTask(this@Annotation1stListFragment,item,1)
            )
            addDestructiveItem(
                R.drawable.ic_action_delete_24,
                R.string.delete,
                AnnotationItemActionTask(this@Annotation1stListFragment,item,2)
            )

        }.build().show(requireActivity())
    }
    /**
     * ifSelectAction and item are passed unchanged to each format entry, so the choice applies to
     * either the selection or the one row.
     */
    fun showExportMenu(ifSelectAction:Boolean,item: AnnotationListItemBean?){

        ActionMenuFactory(1, false).create().apply {
            with(this){
                addItem(R.drawable.ic_export_txt_24, R.string.export_as_txt, true, AnnotationItemTask(this@Annotation1stListFragment,ifSelectAction,item,0
                )
                )
                addItem(R.drawable.ic_export_markdown_24, R.string.export_as_markdown, true, AnnotationItemTask(this@Annotation1stListFragment,ifSelectAction,item,1)
                )
                addItem(R.drawable.ic_export_html_24, R.string.export_as_html, true,  AnnotationItemTask(this@Annotation1stListFragment,ifSelectAction,item,2)
                )
                addItem(R.drawable.ic_export_pdf_24, R.string.export_as_pdf, true, AnnotationItemTask(this@Annotation1stListFragment,ifSelectAction,item,3)
                )
                addItem(R.drawable.ic_epub_24, R.string.export_as_epub, true, AnnotationItemTask(this@Annotation1stListFragment,ifSelectAction,item,4)
                )

            }
        }.build().show(requireActivity())



    }

    fun toggleSelectionMode() {
        selectionMode=!selectionMode
        if (!selectionMode){
            // Leaving selection mode clears every row's checkbox so the next selection starts
            // empty.
            items.forEach{
                if(it is AnnotationListItemBean){
                    it.isSelected=false
                }
            }
        }

        titleHeader.title=getString(R.string.annotation)
        // A full refresh is needed because every row's look changes with the mode.
        binding.rv.adapter?.notifyDataSetChanged()
        if (selectionMode) {
            selectAllFlag=true

            // 进入选择模式
            showMainPanel()
            // Runs after the title reset above and replaces it with the count text.
            updateSelectionUi()
            // Entering hides the home navigation over 300 ms; leaving brings the bottom bar back
            // over the same time.
            HomeNavigator.fadeOutSlide(300.toLong())

        } else {
            // 退出选择模式
            hideMainPanel()

            HomeActivity.instance?.animateBottomIn(300.toLong())

        }
        context?.vibrate(100L)

    }
}
