/*
 * Base fragment that inflates its binding and switches between the content view and the empty,
 * error and loading screens. It also fades a top mask in and out as the content scrolls.
 * Subclasses supply the content view and the optional empty-state, bottom-card and selection-bar
 * bindings, and every use of these is null-guarded. Window insets push the toolbar and selection
 * bar below the status bar and lift the card above the navigation bar. A scope key, kept across
 * recreation through saved state, prefixes values put in StaticStore. These are removed only when
 * the fragment is being removed or its activity is finishing.
 */
package app.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.AppGlobals
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.SelectionBarBinding
import drawables.ContextHelper.log
import app.state.EmptyStateConfig
import views.gone as hide
import views.setOnClick as onClick
import views.visible as show
import com.google.android.material.card.MaterialCardView
import com.norrenex.app.StaticStore
import com.norrenex.app.ink.R
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB?
) : BindingFragment<VB>(), UiContainer, View.OnScrollChangeListener {

    /**
     * Holds the running mask fade, or null when none runs. onScrollChange starts a new fade only
     * while this is null, and each fade's end listener resets it.
     */
    @JvmField var fadeAnimator: AnimatorSet? = null
    /**
     * Scroll offset in pixels that separates the faded-in and faded-out mask. It is set in
     * onCreateView by converting emptyIconSizeDp with dpToPx and rounding.
     */
    private var scrollThreshold = 0
    @JvmField var initialized = false
    private val fadeDurationMs: Long = 200
    lateinit var scopeKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scopeKey = savedInstanceState?.getString("memory_scope")
            ?: StaticStore.describeIdentity(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first because the insets listener is attached to its root and
        // that root is returned. A null result from the inflater makes the assertion below throw.
        binding = inflateBinding(inflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, this)
        scrollThreshold = dpToPx(emptyIconSizeDp).roundToInt()
        contentView?.setOnScrollChangeListener(this)
        // The empty-state layout starts hidden, and one of the show methods reveals it later.
        emptyBinding?.run { root.hide() }
        // This registration pairs with the unregister in onDestroyView, so it follows the view's
        // lifecycle rather than the fragment's.
        if (isHomeActivity()) registerEventBus()
        return binding!!.root
    }

    /**
     * The top system-bar inset becomes the top margin of both the toolbar and the selection bar,
     * so whichever is visible sits below the status bar. For example, a 24 px inset gives both a
     * 24 px top margin. The card gets the bottom inset as its bottom margin. The casts require
     * LinearLayouts inside a FrameLayout and a MaterialCardView inside a ConstraintLayout. Insets
     * are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val rawBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarHeight = rawBars.top
        panelBinding?.run {
            val panelTwo = this.selectionTopBar as LinearLayout
            val panelFirst = this.toolbar as LinearLayout
            (panelFirst.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(
                    0,
                    statusBarHeight,
                    0,
                    0
                )
            }.run(panelFirst::setLayoutParams)
            (panelTwo.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(
                    0,
                    statusBarHeight,
                    0,
                    0
                )
            }.run(panelTwo::setLayoutParams)
        }
        cardBinding?.run {
            (card as MaterialCardView).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.apply { setMargins(0, 0, 0, rawBars.bottom) }.run(this::setLayoutParams)
            }
        }
        return insets
    }

    override fun onDestroyView() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            log(
                this,
                "取消注册：${this::class.simpleName ?: "无类名"}"
            )
            eventBus.unregister(this)
        }
        // Dropping the binding lets the old view tree go, while the fragment instance itself may
        // stay alive.
        binding = null
        super.onDestroyView()
    }

    @JvmField
    val emptyState = EmptyStateConfig().apply {
        iconRes = R.drawable.ic_empty_120
        title = AppGlobals.getAppContext().getString(R.string.empty_title)
        desc = null
        actionText = null
        action = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the scope key so onCreate reuses it and stored values stay reachable after
        // recreation.
        outState.putString("memory_scope", scopeKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Entries are cleared only on a real removal or when the activity finishes. A destroy
        // caused by a configuration change keeps them for the recreated fragment.
        if (!(isRemoving || activity?.isFinishing == true)) return
        StaticStore.removeByPrefix(scopeKey)
    }

    fun putMemory(value: Any, key: String) {
        StaticStore.put("$scopeKey:$key", value)
    }

    fun showErrorState() {
        // The error screen uses fixed resources, ignores emptyState and hides the action.
        contentView?.run { hide() }
        emptyBinding?.run {
            val binding = this
            binding.root.show()
            binding.emptyGroup.show()
            binding.loadingContainer.hide()
            binding.icon.setImageResource(R.drawable.ic_error_120)
            binding.titleText.setText(R.string.error_title)
            binding.descText.setText(R.string.error_desc)
            binding.actionCard.hide()
            binding.actionText.hide()
        }
    }

    /**
     * Unlike showEmptyStateWithRetry, this leaves contentView as it is. It shows the loading
     * container with the empty group hidden, while still filling in the texts and action from
     * emptyState.
     */
    open fun showEmptyState() {
        emptyBinding?.run {
            val binding = this
            val config = emptyState
            val buttonText = binding.actionText
            binding.root.show()
            binding.emptyGroup.hide()
            binding.loadingContainer.show()
            binding.icon.setImageResource(config.iconRes)
            binding.titleText.setText(config.title)
            binding.descText.setText(config.desc)
            // The action card appears only when actionText is set. The click handler reads
            // emptyState.action when clicked, so a later change to action is picked up without
            // calling this again.
            binding.actionCard.setVisibility(if (config.actionText != null) View.VISIBLE else View.GONE)
            buttonText.setText(config.actionText)
            buttonText.onClick { emptyState.action?.invoke() }
        }
    }

    /**
     * Hides the content and shows the empty group with the icon, texts and optional action from
     * emptyState, with the loading container hidden.
     */
    open fun showEmptyStateWithRetry() {
        contentView?.run { hide() }
        emptyBinding?.run {
            val binding = this
            val config = emptyState
            val buttonText = binding.actionText
            binding.root.show()
            binding.emptyGroup.show()
            binding.loadingContainer.hide()
            binding.icon.setImageResource(config.iconRes)
            binding.titleText.setText(config.title)
            binding.descText.setText(config.desc)
            binding.actionCard.setVisibility(if (config.actionText != null) View.VISIBLE else View.GONE)
            buttonText.setText(config.actionText)
            buttonText.onClick { emptyState.action?.invoke() }
        }
    }

    /**
     * Undoes the empty, error and loading screens by showing the content and hiding the whole
     * empty-state root.
     */
    fun showContentView() {
        contentView?.run { show() }
        emptyBinding?.run { root.hide() }
    }

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        // dy decides the direction, while the absolute offset is compared to scrollThreshold. For
        // example, with a threshold of 128, scrolling down to 150 fades the mask in, and scrolling
        // back up to 100 fades it out. A dy of zero counts as upward.
        val dy = scrollY - oldScrollY
        // Any other view type throws, so a non-null contentView must be a RecyclerView or a
        // ScrollView.
        val scrollPosition = if (v is RecyclerView) v.computeVerticalScrollOffset()
        else if (v is ScrollView) v.scrollY
        else throw Exception("onScrollChange只能用于RecyclerView或者ScrollView")
        if (dy > 0) {
            // 下滑
            if (scrollPosition > scrollThreshold) {
                val maskView = panelBinding?.topMask
                // A fade starts only from a fully transparent mask with no fade running. Further
                // scroll events during or after the animation therefore start nothing new.
                if (maskView != null && fadeAnimator == null && maskView.alpha == 0f) {
                    val animator = AnimatorSet()

                    animator.playTogether(
                        ObjectAnimator.ofFloat(
                            maskView,
                            "alpha",
                            *floatArrayOf(0f, 1f)
                        )
                    )
                    animator.duration = fadeDurationMs
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Clearing the field lets the next fade start.
                            fadeAnimator = null
                        }
                    })
                    animator.start()
                    fadeAnimator = animator
                }
            }
        } else {
            // 上滑
            if (scrollPosition < scrollThreshold) {
                val maskView = panelBinding?.topMask
                // Mirrors the fade-in: only a fully opaque mask with no running fade is faded out.
                if (maskView != null && fadeAnimator == null && maskView.alpha == 1f) {
                    val animator = AnimatorSet()
                    animator.playTogether(
                        ObjectAnimator.ofFloat(
                            maskView,
                            "alpha",
                            *floatArrayOf(1f, 0f)
                        )
                    )
                    animator.duration = fadeDurationMs
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            fadeAnimator = null
                        }
                    })
                    animator.start()
                    fadeAnimator = animator
                }
            }
        }
    }

    /**
     * Shows the plain toolbar in place of the selection bar and hides the bottom card.
     * showMainPanel does the reverse.
     */
    fun hideMainPanel() {
        panelBinding?.run {
            (selectionTopBar as LinearLayout).visibility = View.GONE
            (toolbar as LinearLayout).visibility = View.VISIBLE
        }
        cardBinding?.run { (card as MaterialCardView).visibility = View.GONE }
    }

    fun showMainPanel() {
        panelBinding?.run {
            (this.selectionTopBar as LinearLayout).visibility = View.VISIBLE
            (this.toolbar as LinearLayout).visibility = View.GONE
        }
        cardBinding?.run { (card as MaterialCardView).visibility = View.VISIBLE }
    }


    /**
     * Size in dp that onCreateView converts into scrollThreshold.
     */
    private val emptyIconSizeDp = 64
    /**
     * If contentView is null, no scroll listener is attached and the show methods leave the
     * content untouched.
     */
    abstract val contentView: View?

    abstract val emptyBinding: EmptyStateBinding2?

    abstract val cardBinding: FourOptionBinding?

    abstract val panelBinding: SelectionBarBinding?
}
