/*
 * Runs the home screen: a split layout with a top navigation page, a right-side pane shown only on
 * wide screens, and space tabs whose fragment containers sit in the center frame. On a fresh start
 * it adds the top and right-side fragments, builds the tabs and starts loading spaces. After a
 * restart it rebuilds the tabs from values kept in the shared cache under scopeKey and reattaches
 * each tab to its saved container id. Back presses, key handling and visible-fragment lookup all
 * go through currentFragment, which picks the top page, the right pane or the selected tab. The
 * @Subscribe handlers reorder or select tabs, and onSaveInstanceState writes the values that the
 * restore branch of onCreate reads back.
 */
package com.norrenex.app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.actions.ActionInvoker
import app.ui.base.BaseActivity
import app.ui.base.MainContainerFragment
import app.ui.base.NavFragment
import app.ui.base.SideStackFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrenex.app.base.ui.navigation.NavInfo
import com.norrenex.app.base.ui.navigation.TabInfo
import com.norrenex.app.base.ui.navigation.TabType
import com.norrenex.app.ink.R
import com.norrenex.app.model.space.SpaceInfoVO
import com.norrenex.app.model.space.SpaceOrder
import com.norrenex.app.ui.edit_content.EditContentActivity
import com.norrenex.app.utils.NlEvents
import com.norrenex.app.utils.ext.vibrate
import container.ContainerState
import app.archive.callbacks.DependencyProvider
import app.binding.SplitFrameBinding
import events.SpaceEvent
import androidx.lifecycle.asLiveData as toLiveData
import androidx.lifecycle.Lifecycle
import drawables.ContextHelper.log
import com.norrenex.app.StaticStore.cache
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.note.action.ReaderFragment
import app.search.SearchDialogClickListener
import app.settings.SettingsPrefs
import app.ui.sheet.ActionSheet
import app.prefs.PreferenceWrapper
import tabbar.isSpaceOrderSorted
import tabbar.rebuildTabList
import tabbar.rebuildTabViews
import tabbar.updateSelectedTabInfo
import app.navigation2.ResultHelper.runInBackground as io
import tasks.ui
import viewmodel.AnnotationListViewModel
import views.gone
import views.setOnClick
import views.visible
import kotlin.math.roundToInt

@SuppressLint("WrongConstant")
class HomeActivity : BaseActivity<SplitFrameBinding>(SplitFrameBinding::inflate) {

    /**
     * While non-null, onKeyDown routes volume keys to this reader instead of the default handling.
     */
    var readerFragment: ReaderFragment? = null
    /**
     * Time of the last accepted back press, in milliseconds; onBackPressed ignores presses less
     * than 210 ms after it.
     */
    var lastBackPressTime: Long = 0
    @JvmField
    var currentIsTop = false
    @JvmField
    var actionSheet: ActionSheet? = null
    /**
     * Saved and restored together with spaceInfos through the cache keys "originalSpaceInfos" and
     * "spaceInfos".
     */
    val originalSpaceInfos = ArrayList<SpaceInfoVO>()
    /**
     * Id of the selected space; findSelectedTab matches tabs against it, and onEvent compares
     * incoming selections with it.
     */
    var currentSpaceId: String = ""
    /** The container of the last answered subscription, kept for the space list reloaded after it. */
    var pendingContainerId: String? = null
    @JvmField
    val maxTabs = 3

    companion object {
        @JvmField
        var linkEditPending: Boolean = false
        @JvmField
        var instance: HomeActivity? = null
        @JvmField
        val pendingEntries = ArrayList<Any>()

        /**
         * True while the home screen is resumed, in front of the user. From Java:
         * HomeActivity.Companion.isResumed() (a static isResumed() would clash with the final
         * Activity.isResumed()).
         */
        val isResumed: Boolean
            get() = instance?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
    }

    /**
     * Reflects the flRightSide visibility that onCreate sets from the screen width check.
     */
    fun isRightSideVisible(): Boolean {
        return binding.flRightSide.isVisible
    }

