package app.ui.insets

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.note.ui.NoteInfoDialog
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.ColorUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.internal.ViewUtils
import kotlin.math.roundToInt
import app.binding.FragmentAnnotationListBinding
import app.binding.FragmentAnnotation2ndListBinding
import app.binding.FragmentPhoneInputBinding
import app.binding.ReviewBinding
import app.verifycode.PhoneInputFragment
/* Library internals (CameraX, camera-scan, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import b0.l0_2
import b0.m0_2
*/
import com.norrenex.app.ink.R
import com.norrenex.app.settings.notification.SettingsNotificationFragment
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment
import com.norrenex.app.ui.review.ReviewFragment
/* Library internals (CameraX, camera-scan, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import o2.c0_2
import o2.e0_2
import o2.h0_2
import camera.session.e_2
import z.t0_2
import z.y_2
import z.z0_2
*/

/**
 * 回调转发器 — 按 kind 将不同类型的回调转发给目标对象
 *
 * invoke：2–6 转发给 o2.k0_2，9–10 及其余作用于 w2.i
 * onApplyWindowInsets（WindowInsets）：7 → PhoneInputFragment，12 → SettingsNotificationFragment，其余 → ReviewFragment
 * onRefresh（下拉刷新）：15 → Annotation1stListFragment，其余 → Annotation2ndListFragment
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnApplyWindowInsetsListener {
    /* Library internals (CameraX, camera-scan, Media3), left out of the build: the served library holds them; the app never uses these roles (a, b, attachCompleter, invoke).
    CallbackToFutureAdapter.Resolver<Any?>,
    z4.h_2,
    y_2,
    l0_2 {
    */

    /* Library internals (Media3, AnalyticsCollector), left out of the build: the served library holds them; the app never uses these constructors.
    /**
     * The source is ignored and the kind is passed through.
     */
    constructor(source: w2.a_2?, target: Any?, kind: Int) : this(kind, target)

    /** 固定使用 kind=10 */
    constructor(source: w2.a_2?, target: Any?, extra: Long) : this(10, target)
    */

    /**
     * Tab titles of the note info dialog (kind 1): its info page, then its reading records with their count.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val dialog = target as NoteInfoDialog
        tab.text = if (position == 0) dialog.getString(R.string.note_info_tab_info)
        else dialog.getString(R.string.note_info_tab_records, dialog.recordCount)
    }

    /**
     * WindowInsets 回调
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Each kind expects a matching target type; any other pairing throws ClassCastException.
        when (kind) {
            7 -> {
                // PhoneInputFragment — 底部 margin 取输入法与系统栏底部的较大值
                val frag = target as PhoneInputFragment
                val ime = insets.getInsets(8)
                val bars = insets.getInsets(7)
                val lp = (frag.binding!! as FragmentPhoneInputBinding).cvSendCode.layoutParams as ViewGroup.MarginLayoutParams
                // Takes the larger bottom inset. With the keyboard open (ime 800, bars 48) the
                // margin is 800; with it closed (ime 0) it is 48.
                lp.bottomMargin = maxOf(ime.bottom, bars.bottom)
                (frag.binding!! as FragmentPhoneInputBinding).cvSendCode.layoutParams = lp
            }
            12 -> {
                // SettingsNotificationFragment — 顶部 margin + 底部 padding
                val frag = target as SettingsNotificationFragment
                val bars = insets.getInsetsIgnoringVisibility(7)
                val headerMargin = frag.binding.clToolbar.layoutParams as ViewGroup.MarginLayoutParams
                headerMargin.topMargin = bars.top
                frag.binding.clToolbar.layoutParams = headerMargin

                // Zero dp converts to zero px at any density, so the horizontal padding is zero.
                val horizontalPadding = (
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 0f, frag.resources.displayMetrics
                    )
                ).roundToInt()

                // The bottom padding keeps content and footer above the system bars.
                frag.binding.svContent.setPadding(horizontalPadding, 0, horizontalPadding, bars.bottom)
                frag.binding.clPicker.setPadding(0, 0, 0, bars.bottom)

                frag.activity?.window?.let { window ->
                    val color = frag.resources.getColor(R.color.read_nav_cover, null)
                    window.navigationBarColor = ColorUtils.setAlphaComponent(color, 170)
                }
            }
            else -> {
                // ReviewFragment — 系统栏 padding，底部额外增加间距
                val frag = target as ReviewFragment
                val bars = insets.getInsets(7)
                val rb = frag.binding!! as ReviewBinding
                rb.rootView.setPadding(
                    bars.left, bars.top, bars.right,
                    ViewUtils.dpToPx(frag.requireContext(), 32).roundToInt() + bars.bottom
                )
            }
        }
        // The insets are returned as received.
        return insets
    }

    /* Library internals (camera-scan, CameraX), left out of the build: the served library holds them; the app never uses this function.
    /**
     * 转发给扫码处理对象
     */
    override fun a(frame: z0_2) {
        (target as com.king.camera.scan.d_2).a(frame)
    }

    /**
     * 计数加一后转交目标处理
     */
    override fun b(proxy: m0_2) {
        val closer = target as t0_2
        // The count only changes under the lock on closer.a. It is raised before d runs, and d
        // itself runs outside the lock.
        synchronized(closer.a) {
            closer.c++
        }
        closer.d(proxy)
    }
    */

    /**
     * 下拉刷新：选择模式下直接结束刷新，否则重新加载
     */
    override fun onRefresh() {
        when (kind) {
            // In selection mode, the spinner is stopped without reloading.
            15 -> (target as Annotation1stListFragment).let { frag ->
                if (frag.selectionMode) (frag.binding!! as FragmentAnnotationListBinding).srl.isRefreshing = false
                else frag.loadData()
            }
            else -> (target as Annotation2ndListFragment).let { frag ->
                if (frag.isSelectMode) (frag.binding!! as FragmentAnnotation2ndListBinding).srl.isRefreshing = false
                else frag.loadAnnotation()
            }
        }
    }

    /* Library internals (CameraX camera2, the repeating request wait), left out of the build: the served library holds them; the app never uses this function.
    /**
     * 保存 completer 并返回描述标签
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val request = target as v2.j
        request.e = completer
        return "WaitForRepeatingRequestStart[$request]"
    }
    */

    /* Library internals (Media3, AnalyticsCollector listener events), left out of the build: the served library holds them; the app never uses this function.
    /**
     * 监听器事件分发
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            2 -> (arg as o2.k0_2).f(target as c0_2)
            3 -> (arg as o2.k0_2).q(target as q2.c_2)
            4 -> (arg as o2.k0_2).f((target as v2.v_2).a.N)
            5 -> (arg as o2.k0_2).t(target as e0_2)
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as List<Nothing>
                (arg as o2.k0_2).l(list)
            }
            9 -> (arg as w2.i).n = target as h0_2
            // Kind 10 has no effect except the cast, which throws if arg is not a w2.i.
            10 -> arg as w2.i
            else -> {
                // 累加偏移
                val offset = target as e_2
                val item = arg as w2.i
                // Offsets add to the current position rather than replacing it. For example, x =
                // 10 with g = 5 gives 15; g goes to x and e goes to y.
                item.x += offset.g
                item.y += offset.e
            }
        }
    }
    */
}
