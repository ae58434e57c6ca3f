package app.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.norrenex.app.StaticStore
import com.norrenex.app.model.common.PagingDataVO2
import com.norrenex.app.ui.search.SearchType

import app.binding.TagChipBinding
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.SearchBinding
import app.binding.SelectionBarBinding
import drawables.ContextHelper.showLoading
import views.refresh as notifyChanged
import views.setOnClick as onClick
import app.network.ApiClient
import app.navigation2.ResultHelper.runInBackground
import app.ui.MultiTypeAdapter
import app.ui.base.BaseBindingFragment
import app.ui.module.ItemFactory
import kotlin.math.roundToInt

/**
 * Restores its lists from the cache after recreation, drives search from the input box and the
 * type lists, and switches which of four panels is visible: empty state, history, type-specific
 * results or aggregate results.
 */
class SearchFragment : BaseBindingFragment<SearchBinding>(SearchBinding::inflate) {

    /**
     * Last loaded page. It is saved only when non-null, so after restore it stays null if no page
     * was loaded.
     */
    @JvmField
    var currentPage: PagingDataVO2<*>?=null
    /**
     * Backing list for rvResult. It is shared with the load-more listener, so clearing it also
     * resets what that listener sees.
     */
    @JvmField
    val items = ArrayList<Any>()
    /**
     * Backing list for rvAggregateResult. Clicking a SearchType row in it switches the search
     * type.
     */
    @JvmField
    val aggregateResults = ArrayList<Any>()
    @JvmField
    var searchType: SearchType = SearchType.AGGREGATE

    @JvmField
    var keyword = ""

    @JvmField
    val repository = ApiClient.retrofit.create(SearchApi::class.java)