    val prefs = PreferenceWrapper()

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    /**
     * Its sortState flow is observed in onCreate to rebuild the tab views whenever the sort
     * changes.
     */
    val viewModel by viewModels<AnnotationListViewModel>()
    val tabs = ArrayList<TabInfo>(10)
    val spaceInfos = ArrayList<SpaceInfoVO>(10)
    val gson: Gson = GsonBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation().create()

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Side insets become horizontal margins on both the split layout and the bottom frame, and
        // only the bottom frame also gets the bottom inset. The insets are returned as received,
        // so they are not consumed here.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val splitParams = binding.splitLayout.layoutParams as FrameLayout.LayoutParams
        splitParams.setMargins(systemBars.left, 0, systemBars.right, 0)
        binding.splitLayout.layoutParams = splitParams

        val bottomParams = binding.bottomFrame.layoutParams as ConstraintLayout.LayoutParams
        bottomParams.setMargins(systemBars.left, 0, systemBars.right, systemBars.bottom)
        binding.bottomFrame.layoutParams = bottomParams

        return insets
    }

    fun handleClipboardLink() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            // Only the text of the first clip item is checked; a clip without text gives null and
            // nothing happens.
            val clip = clipboard.primaryClip
                ?.getItemAt(0)
                ?.text
                ?.toString()
            // Links from the app's own share domain are not offered for import
            if (clip != null && !clip.startsWith("https://flomoapp.com", true) && Patterns.WEB_URL.matcher(
                    clip
                ).find()
            ) {
                // Either path hands the link on: straight to EditContentActivity as
                // "inputLinkText", or through a confirmation dialog whose OK button does the same
                // via EditContentClickListener.
                if (linkEditPending) {
                    linkEditPending = false
                    startActivity(Intent(this, EditContentActivity::class.java).apply {
                        putExtra("inputLinkText", clip)
                    })
                } else {
                    AlertDialog.Builder(this).setMessage(R.string.ask_link)
                        .setPositiveButton(R.string.ok, EditContentClickListener(this, clip))
                        .setNegativeButton(android.R.string.cancel, SearchDialogClickListener(1))
                        .show()
                }
                // Replacing the clip with an empty one stops the same link from being offered
                // again on the next resume, because onResume calls this method every time.
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first child of the split layout can shrink no smaller than 300 dp, converted to
        // pixels and rounded, and it starts at size 0.
        binding.splitLayout.setChild0MinSizePx(dpToPx(300).roundToInt())
        binding.splitLayout.setChild0StartSizePx(0)

        binding.linearLayout.visibility = View.INVISIBLE

        // Tapping the image adds a new right-side container with a SideStackFragment root, but
        // only while the right pane is hidden. The add goes on the back stack so back removes it
        // again; when the pane is visible, an empty transaction is committed.
        binding.image.setOnClick {
            supportFragmentManager.beginTransaction().apply {
                if (!isRightSideVisible()) {
                    setReorderingAllowed(true)
                    val flRightSideFragment = MainContainerFragment().apply {
                        rootFragment = SideStackFragment()
                    }
                    add(
                        R.id.fcvRightSideNavContainer,
                        flRightSideFragment,
                        "fcvRightSideNavContainer"
                    )
                    addToBackStack(null)
                }
            }.commit()
        }


        // A null savedInstanceState means a fresh start, so fragments are added here. After a
        // restart the fragment manager has already restored them, and only the activity fields and
        // tab containers are rebuilt.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fcvTopNavContainer, NavFragment(), "topNavFragment")
            }

            // This right-side container is added without a back stack entry, so back does not
            // remove it, unlike the one added by the image tap.
            supportFragmentManager.commit {
                val fRightSideFragment = MainContainerFragment().apply {
                    rootFragment = SideStackFragment()
                }
                add(
                    R.id.fcvRightSideNavContainer,
                    fRightSideFragment,
                    "fcvRightSideNavContainer"
                )
            }


            binding.linearLayout.removeAllViews()

            handleClipboardLink()

            io {
                ui {
                    rebuildTabList()
                    rebuildTabViews()
                }
                // Then the spaces are fetched; when they arrive the navigation is rebuilt and the
                // selected tab marked (HomeStartupAction kind 4, then ActionInvoker kind 12).
                HomeStartupAction(this, 4).invoke()
            }

            // The observer is tied to this activity's lifecycle, so sort changes rebuild the tab
            // views only while the activity is active.
            viewModel.sortState.holder.flow().toLiveData().observe(this) {
                rebuildTabViews()
            }

            ui {
                updateSelectedTabInfo()
            }
        } else {
            originalSpaceInfos.clear()
            // A missing cache entry gives an empty list, so restoring works even when nothing was
            // saved.
            originalSpaceInfos += cache[scopeKey + ":" + "originalSpaceInfos"] as ArrayList<SpaceInfoVO>?
                ?: ArrayList<SpaceInfoVO>()

            spaceInfos.clear()
            spaceInfos += cache[scopeKey + ":" + "spaceInfos"] as ArrayList<SpaceInfoVO>?
                ?: ArrayList<SpaceInfoVO>()

            currentIsTop = cache[scopeKey + ":" + "currentIsTop"] as Boolean? ?: false
            currentSpaceId = cache[scopeKey + ":" + "currentSelectedSpaceId"] as String? ?: ""
            // Container ids in the order they sat in centerFrame when saved; the tab at index i
            // takes ids[i].
            val ids = cache[scopeKey + ":" + "ids"] as ArrayList<Int>? ?: ArrayList<Int>()
            log(this, "res ids " + gson.toJson(ids))
            rebuildTabList()
            rebuildTabViews()

            viewModel.sortState.holder.flow().toLiveData().observe(this) {
                rebuildTabViews()
            }

            // Re-attach each tab to the fragment container it had before the restart
            tabs.forEachIndexed { index, tabInfo ->
                if (tabInfo.tabType == TabType.MORE && (tabInfo.moreSpaceInfos.isNullOrEmpty())) return@forEachIndexed
                // For a MORE tab, the page shown is the grouped space matching currentSpaceId, or
                // else its first space. For example, with more spaces [s4, s5] and current id s5,
                // sel is s5; with current id s1 it is s4.
                val sel = tabInfo.spaceInfo ?: (tabInfo.moreSpaceInfos!!.firstOrNull { it.id == currentSpaceId }
                    ?: tabInfo.moreSpaceInfos!!.first())
                val id = ids[index]


                // A new container view gets the saved id and is paired with the restored
                // MainContainerFragment found by the tag id.toString(), so fragment and view line
                // up again.
                tabInfo.navInfo = NavInfo(FragmentContainerView(this).apply {
                    this.id = id
                }, supportFragmentManager.findFragmentByTag(id.toString()) as MainContainerFragment).also {
                    it.navFragment.rootTag = sel.id
                }
            }
            tabs.forEach {
                val navInfo = it.navInfo
                if (navInfo != null) {
                    // Every restored container is added full size but hidden; which tab becomes
                    // visible is left to updateSelectedTabInfo.
                    binding.centerFrame.addView(
                        navInfo.fragmentContainerView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    navInfo.fragmentContainerView.visibility = View.GONE
                }
            }

            ui {
                updateSelectedTabInfo()
            }

            // When the top page was current, fcvTopNavContainer's fragment is the primary
            // navigation fragment again (back pops its pages); otherwise an open right pane's is.
            if (currentIsTop) {
                // allowStateLoss lets the commit go through even if state has already been saved.
                supportFragmentManager.commit(allowStateLoss = true) {
                    setPrimaryNavigationFragment(supportFragmentManager.findFragmentById(R.id.fcvTopNavContainer)!!)
                }
            } else if (isRightSideVisible()) {
                supportFragmentManager.commit(allowStateLoss = true) {
                    setPrimaryNavigationFragment(rightSideFragment)
                }
            }

        }


        // For example, a smallestScreenWidthDp of 720 counts as a tablet: orientation is unlocked
        // and the right pane shown. A value of 411 locks portrait and hides the pane.
        val isTablet: Boolean
        val smallestScreenWidthDp: Int
        smallestScreenWidthDp = resources.configuration.smallestScreenWidthDp
        isTablet = (smallestScreenWidthDp >= 600)
        log(this, "screen :" + smallestScreenWidthDp)
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            binding.flRightSide.visible()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.flRightSide.gone()
        }

        // Right pane visibility saved by onSaveInstanceState; null on a fresh start, which skips
        // the reset below.
        val cacheOld = cache[scopeKey + ":" + "b.flRightSide.isVisible"] as Boolean?

        // The right pane changed visibility since the state was saved: clear the nested stacks
        if (cacheOld != null && cacheOld != isRightSideVisible()) {
            val f = rightSideFragment
            with(f as MainContainerFragment) {
                childFragmentManager.commit(allowStateLoss = true) {
                    childFragmentManager.popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
            tabs.forEach {
                it.navInfo?.navFragment?.let { nav ->
                    nav.childFragmentManager.commit(allowStateLoss = true) {
                        nav.childFragmentManager.popBackStackImmediate(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                }
            }
        }

        instance = this
        // Posted 10 ms later so the tab views are rebuilt once more after the tablet check and the
        // fragment setup above.
        binding.leftFrame.postDelayed({
            rebuildTabViews()
        }, 10)
    }

    override fun onResume() {
        super.onResume()

        // Selected tab state is refreshed half a second after each resume.
        binding.leftFrame.postDelayed({
            updateSelectedTabInfo()
        }, 500)
        ui {
            handleClipboardLink()
            // A link shared into the app (SplashActivity hands on android.intent.extra.TEXT) is saved once.
            HomeStartupAction(this, 2).invoke()
        }
        // ContainerState.loaded is shared beyond this instance, so the container list is requested
        // on the first resume only.
        if (ContainerState.loaded) return
        ContainerState.loaded = true
        io {
            DependencyProvider(18).invoke()
        }
    }

    /** A share into the running home screen (singleTask) arrives here; onResume then handles it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    // Volume keys turn pages in the open reader when enabled in the settings
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Without an open reader, every key goes to the default handling.
        val reader = readerFragment ?: return super.onKeyDown(keyCode, event)
        if (SettingsPrefs.isVolumeControlPaging()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                reader.sendVolumeKey(true)
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                reader.sendVolumeKey(false)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun findVisibleFragment(): Fragment? {
        // Children are searched newest first, so the topmost fragment that is added, not being
        // removed, attached to a window and visible is returned, or null if none qualifies.
        return currentFragment.childFragmentManager.fragments.reversed()
            .find { it.isAdded && !it.isRemoving && (it.view != null && it.requireView().windowToken != null) && it.view?.visibility == View.VISIBLE }
    }

    val rightSideFragment: Fragment
        get() {
            return supportFragmentManager.findFragmentById(R.id.fcvRightSideNavContainer)!!
        }

    val currentFragment: Fragment
        get() {
            // Priority is top page, then the right pane when visible, then the selected tab's
            // navigation fragment; if no tab matches currentSpaceId, it falls back to the top
            // page. Each branch throws if the looked-up fragment is absent, because of !!.
            if (currentIsTop) {
                return supportFragmentManager.findFragmentById(R.id.fcvTopNavContainer)!!
            } else if (isRightSideVisible()) {
                return rightSideFragment
            }
            findSelectedTab()?.navInfo?.navFragment?.let {
                return it
            }
            return supportFragmentManager.findFragmentById(R.id.fcvTopNavContainer)!!
        }

    @Subscribe
    fun onAnswerSubscribe(e: NlEvents.AnswerSubscribe) {
        ui {
            // The answer is handled by ActionInvoker kind 11 inside the ui block, with the event
            // passed along.
            ActionInvoker(this, 11, e).invoke()
        }
    }

    override fun onBackPressed() {
        // Presses closer than 210 ms are dropped: a press at 1000 ms is handled, a second press at
        // 1150 ms is ignored, and one at 1250 ms goes through.
        if (System.currentTimeMillis() - lastBackPressTime < 210) return
        lastBackPressTime = System.currentTimeMillis()
        popBackStackOrFinish()
    }

    fun popBackStackOrFinish() {
        // Any back press first brings a hidden bottom bar back with a 300 ms animation, whether or
        // not a page is popped.
        if (binding.bottomFrame.visibility != View.VISIBLE) {
            animateBottomIn(300)
        }
        val fragment = currentFragment
        if (fragment is MainContainerFragment) {
            // Only the root page is left in this stack
            if (fragment.childFragmentManager.fragments.size == 1) {
                // Back on the root page of a container closes the activity instead of popping.
                finish()
                return
            }
        }
        // currentFragment is looked up again here; NavPop is posted after the pop is scheduled,
        // since popBackStack is not immediate.
        currentFragment.childFragmentManager.popBackStack()
        EventBus.getDefault().post(NlEvents.NavPop())
    }

    fun animateBottomIn(duration: Long) {
        binding.bottomFrame.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        // Both animators have only an end value, so they run from the frame's current translation
        // and alpha to 0 and fully opaque.
        val translationYAnimator = ObjectAnimator.ofFloat(
            binding.bottomFrame,
            "translationY",
            0f
        )
        val alphaAnimator = ObjectAnimator.ofFloat(binding.bottomFrame, "alpha", 1f)
        animatorSet.playTogether(translationYAnimator, alphaAnimator)
        animatorSet.setDuration(duration)
        animatorSet.start()
    }

    @Subscribe
    fun onEvent(e: SpaceEvent) {
        val targetSpaceId = e.spaceId
        // If the order is already sorted and the space is already selected, the event changes
        // nothing.
        if (isSpaceOrderSorted(e.spaces) && currentSpaceId == targetSpaceId) return
        if (isSpaceOrderSorted(e.spaces) && currentSpaceId != targetSpaceId) {
            // A sorted order with a new space only switches selection, with a 50 ms vibration.
            // first throws if targetSpaceId is not among e.spaces.
            val sel = e.spaces.first { it.id == targetSpaceId }
            currentSpaceId = sel.id
            updateSelectedTabInfo()
            vibrate(50)
            return
        }
        currentSpaceId = targetSpaceId
        // Otherwise the list order becomes the stored order. For spaces [a, b, c], the orders
        // become 0, 1, 2 and are saved under "SpaceOrders" as JSON before the tab list is rebuilt.
        e.spaces.forEachIndexed { i, spaceInfoVO -> spaceInfoVO.order = i }
        prefs.putString("SpaceOrders", gson.toJson(e.spaces.map { SpaceOrder(it.id, it.order) }))
        ui {
            rebuildTabList()
        }
    }

    fun findSelectedTab(): TabInfo? {
        // A tab matches when its own space is the current one or when its grouped spaces contain
        // it; the first match in tab order wins, and null means no tab holds the current space.
        return tabs.find {
            if (it.spaceInfo?.id == currentSpaceId) return@find true
            it.moreSpaceInfos?.any { it.id == currentSpaceId }
                ?: false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each key here matches one read back in onCreate as scopeKey + ":" + key.
        putMemory(originalSpaceInfos, "originalSpaceInfos")
        putMemory(spaceInfos, "spaceInfos")
        putMemory(currentIsTop, "currentIsTop")
        putMemory(currentSpaceId, "currentSelectedSpaceId")
        putMemory(binding.flRightSide.visibility == View.VISIBLE, "b.flRightSide.isVisible")
        // Ids are collected in centerFrame child order, which is the order the restore branch maps
        // back onto tabs by index.
        val ids = ArrayList<Int>(3)
        (0 until binding.centerFrame.childCount).forEach { i ->
            ids.add(binding.centerFrame.getChildAt(i).id)
        }
        putMemory(ids, "ids")
    }
}
