/*
 * Shows the user's subscriptions in a RecyclerView whose MultiTypeAdapter and load-more scroll
 * listener share one dataList, which can hold a TitleHeaderItem and a FooterDataItem. loadData
 * runs on the initial view creation, on pull-to-refresh, on an AnswerSubscribe event, and on
 * resume while the empty state is visible. loadData and loadMore both check the base class's
 * `initialized` flag and set it before they start a background action that receives this fragment.
 * On recreation the list and paging state come back from StaticStore.cache under scopeKey-based
 * keys, and no fresh load is started. The static instance points to the fragment only while it has
 * a view.
 */
package com.norrenex.app.ui.subscription.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrenex.app.ink.R
import com.norrenex.app.StaticStore
import app.archive.callbacks.ClickListener
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.SelectionBarBinding
import app.binding.SubListBinding
import app.mail.MailSubFragment
import com.norrenex.app.model.common.PagingDataVO
import app.navigation2.ResultHelper
import app.network.ApiClient
import app.api.SubscriptionApi
import app.subscribe.SubCodeFragment
import app.ui.MultiTypeAdapter
import app.ui.base.BaseBindingFragment
import dataitem.FooterDataItem
import dataitem.LoadState
import app.ui.card.TitleHeaderItem
import menu.ActionMenuFactory
import density.DensityUtils
import kotlin.math.roundToInt
import com.norrenex.app.utils.NlEvents
import views.ViewUtils
import app.webreader.ToastUtils
import org.greenrobot.eventbus.Subscribe
import sublist.LoadMoreAction
import sublist.SubClickAction
import sublist.SubListAction
import sublist.SubListLayouts

class SubListFragment : BaseBindingFragment<SubListBinding>(SubListLayouts.LIST), Toolbar.OnMenuItemClickListener{
    var currentPage:PagingDataVO<*>?=null
    /**
     * The top padding keeps the first row below the toolbar, and the bottom padding clears the
     * navigation bar plus 50dp. For example, a 48px bottom inset at density 2.0 gives 48 + 100 =
     * 148px. The insets are returned without being consumed.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.rv.apply {
            val pb = bars.bottom + dpToPx(50).roundToInt()
            val pt = bars.top + this@SubListFragment.resources.getDimensionPixelSize(R.dimen.toolbar_height)
            setPadding(0, pt, 0, pb)
        }
        super.onApplyWindowInsets(v, insets)
        return insets
    }

    /**
     * Always null, so this screen supplies no card binding to the base class.
     */
    override val cardBinding: FourOptionBinding? get() {
        return null
    }

    companion object{
        /**
         * Assigned in onViewCreated and cleared in onDestroyView, so it is null whenever no
         * fragment view exists.
         */
        @JvmField
        var instance: SubListFragment?=null
    }
    override fun onDestroyView() {
        instance = null
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // A visible empty layout triggers a reload on every resume, so returning to the screen
        // retries an empty list.
        if (binding.layoutEmpty.root.visibility== View.VISIBLE){
            loadData()
        }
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        putMemory(dataList, "data")
        // A null currentPage makes the method return early, so only the list is saved; the list is
        // always written first.
        putMemory(currentPage ?: return, "currentPage")
    }

    val dataList = arrayListOf<Any>()
    /**
     * This is the single footer instance. loadMore changes its status and refreshes the last
     * adapter position, which assumes the footer is the last item.
     */
    val bottomBean = FooterDataItem()
    val api: SubscriptionApi = ApiClient.retrofit.create(SubscriptionApi::class.java)
    @JvmField
    val headerLayoutRes = R.layout.view_item_title_header
    val titleHeaderBean = TitleHeaderItem(3)

