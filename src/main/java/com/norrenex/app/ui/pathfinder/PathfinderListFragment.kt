/*
 * Shows a module's items as a paged, single-column grid list with a title header row and a footer
 * row that reports load state. On first creation it shows the empty state and starts the first
 * page load in the background. When recreated, it reads the list, paging state and module info
 * back from StaticStore.cache under the same names it passes to putMemory in onSaveInstanceState.
 * The adapter, span lookup and load-more scroll listener all share the one data list. loadNextPage
 * marks the footer as loading and runs the next page request in the background.
 */
package com.norrenex.app.ui.pathfinder

import app.ui.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseBindingFragment
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.FragmentPathfinderBinding
import app.binding.SelectionBarBinding
import app.bottombar.BottomItem
import app.ui.card.TitleHeaderItem
import app.search.LoadMoreScrollListener
import com.norrenex.app.StaticStore
import com.norrenex.app.ink.R
import dataitem.FooterDataItem as BottomBean
import dataitem.LoadState
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.space.SpaceModuleInfoVO
import density.DensityUtils
import kotlin.math.roundToInt
import app.ui.pathfinder.ViewClickHandler
import app.ui.pathfinder.FragmentPathfinderBindingInflater
import app.ui.pathfinder.GridSpanSizeLookup
import app.ui.pathfinder.PageLoadAction
import app.ui.pathfinder.PageResultAction
import app.ui.pathfinder.ViewClickHandler as PathfinderClickHandler
import app.navigation2.ResultHelper
import views.ViewUtils
import app.space2.SpaceClickListener

class PathfinderListFragment : BaseBindingFragment<FragmentPathfinderBinding>(FragmentPathfinderBinding::inflate), View.OnScrollChangeListener {
    @JvmField
    var moduleInfo: SpaceModuleInfoVO? = null
    @JvmField
    var currentPage: PagingDataVO<*>? = null
    @JvmField
    val data = ArrayList<BottomItem>()
    @JvmField
    val bottomBean = BottomBean()
    @JvmField
    val headerBean = TitleHeaderItem(3)


    override val contentView: View get() = binding.rv

    override val panelBinding: SelectionBarBinding get() = binding.layoutToolbar
    override val emptyBinding: EmptyStateBinding2? = null
    override val cardBinding: FourOptionBinding? = null
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding is the status bar inset plus the toolbar height, so the first row starts
        // below the toolbar (e.g. 24 + 56 = 80 px); the bottom adds about 1 dp more.
        binding.rv.setPadding(
            0,
            systemBars.top + resources.getDimensionPixelSize(R.dimen.toolbar_height),
            0,
            systemBars.bottom + dpToPx(1).roundToInt()
        )
        super.onApplyWindowInsets(v, insets)
        return insets
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyState.apply {
            title = getString(R.string.empty_title)
            desc = null
            iconRes = R.drawable.ic_empty_120
        }
        if (savedInstanceState != null) {
            // Restore the list kept in memory and put the live footer and header back in place
            data.clear()
            data.addAll(StaticStore.cache["$scopeKey:data"] as Collection<BottomItem>? ?: emptyList())
            currentPage = StaticStore.cache["$scopeKey:currentPage"] as PagingDataVO<*>?
            val index = data.indexOfFirst { it is BottomBean }
            // The cached footer's status and title are copied into the live bottomBean, and that
            // instance replaces the cached one, so later status changes reach the row that is
            // drawn.
            if (index > -1) {
                val bottomBean = (data[index] as BottomBean)
                this@PathfinderListFragment.bottomBean.status = bottomBean.status
                this@PathfinderListFragment.bottomBean.title = bottomBean.title
                data[index] = this@PathfinderListFragment.bottomBean
            }
            moduleInfo = StaticStore.cache["$scopeKey:moduleInfo"] as SpaceModuleInfoVO?
            val headerIndex = data.indexOfFirst { it is TitleHeaderItem }
            if (headerIndex > -1) {
                data[headerIndex] = headerBean
            }
        }
        // Recomputed on every view creation because it depends on screen density: 4 dp rounded to
        // whole pixels.
        headerBean.extra = dpToPx(4).roundToInt()
        moduleInfo?.let {
            headerBean.title = it.title
        } ?: return
        binding.layoutToolbar.apply {
            ViewUtils.hide(panelRestore)
            ViewUtils.hide(panelCount)
            ViewUtils.onClick(panelClose, PathfinderClickHandler(0, this@PathfinderListFragment))
            ViewUtils.hide(panelCreate)
            panelAction.setOnClickListener(SpaceClickListener(7, this@PathfinderListFragment))
        }
        binding.rv.adapter = MultiTypeAdapter(this, data)
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 1).apply {
            spanSizeLookup = GridSpanSizeLookup(data, this)
        }
        // Loads the next page when the list is scrolled near its end
        binding.rv.addOnScrollListener(LoadMoreScrollListener(data, binding.rv.layoutManager as GridLayoutManager, PageLoadAction(this, 0)))
        // The initialized flag stops a second first-page load when the view is built again without
        // saved state.
        if (savedInstanceState == null) {
            if (initialized) return
            initialized = true
            showEmptyState()
            ResultHelper.runInBackground(PageLoadAction(this, 1))
        }
    }

    fun loadNextPage() {
        // Returns early when there is no page to continue from, before touching the footer.
        val page = currentPage ?: return
        if (initialized) return
        initialized = true
        bottomBean.status = LoadState.Loading
        binding.rv.adapter?.notifyItemChanged(data.size - 1)
        ResultHelper.runInBackground(PageResultAction(this, page, 0))
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // moduleInfo and currentPage are stored only when present; on restore, a missing entry
        // reads back as null.
        moduleInfo?.also { putMemory(it, "moduleInfo") }
        currentPage?.also { putMemory(it, "currentPage") }
        putMemory(data, "data")
    }

}
