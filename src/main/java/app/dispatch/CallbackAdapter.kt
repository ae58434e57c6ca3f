package app.dispatch

/* Library internals (CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import a3.c0_2
import a3.d0_2
*/

import okhttp3.EventListener
import okhttp3.ResponseBody

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils

/* Library internals (CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import b0.l0_2
import b0.m0_2

import c4.t_2
*/

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.internal.ViewUtils
import kotlin.math.roundToInt
import com.google.common.util.concurrent.ListenableFuture
import com.norrenex.app.ink.R
import com.norrenex.app.ui.dev.DevActivity
import com.norrenex.app.ui.share.ShareFragment
import com.norrenex.app.ui.subscription.list.SubListFragment

/* Library internals (CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import e3.n_2
*/

import app.binding.DevActivityBinding
/* The feed screen (app.feed.FeedFragment) is not in the recovered source and nothing builds kind 19.
import app.feed.FeedFragment
*/
import app.tag.TagListFragment
import app.ui.card.CardListFragment

/* Library internals (CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import o2.q_2
import o2.r0_2
*/

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/* Library internals (CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import r8.b0_2
import r8.q0_2
import r8.y_2
*/

import retrofit2.Converter

/* Library internals (CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped roles).
import s.p1_2

import z.e1_2
import z.k_2
import z.n0_2
*/