    @Subscribe
    fun onEvent(e: NlEvents.AnswerSubscribe){
        loadData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState!=null){
            // Restore the saved list, putting this fragment's own footer and header items back in place
            dataList.clear()
            // The restored footer and header are different objects. Their fields are copied into
            // bottomBean and titleHeaderBean, and these fields' own objects take their places in
            // the list, so later changes to them appear on screen. Only the first match of each
            // type is replaced.
            dataList.addAll(StaticStore.cache[scopeKey + ":data"] as Collection<Any>? ?: emptyList())
            val bottomIndex = dataList.indexOfFirst { it is FooterDataItem }
            if (bottomIndex>-1){
                val bean = dataList[bottomIndex] as FooterDataItem
                bottomBean.status = bean.status
                bottomBean.title = bean.title
                dataList[bottomIndex] = bottomBean
            }
            val headerIndex = dataList.indexOfFirst { it is TitleHeaderItem}
            if (headerIndex>-1){
                val header = dataList[headerIndex] as TitleHeaderItem
                titleHeaderBean.title = header.title
                titleHeaderBean.extra = header.extra
                dataList[headerIndex] = titleHeaderBean
            }
            currentPage = StaticStore.cache[scopeKey + ":currentPage"] as PagingDataVO<*>?
        }
        // This runs after any restore, so the header title is always reset to the current string
        // resource.
        titleHeaderBean.title = getString(R.string.sub)
        emptyState.apply {
            title = getString(R.string.sub_empty_title)
            desc = getString(R.string.sub_empty_desc)
            icon = R.drawable.ic_empty10_120
            actionText = getString(R.string.sub)
            onAction = SubListAction(this@SubListFragment,1)
        }
        binding.layoutToolbar.apply {
            actionIcon.setImageResource(R.drawable.ic_nav_add_40)
            ViewUtils.show(actionContainer)
            ViewUtils.setClick(actionIcon,SubClickAction(this@SubListFragment,0))
            ViewUtils.setClick(navButton, SubClickAction(this@SubListFragment,1))
            ViewUtils.show(titleLayout)
            titleButton.setOnClickListener(ClickListener(9,this@SubListFragment))
        }
        binding.rv.apply {
            adapter = MultiTypeAdapter(dataList,this@SubListFragment)
            addOnScrollListener(
                app.search.LoadMoreScrollListener(
                    dataList,
                    layoutManager as LinearLayoutManager,
                    SubListAction(
                this@SubListFragment,2)))
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { loadData() }
        }
        registerEventBus()
        instance = this
        // After a restore, the cached list is shown as it is, without a network load.
        if (savedInstanceState == null){
            loadData()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item returns false and is left unhandled. Every other id returns true, and
        // unknown ids only show a toast.
        if (item==null) return false
        when(item.itemId){
            R.id.actionSubWithCode->{
                SubCodeFragment(0).show(childFragmentManager,"")
            }
            R.id.actionSubWithEmail->{
                MailSubFragment().show(childFragmentManager,"")
            }
            else->{
                ToastUtils.showBuildingToast()
            }
        }
        return true
    }

    fun loadData(){
        // While the flag is set, repeated calls such as refresh and an event arriving together
        // return without starting a second load.
        if (initialized) return
        initialized = true
        ResultHelper.runInBackground(SubListAction(this,0))
    }

    fun loadMore(){
        // Without a loaded or restored page there is nothing to continue from. This check comes
        // before the flag, so it leaves the flag unchanged.
        val page = currentPage ?: return
        if (initialized) return
        initialized = true
        bottomBean.status = LoadState.Loading
        binding.rv.adapter?.notifyItemChanged(dataList.size-1)
        ResultHelper.runInBackground(LoadMoreAction(this,page,0))
    }

    fun showSubscribeDialog(){
        // The two items pass SubListAction codes 3 (email) and 4 (code), which SubListAction must
        // handle.
        val menu = ActionMenuFactory(1, false)
        val builder = menu.builder()
        builder.addItem(R.drawable.ic_sub_email_20,R.string.sub_via_email,true , SubListAction(this@SubListFragment,3))
        builder.addItem(R.drawable.ic_sub_code_20,R.string.sub_via_code,true, SubListAction(this@SubListFragment,4))
        builder.build()
        menu.show(requireActivity())
    }

}
