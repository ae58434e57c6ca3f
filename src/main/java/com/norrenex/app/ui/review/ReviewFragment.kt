/*
 * Runs a card-stack review of note cards: data backs the stack adapter, and each position passed
 * to B adds that card to removeList. On recreation, the cached data and removeList are restored
 * and those cards are taken out of data, so a card reported earlier is not shown again. A fresh
 * start resets the shared swipeCount and starts a background load. A restore shows the content and
 * falls back to the empty panel when no cards remain. When B reports the last position, content
 * fades out and the done panel fades in with the count.
 */
package com.norrenex.app.ui.review

/* The review screen's top-right action (actions.ActionClickHandler kind 14) is not in the recovered
   source; the button stays without an action.
import actions.ActionClickHandler
*/
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.ui.base.BaseBindingFragment
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.ReviewBinding
import app.binding.SelectionBarBinding
import com.norrenex.app.StaticStore
import com.norrenex.app.ink.R
import com.norrenex.app.model.review.NoteCardVO
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import app.account.login.DispatchAction
import app.action.FeedAdapter
import app.ui.insets.CallbackDispatcher
import app.network.ApiClient
import app.verifycode.ServiceProvider
import app.review2.NoteCardMenuClick
import app.review2.ReviewBindingInflater
import app.review2.ReviewCardRunnable
import app.api.ReviewApi
import app.navigation2.ResultHelper
import views.ViewUtils

class ReviewFragment : BaseBindingFragment<ReviewBinding>(ReviewBinding::inflate), CardStackListener {
    @JvmField
    val data = ArrayList<NoteCardVO>()
    @JvmField
    val noteTypes = arrayOf("RICH_TEXT", "ANNOTATION", "TEXT", "IMAGE")
    @JvmField
    val service = ApiClient.retrofit.create(ReviewApi::class.java)
    /**
     * Duration in milliseconds used by every fade on this screen.
     */
    @JvmField
    val animDuration = 300L
    @JvmField
    val cardPool = lazy(ServiceProvider(10))
    /**
     * Holds cards reported through B until the next save; the capacity of 10 is only an initial
     * size.
     */
    val removeList = ArrayList<NoteCardVO>(10)

    override val panelBinding: SelectionBarBinding? = null

    override val emptyBinding: EmptyStateBinding2? = null

    override val contentView: View? = null

    override val cardBinding: FourOptionBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restore order matters: data is filled first, then cards in removeList are removed from
        // it, then the list is cleared for new reports.
        if (savedInstanceState != null) {
            data.clear()
            data.addAll(StaticStore.cache["$scopeKey:data"] as Collection<NoteCardVO>? ?: emptyList())
            removeList.clear()
            removeList.addAll(StaticStore.cache["$scopeKey:removeList"] as Collection<NoteCardVO>? ?: emptyList<NoteCardVO>())
            // Cards already swiped away are not shown again
            removeList.forEach { data.remove(it) }
            removeList.clear()
            
        }
        binding.csv.apply {
            // The fragment itself is passed as the CardStackListener, so the card stack's
            // callbacks arrive in y and B below.
            layoutManager = CardStackLayoutManager(requireContext(), this@ReviewFragment).apply {
                r.a = 2
                r.b = 3
                r.c = 10.0f
                r.d = 0.9f
                r.e = 0.2f
                r.f = 0.0f
                r.g = Direction.HORIZONTAL
                r.i = false
                r.h = true
            }
        }
        // All three panels start hidden; the first load or the restore branch decides which one
        // becomes visible.
        binding.clContent.visibility = View.GONE
        binding.clEmpty.visibility = View.GONE
        binding.clReviewDone.visibility = View.GONE
        binding.csv.adapter = FeedAdapter(3, data)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(19, this))
        ViewUtils.onClick(binding.ivBack, NoteCardMenuClick(this, 0))
        /* See the ActionClickHandler import.
        ViewUtils.onClick(binding.ivTopRight, ActionClickHandler(14))
        */
        ViewUtils.onClick(binding.ivMenu, NoteCardMenuClick(this, 1))
        ViewUtils.onClick(binding.llWriteNode, NoteCardMenuClick(this, 2))
        ViewUtils.onClick(binding.ivExport, NoteCardMenuClick(this, 3))
        ViewUtils.onClick(binding.llRandomNext, NoteCardMenuClick(this, 4))
        if (savedInstanceState == null) {
            // swipeCount lives in the companion object, so it is reset only on a fresh start and
            // keeps counting across recreation.
            swipeCount = 0
            ResultHelper.runInBackground(DispatchAction(12, this))
        } else {
            ViewUtils.show(binding.clContent)
            // A restore with every card already removed goes straight to the empty panel.
            if (data.isEmpty()) showEmptyStateWithRetry()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        putMemory(data, "data")
        putMemory(removeList, "removeList")
    }

    /**
     * Shows the empty panel, then fades both content and done panels to transparent, each running
     * its own end action.
     */
    override fun showEmptyStateWithRetry() {
        ViewUtils.show(binding.clEmpty)
        binding.clContent.animate().alpha(0f).setDuration(animDuration)
            .withEndAction(ReviewCardRunnable(this, 0))
            .start()
        binding.clReviewDone.animate().alpha(0f).setDuration(animDuration)
            .withEndAction(ReviewCardRunnable(this, 1)).start()

    }

    /**
     * Valid only after onViewCreated has installed a CardStackLayoutManager; the cast fails
     * otherwise.
     */
    val layoutManager: CardStackLayoutManager get() = binding.csv.layoutManager as CardStackLayoutManager

    override fun y(position: Int) {
        binding.csv.O(position)
    }

    override fun B(position: Int) {
        // Counted on every call, even when position is outside data.
        swipeCount++
        if (position == data.size - 1) {
            binding.tvReviewDesc.text = getString(R.string.review_desc, swipeCount)
            binding.clEmpty.animate().alpha(0f).setDuration(animDuration)
                .withEndAction(ReviewCardRunnable(this, 4))
            binding.clContent.animate().alpha(0f).setDuration(animDuration).withEndAction(ReviewCardRunnable(this, 5)).start()
            // The done panel is made visible at alpha 0 before animating to 1, so it fades in
            // instead of appearing at once.
            binding.clReviewDone.visibility = View.VISIBLE
            binding.clReviewDone.alpha = 0f
            binding.clReviewDone.animate().alpha(1f).setDuration(animDuration).start()
        }
        // getOrNull skips out-of-range positions, so removeList only receives cards that exist in
        // data.
        data.getOrNull(position)?.let { removeList.add(it) }
    }

    companion object {
        /**
         * Shared by every instance in the process, not per fragment.
         */
        var swipeCount = 0
        @JvmField
        var currentCard: NoteCardVO? = null
    }


}
