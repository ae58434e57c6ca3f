package com.norrenex.app.ui.review

import actions.ActionClickHandler
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.ui.base.BaseBindingFragment
import binding.EmptyStateBinding
import app.binding.FourOptionBinding
import app.binding.ReviewBinding
import app.binding.SelectionBarBinding
import com.norrenex.app.StaticStore
import com.norrenex.app.ink.R
import com.norrenex.app.model.review.NoteCardVO
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import df.a_2
import df.b_2
import app.account.login.DispatchAction
import app.action.FeedAdapter
import app.ui.insets.CallbackDispatcher
import app.network.ApiClient
import app.verifycode.ServiceProvider
import app.review2.NoteCardMenuClick
import app.review2.ReviewBindingInflater
import app.review2.ReviewCardRunnable
import service.DeleteConfirmListener
import app.navigation2.ResultHelper
import util.ViewUtils

class ReviewFragment : BaseBindingFragment<ReviewBinding>(ReviewBindingInflater), a_2 {
    val data = ArrayList<NoteCardVO>()
    val noteTypes = arrayOf("RICH_TEXT", "ANNOTATION", "TEXT", "IMAGE")
    val service = ApiClient.retrofit.create(DeleteConfirmListener::class.java)
    val animDuration = 300L
    val cardPool = lazy(ServiceProvider(10))
    /**
     * Collects the cards swiped away since the list was last saved.
     */
    val removeList = ArrayList<NoteCardVO>(10)

    override fun getPanelBinding(): SelectionBarBinding? = null

    override fun getEmptyBinding(): EmptyStateBinding? = null

    override fun getContentView(): View? = null

    override fun getCardBinding(): FourOptionBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            data.clear()
            data.addAll(StaticStore.cache["$scopeKey:data"] as Collection<NoteCardVO>? ?: emptyList())
            removeList.clear()
            removeList.addAll(StaticStore.cache["$scopeKey:removeList"] as Collection<NoteCardVO>? ?: emptyList<NoteCardVO>())
            // Cards already swiped away are not shown again
            removeList.forEach { data.remove(it) }
            // The swiped cards are already gone from data, so clearing stops the next save from
            // storing them again.
            removeList.clear()
            
        }
        binding.cardStack.apply {
            layoutManager = CardStackLayoutManager(requireContext(), this@ReviewFragment).apply {
                r.a = 2
                r.b = 3
                r.c = 10.0f
                r.d = 0.9f
                r.e = 0.2f
                r.f = 0.0f
                r.g = b_2.e
                r.i = false
                r.h = true
            }
        }
        // All three panels start hidden; they are shown once a load finishes or, on restore,
        // below.
        binding.actionLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
        binding.summaryLayout.visibility = View.GONE
        binding.cardStack.adapter = FeedAdapter(3, data)
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, CallbackDispatcher(19, this))
        ViewUtils.onClick(binding.buttonFirst, NoteCardMenuClick(this, 0))
        ViewUtils.onClick(binding.buttonExtra, ActionClickHandler(14))
        ViewUtils.onClick(binding.buttonSecond, NoteCardMenuClick(this, 1))
        ViewUtils.onClick(binding.buttonThird, NoteCardMenuClick(this, 2))
        ViewUtils.onClick(binding.buttonFourth, NoteCardMenuClick(this, 3))
        ViewUtils.onClick(binding.buttonFifth, NoteCardMenuClick(this, 4))
        if (savedInstanceState == null) {
            ResultHelper.launch(DispatchAction(12, this))
        } else {
            ViewUtils.show(binding.actionLayout)
            if (data.isEmpty()) showEmptyStateWithRetry()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        putMemory(data, "data")
        putMemory(removeList, "removeList")
    }

    override fun showEmptyStateWithRetry() {
        // The empty panel appears at once while the action and summary panels fade out over
        // animDuration (300 ms).
        ViewUtils.show(binding.emptyLayout)
        binding.actionLayout.animate().alpha(0f).setDuration(animDuration)
            .withEndAction(ReviewCardRunnable(this, 0))
            .start()
        binding.summaryLayout.animate().alpha(0f).setDuration(animDuration)
            .withEndAction(ReviewCardRunnable(this, 1)).start()

    }

    val layoutManager: CardStackLayoutManager get() = binding.cardStack.layoutManager as CardStackLayoutManager

    override fun y(position: Int) {
        binding.cardStack.O(position)
    }

    override fun B(position: Int) {
        // swipeCount lives in the companion object, so it is shared by every instance and kept
        // when the fragment is recreated.
        swipeCount++
        if (position == data.size - 1) {
            binding.descText.text = getString(R.string.review_desc, swipeCount)
            binding.emptyLayout.animate().alpha(0f).setDuration(animDuration)
                .withEndAction(ReviewCardRunnable(this, 4))
            binding.actionLayout.animate().alpha(0f).setDuration(animDuration).withEndAction(ReviewCardRunnable(this, 5)).start()
            // The summary is made visible at alpha 0 first so it fades in rather than popping up.
            binding.summaryLayout.visibility = View.VISIBLE
            binding.summaryLayout.alpha = 0f
            binding.summaryLayout.animate().alpha(1f).setDuration(animDuration).start()
        }
        // getOrNull skips positions outside data; each swiped card is recorded so a restore leaves
        // it out.
        data.getOrNull(position)?.let { removeList.add(it) }
    }

    companion object {
        var swipeCount = 0
        var currentCard: NoteCardVO? = null
    }


}