/**
 * The kind chosen at construction selects the branch in each method, and target is cast to the
 * type that branch expects. A kind paired with the wrong target type fails with
 * ClassCastException. Methods without a when ignore kind.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : OnApplyWindowInsetsListener, EventListener.Factory, Converter<Any?, Any?>, ViewUtils.OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {
    /* Library internals (CameraX, Media3, OpenImage, Material), left out of the build: the served library holds them; the app never uses these roles.
    For the wrapped functions below, the class also implemented l0_2, c0_2<Any?>, q8.e_2<Any?>, z4.h_2<Any?, Any?>, u0.j<Any?>,
    n_2<e3.f_2>, r2.c_2, e1_2, e0.a_2<Any?, Any?> and i3.f_2.
    */

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                val fragment = target as ShareFragment
                val systemBars = insets.getInsetsIgnoringVisibility(7)
                fragment.binding!!.topBar.setPadding(0, systemBars.top, 0, 0)
                fragment.binding!!.bottomBar.setPadding(0, 0, 0, systemBars.bottom)
                // The insets are returned unchanged, so views later in dispatch still receive
                // them.
                return insets
            }
            else -> {
                val activity = target as DevActivity
                val systemBars = insets.getInsetsIgnoringVisibility(7)
                val layoutParams = (activity.binding!! as DevActivityBinding).topBar.layoutParams
                val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBars.top
                (activity.binding!! as DevActivityBinding).topBar.layoutParams = params
                val horizontalPadding = ViewUtils.dpToPx(activity, 16).roundToInt()
                (activity.binding!! as DevActivityBinding).content.setPadding(horizontalPadding, 0, horizontalPadding, systemBars.bottom)
                val window = activity.window
                if (window != null) {
                    window.navigationBarColor = ColorUtils.setAlphaComponent(activity.resources.getColor(R.color.read_nav_cover, null), 170)
                }
                return insets
            }
        }
    }

    /* Library internals (Media3 track selection, CameraX), left out of the build: the served library holds them; the app never uses this function.
    override fun a(groupIndex: Int, group: r0_2, support: IntArray): q0_2<e3.f_2> {
        val selector = target as e3.i
        val builder = b0_2.h<e3.f_2>()
        // support is indexed by track, so it must hold at least group.a entries.
        for (trackIndex in 0 until group.a) {
            builder.a(e3.f_2(groupIndex, group, trackIndex, selector, support[trackIndex]))
        }
        return builder.h()
    }

    override fun accept(o: Any?) {
        (target as y_2<f4.a_2>).a(o as f4.a_2)
    }

    override fun apply(o: Any?): Any? {
        return o as t_2
    }
    */

    /* Library internals (CameraX, CaptureNode and ZslControlImpl), left out of the build: the served library holds them; the app never uses this function.
    override fun b(reader: m0_2) {
        when (kind) {
            // An image acquired here is closed at once so it is not leaked. A null result and
            // IllegalStateException both log and call c0.e_2.k() the same way.
            0 -> {
                try {
                    val closeable: AutoCloseable? = reader.m()
                    if (closeable != null) {
                        c0.e_2.k()
                        ih.l_2.m("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $closeable")
                        closeable.close()
                    } else {
                        n0_2("Failed to acquire latest image", null)
                        c0.e_2.k()
                    }
                } catch (e: IllegalStateException) {
                    n0_2("Failed to acquire latest image", e)
                    c0.e_2.k()
                }
            }
            else -> {
                val zslControl = target as p1_2
                try {
                    val image = reader.m()
                    if (image != null) {
                        zslControl.b.N(image)
                    }
                } catch (e: IllegalStateException) {
                    ih.l_2.p("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                }
            }
        }
    }
    */

    override fun onRefresh() {
        when (kind) {
            6 -> {
                val fragment = target as CardListFragment<*>
                if (fragment.initialized) {
                    fragment.refreshLayout.isRefreshing = false
                } else {
                    fragment.refreshData()
                }
            }
            14 -> (target as SubListFragment).loadData()
            /* Kind 19, the feed screen's pull to refresh: see the import above.
            19 -> FeedFragment.refresh(target as FeedFragment)
            */
            else -> (target as TagListFragment).loadData()
        }
    }

    override fun create(call: okhttp3.Call): EventListener {
        return target as EventListener
    }

    /* Library internals (Media3 codec selection, CameraX futures and rotation), left out of the build: the served library holds them; the app never uses this function.
    /**
     * Scores 1 only when the mime type matches format.m or its alternative from d0_2.b and c
     * accepts the format. Every other case scores 0.
     */
    override fun d(o: Any?): Int {
        val format = target as q_2
        val codecInfo = o as a3.n_2
        val mimeType = codecInfo.b
        if (mimeType != format.m && mimeType != d0_2.b(format)) {
            return 0
        }
        if (codecInfo.c(format, false)) {
            return 1
        }
        return 0
    }

    override fun e(completer: u0.i<Any?>): Any? {
        when (kind) {
            9 -> {
                val future = target as ListenableFuture<*>
                e0.f_2.e(false, future, completer, z.d_2.l())
                return "nonCancellationPropagating[$future]"
            }
            16 -> {
                val future = target as j0.l_2
                future.p = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }
            17 -> {
                (target as j0.n_2).k = completer
                return "SurfaceOutputImpl close future complete"
            }
            23 -> {
                (target as n0.q_2).k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val session = target as s.j
                session.b.execute(b0.b0_2(session, 20, completer))
                return "updateSessionConfigAsync"
            }
        }
    }

    override fun f(info: k_2) {
        for ((key, value) in target as Map<*, *>) {
            // Worked example: with info.b = 0 and key.f = 90 the rotation is -90. The
            // normalisation below turns that into (-90 % 360 + 360) % 360 = 270.
            var rotation = info.b - (key as j0.c_2).f
            if (key.g) {
                // When key.g is set the difference is mirrored before normalising.
                rotation = -rotation
            }
            // Normalize to [0, 360)
            val degrees = (rotation % 360 + 360) % 360
            (value as j0.m_2).f(degrees, -1)
        }
    }
    */

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        (target as View).setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom + insets.getInsets(7).bottom)
        return insets
    }

    /* Library internals (OpenImage, Media3 seek map), left out of the build: the served library holds them; the app never uses this function.
    fun applyLayoutState(
        showHideSystemBars: IntArray?,
        isFullScreen: Boolean,
        type: Int
    ) {
        val helper = target as com.flyjingfish.openimagelib.photoview.d0_2
        helper.g = showHideSystemBars
        helper.h = isFullScreen
        helper.i = type
        // When k is already set the state is applied immediately. Otherwise it waits for the next
        // global layout.
        if (helper.k) {
            helper.a()
            return
        }
        helper.a.viewTreeObserver.addOnGlobalLayoutListener(com.flyjingfish.openimagelib.photoview.y_2(helper))
    }

    override fun l(timeUs: Long): Long {
        val seekMap = target as i3.s_2
        // Multiplying before dividing keeps sub-second precision: 500000 µs with e = 44100 gives
        // 22050. The result is passed with bounds 0 and j - 1.
        return r2.t_2.h(timeUs * seekMap.e / 1000000L, 0L, seekMap.j - 1L)
    }
    */

    override fun convert(o: Any?): Any? {
        val converter = target as Converter<Any?, Any?>
        val body = o as ResponseBody
        // Only an exactly empty body short-circuits to null without reaching the converter.
        if (body.contentLength() == 0L) {
            return null
        }
        return converter.convert(body)
    }

    /* Library internals (Material BottomSheetDragHandleView, CameraX), left out of the build: the served library holds them; the app never uses this function.
    /**
     * With c unset the click is not handled and nothing changes. Otherwise state 4 moves to 6 (or
     * 3 when b is set), state 3 moves to 6 (or 4 when b is set), and any other state moves to 3
     * (or 4 when d is unset).
     */
    override fun q(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        if (!handleView.c) {
            return false
        }
        val behavior = handleView.a
        val skipHalfExpanded = behavior.b
        val state = behavior.L
        var nextState = 6
        var expandedState = 3
        if (state == 4) {
            if (skipHalfExpanded) {
                nextState = expandedState
            }
        } else if (state == 3) {
            if (skipHalfExpanded) {
                nextState = 4
            }
        } else {
            if (!handleView.d) {
                expandedState = 4
            }
            nextState = expandedState
        }
        behavior.M(nextState)
        return true
    }

    override fun apply(o: Any?): ListenableFuture<*> {
        val camera = target as z.s_2
        return camera.j
    }
    */
}