    @JvmField
    val historyStore = SearchHistoryStore.INSTANCE

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Pads by the system-bar insets and returns them unconsumed, so child views still receive
        // them.
        view.updatePadding(top = insets.top,
            bottom = insets.bottom,
            left = insets.left,
            right = insets.right)
        super.onApplyWindowInsets(view, windowInsets)
        return windowInsets
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each key here must match a key read back in onViewCreated under the scopeKey prefix,
        // such as "data" and scopeKey + ":data".
        putMemory(items, "data")
        putMemory(aggregateResults, "aggregateResult")
        putMemory(searchType, "searchType")
        putMemory(keyword, "keyword")
        currentPage?.let { putMemory(it, "currentPage") }
        putMemory(binding.clEmpty.isVisible, "isEmpty")
    }

    override val emptyBinding: EmptyStateBinding2? = null

    override val cardBinding: FourOptionBinding? = null

    override val panelBinding: SelectionBarBinding? = null

    override val contentView: View? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Meaningful only after restore; on a fresh start it stays false and history is shown.
        var isEmpty = false
        if (savedInstanceState!=null){
            items.clear()
            items.addAll(StaticStore.cache[scopeKey + ":data"] as Collection<Any>? ?: emptyList())
            aggregateResults.clear()
            aggregateResults.addAll(StaticStore.cache[scopeKey + ":aggregateResult"] as Collection<Any>? ?: emptyList())

            searchType = StaticStore.cache[scopeKey + ":searchType"] as SearchType? ?: SearchType.AGGREGATE

            keyword = StaticStore.cache[scopeKey + ":keyword"] as String? ?: ""
            currentPage = StaticStore.cache[scopeKey + ":currentPage"] as PagingDataVO2<*>?
            isEmpty = StaticStore.cache[scopeKey + ":isEmpty"] as Boolean? ?: false
        }

        // Only the four defaultSearchTypes are listed here; AGGREGATE is reached by tapping the
        // active filter chip.
        binding.rvSearchType.adapter = searchListAdapter(defaultSearchTypes) { item, _, _ ->
            searchType = item as SearchType
            refreshFilterAndHint()
            performSearch()
        }

        // Setup lists with Multi adapter so multiple view types can be displayed in the same list
        binding.rvAggregateResult.adapter = searchListAdapter(aggregateResults) { item, _, _ ->
            if (item is SearchType) {
                searchType = item
                refreshFilterAndHint()
                performSearch()
            }
        }

        binding.rvResult.adapter = MultiTypeAdapter(items, ItemFactory(2))
        binding.rvResult.addOnScrollListener(
            LoadMoreScrollListener(
                items,
                binding.rvResult.layoutManager as LinearLayoutManager,
                SearchLoadAction(this, 3)
            )
        )

        binding.tvCancel.onClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.llHint.isVisible = true
        binding.llActiveSearchTypeFilter.isGone = true
        binding.cvAction.onClick {
            performSearch()
        }
        // Resets to AGGREGATE and updates the chip and hint, but does not run a new search.
        binding.llActiveSearchTypeFilter.onClick {
            searchType = SearchType.AGGREGATE
            refreshFilterAndHint()
        }
        // Asks before clearing the search history.
        binding.ivClearHistory.onClick(SearchDispatchFunction(this, 3)::invoke)

        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Mirrors the raw text. performSearch re-reads and trims the input itself, so this copy
        // may still hold surrounding spaces.
        binding.etInput.doAfterTextChanged { keyword = it.toString() }

        // Default UI
        listOf(
            binding.clEmpty,
            binding.rvResult,
            binding.rvAggregateResult,
            binding.clHistory
        ).forEach { it.isVisible = false }

        refreshFilterAndHint()
        // Branch order matters. On a fresh start history always wins. After restore, a saved empty
        // state beats any restored rows, and type results beat aggregate ones.
        when {
            savedInstanceState == null -> showSearchHistory()
            isEmpty -> showEmptyState()
            items.isNotEmpty() -> showResultList()
            aggregateResults.isNotEmpty() -> showAggregateResults()
            else -> showSearchHistory()
        }
    }

    /**
     * Perform search with this searching text
     */
    fun performSearch() {
        // Clear focus and hide the keyboard
        binding.etInput.clearFocus()
        hideKeyboard()

        // For example, "  foo " becomes "foo"; input of only spaces becomes empty and falls back
        // to history.
        keyword = binding.etInput.text.trim().toString()

        if (keyword.isEmpty()) {
            refreshFilterAndHint()
            showSearchHistory()
            return
        }

        // Move the keyword to the end of the history, keeping at most 10 entries
        val query = keyword
        // History is stored oldest first, so the newest keyword goes at the end.
        val list = SearchHistoryStore.getHistory().toMutableList()

        // Compacts the list in place, dropping every copy of the query. For example,
        // ["a","b","a","c"] with query "a" keeps ["b","c"] in the first two slots, and the tail is
        // then cleared.
        var i = 0
        for (v in list) {
            if (v != query) list[i++] = v
        }
        list.subList(i, list.size).clear()

        list.add(query)

        // After appending, a list of 11 drops its oldest entry at index 0, leaving 10.
        var maxSize = 10
        if (list.size > maxSize) {
            list.removeAt(0)
        }

        // The whole list is written back as JSON under the history key, replacing the previous
        // value.
        val json = SearchHistoryStore.gson.toJson(list)
        SearchHistoryStore.historyStorage.putString(SearchHistoryStore.getHistoryKey(), json)

        // Aggregate mode shows the aggregate panel before loading. Other types also reset both
        // lists to their first row.
        if (searchType == SearchType.AGGREGATE) {
            if (!initialized) {
                initialized = true
                context?.let { showLoading(it) }
                showAggregateResults()
                runInBackground(SearchLoadAction(this, 0))
            }
        } else {
            if (!initialized) {
                initialized = true
                context?.let { showLoading(it) }
                runInBackground(SearchLoadAction(this, 1))
            }
            binding.rvAggregateResult.scrollToPosition(0)
            binding.rvResult.scrollToPosition(0)
        }
    }

    fun showAggregateResults() {
        binding.clEmpty.isGone=true
        binding.clHistory.isGone=true
        binding.rvResult.isGone=true
        binding.rvAggregateResult.isVisible=true
    }

    /**
     * Clear the results and show the full screen empty state
     */
    override fun showEmptyState() {
        // Both backing lists are cleared and both adapters are notified, so no stale rows remain
        // behind the empty panel.
        items.clear()
        aggregateResults.clear()
        binding.rvResult.notifyChanged()
        binding.rvAggregateResult.notifyChanged()
        binding.clEmpty.isVisible=true
        binding.clHistory.isVisible=false
        binding.rvResult.isVisible=false
        binding.rvAggregateResult.isVisible=false
    }

    fun showSearchHistory() {
        binding.clEmpty.isVisible=false
        binding.clHistory.isVisible=true
        binding.rvResult.isVisible=false
        binding.rvAggregateResult.isVisible=false

        // Get the keywords and order them from most recent to earliest
        val keywords = SearchHistoryStore.getHistory().reversed()
        // Chips are rebuilt from scratch on each call; without this, every call would append a
        // duplicate set.
        binding.flHistory.removeAllViews()
        // Limits the chip layout to three rows, so older keywords may not be shown.
        binding.flHistory.maxLines=3
        for (item in keywords) {
            // Add the keywords and display as a button list, the buttons with paddings from each other
            val bind = TagChipBinding.inflate(requireActivity().layoutInflater)
            bind.tvText.text = item
            bind.ivIcon.isGone=true
            // Tapping a chip puts its text into the input before searching, because performSearch
            // reads etInput rather than keyword.
            bind.llContent.setOnClickListener {
                keyword = item
                binding.etInput.setText(item)
                binding.llHint.isVisible = true
                performSearch()
            }
            // Each chip is 40dp tall and wraps its text, with 8dp of space to the right and below.
            binding.flHistory.addView(bind.root, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(40).roundToInt()).apply {
                rightMargin = dpToPx(8).roundToInt()
                bottomMargin = dpToPx(8).roundToInt()
            })
        }
    }

    fun showResultList() {
        binding.clEmpty.isGone=true
        binding.clHistory.isGone=true
        binding.rvResult.isVisible=true
        binding.rvAggregateResult.isGone=true
    }

    /**
     * Refresh the active filter and hint state
     */
    fun refreshFilterAndHint() {
        // The filter chip is shown only for a specific type, labelled with that type's string
        // form.
        if (searchType == SearchType.AGGREGATE) {
            binding.llActiveSearchTypeFilter.isVisible = false
        } else {
            binding.llActiveSearchTypeFilter.isVisible = true
            binding.tvActiveSearchTypeFilter.text = "$searchType"
        }

        // The hint shows only in aggregate mode with an empty input; typing or choosing a type
        // hides it.
        if (searchType == SearchType.AGGREGATE && binding.etInput.text.isNullOrEmpty()) {
            binding.llHint.isVisible = true
        } else {
            binding.llHint.isGone = true
        }
    }

    companion object {
        /**
         * These types populate rvSearchType in this order.
         */
        @JvmField
        val defaultSearchTypes = arrayListOf(SearchType.ARTICLE, SearchType.MEMO, SearchType.HIGHLIGHT, SearchType.SUBSCRIBE)
    }

}
