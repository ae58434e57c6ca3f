package app.dispatch

/* Library internals (emoji2, AndroidX activity and lifecycle, Material, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import app.dispatch2.t_2
import app.dispatch2.w_2
*/

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Trace
import android.util.Log
import android.util.Size
import android.view.View

/* Library internals (emoji2, AndroidX activity and lifecycle, Material, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import androidx.activity.m_2
import androidx.activity.p_2
*/
import androidx.fragment.app.FragmentActivity
/* Library internals (emoji2, AndroidX activity and lifecycle, Material, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import androidx.lifecycle.h0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.v_2
*/
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

/* Library internals (CameraX, camera-scan, AndroidX media), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import b0.s0_2
import b0.v0_2
import b0.w0_2

import com.king.logx.LogX
*/
import com.norrenex.app.ui.common.sheetmenu.SheetMenuActivity
import com.norrenex.app.ui.edit_content.EditContentActivity
import com.norrenex.app.ui.share.ShareActivity
import com.tencent.qcloud.track.service.BeaconTrackService

/* Library internals (emoji2, AndroidX activity and lifecycle, Material, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import f6.e0_2
import f6.y_2

import app.helpers.l_2
*/

import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import app.binding.DetailBinding
import app.binding.FragmentWebBinding

/* Library internals (CameraX, camera-scan, AndroidX media), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import s.q_2
import s.u_2

import z.a0_2
import z.d0_2
import z.o_2
import z.y0_2
*/

import app.floating.FloatWindowHost
import app.floating.FloatingTouchListener
import app.actions.PlaybackQueueManager
import app.media.MultiRoleHandler
import app.space.panel.SpacePanelFragment
import app.subscribe.SubCodeFragment
import app.ui.base.BaseBindingFragment
import app.webreader.WebFragment

class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {

    /* Library internals (a pending-flush counter under the short name a3.g_2), left out of the build: the served library holds them; the app never uses this function (kind 2).
    // Counts down pending flushes; finishes the flush once none remain.
    private fun completeFlush() {
        val callback = target as a3.g_2
        // Every change to the counter happens under lock a, so concurrent completions cannot both
        // reach zero. Once m is set, completions are ignored.
        synchronized(callback.a) {
            if (!callback.m) {
                callback.l -= 1L
                val remaining = callback.l
                if (remaining > 0L) {
                    return
                }
                // Going below zero means more completions than expected. The error is recorded in
                // n instead of thrown, and a() is not called.
                if (remaining < 0L) {
                    val e = IllegalStateException()
                    synchronized(callback.a) {
                        callback.n = e
                    }
                    return
                }
                callback.a()
                return
            }
        }
    }
    */

    override fun run() {
        when (kind) {
            /* Library internals (emoji2, the FontRequestEmojiCompatConfig metadata loader, and two other library tasks), left out of the build: the served library holds them; the app never uses these kinds (0 to 2).
            0 -> (target as a0.i).c()
            1 -> {
                val loader = target as t_2
                synchronized(loader.d) {
                    // If h was cleared before the task ran, no font work is done.
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val font = loader.b()
                    val result = font.e
                    if (result == 2) {
                        synchronized(loader.d) {}
                    }
                    // A nonzero result becomes a RuntimeException caught below, so the failure
                    // reaches callback.y. loader.a() runs on both the success and the failure
                    // path.
                    if (result != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($result)")
                    }
                    // Each Trace.beginSection has a matching endSection in a finally, so sections
                    // stay balanced even when typeface or buffer is missing.
                    val repo: w_2 = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = i1.e_2.a(loader.a, arrayOf(font), 0)
                        val buffer = d0.i.N(loader.a, font.a)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            w_2(typeface, l_2.N(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // h is read again under lock d because it may have been cleared while loading.
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.C(repo)
                        }
                    }
                    loader.a()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.y(e)
                        }
                    }
                    loader.a()
                }
            }
            2 -> completeFlush()
            */
            3 -> (target as FragmentActivity).invalidateMenu()
            /* Library internals (AndroidX activity, and lifecycle ProcessLifecycleOwner pause and stop dispatch), left out of the build: the served library holds them; the app never uses these kinds (4 to 6).
            4 -> {
                val holder = target as m_2
                val pending = holder.b
                if (pending != null) {
                    // b is cleared only after run returns. If run throws, the pending task stays
                    // set.
                    pending.run()
                    holder.b = null
                }
            }
            5 -> p_2.e(target as p_2)
            6 -> {
                val owner = target as h0_2
                val registry: v_2 = owner.f
                // The stop event is sent only when c is already set, so it is never dispatched
                // before the pause event.
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(n_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(n_2.ON_STOP)
                    owner.d = true
                }
            }
            */
            /* Library internals (AndroidX media/session and ExoPlayer), left out of the build: the served library holds them; the app never uses this kind.
            7 -> {
                val session = target as q_2
                if (session.c.z_3 == 2) {
                    session.c.G(false)
                }
            }
            8 -> {
                val holder = target as q1.d_2
                if ((holder.b as u_2).z_3 == 4) {
                    (holder.b as u_2).y()
                }
            }
            */
            /* Library internals (a future under the short name e0.i), left out of the build: the served library holds them; the app never uses this kind.
            9 -> (target as e0.i).cancel(true)
            */
            10 -> {
                val host = target as FloatWindowHost
                // State 1 maps to pending state 3; every other state maps to 2.
                host.pendingState = if (host.state == 1) 3 else 2
                host.updateState()
            }
            11 -> {
                val listener = target as FloatingTouchListener
                Log.i("FloatingFrameOnTouchListener", "i: " + "onSingleTapUpConfirm")
                val holder = listener.host
                val host = holder.target as FloatWindowHost
                val state = host.state
                // State 3 goes to 1 and state 2 goes to 0. Any other state sends the stored intent
                // instead, and a null intent is skipped.
                if (state == 3) {
                    host.pendingState = 1
                    host.updateState()
                } else if (state == 2) {
                    host.pendingState = 0
                    host.updateState()
                } else {
                    val callback = holder.callback as MultiRoleHandler
                    Log.i("LgMediaSessionConnector", "i: " + "LevitatedSphere.Callback onExpand()")
                    val intent = (callback.target as PlaybackQueueManager).playback.contentIntent
                    if (intent != null) {
                        intent.send()
                    }
                }
            }
            12 -> ShareActivity.finishNow(target as ShareActivity)
            13 -> {
                val drawable = target as Drawable
                // The cast throws if the drawable is not Animatable. start is skipped when it is
                // already running.
                drawable.setVisible(true, false)
                val animatable = drawable as Animatable
                if (!animatable.isRunning) {
                    animatable.start()
                }
            }
            /* Library internals (Material, the time picker), left out of the build: the served library holds them; the app never uses this kind.
            14 -> (target as com.google.android.material.timepicker.e_2).n()
            */
            /* Library internals (camera-scan, CameraX), left out of the build: the served library holds them; the app never uses this kind.
            15 -> {
                val scan = target as com.king.camera.scan.f_2
                try {
                    val filters = LinkedHashSet<Any?>()
                    val selector = o_2()
                    selector.a = filters
                    val previewSizes = scan.f
                    val previewConfig = s.p_2(20).b as s0_2
                    val previewStrategy = previewSizes.c as k0.a_2
                    val previewResolution = k0.c_2(previewSizes.d as Size)
                    val previewFilter = l9.a_2(previewSizes, 1)
                    val previewSelector = k0.b_2(previewStrategy, previewResolution, previewFilter)
                    val resolutionSelectorOption = b0.k0_2.q0
                    previewConfig.n(resolutionSelectorOption, previewSelector)
                    val previewUseCaseConfig = w0_2(v0_2.d(previewConfig))
                    b0.k0_2.m(previewUseCaseConfig)
                    val preview = y0_2(previewUseCaseConfig)
                    preview.n = y0_2.t
                    preview.E(scan.c.surfaceProvider)
                    val analysisSizes = scan.f
                    val analysisConfig = a0_2(0).b
                    analysisConfig.n(b0.h0_2.e, 1)
                    analysisConfig.n(b0.h0_2.b, 0)
                    val analysisStrategy = analysisSizes.c as k0.a_2
                    val analysisResolution = k0.c_2(analysisSizes.e as Size)
                    val analysisFilter = l9.a_2(analysisSizes, 0)
                    analysisConfig.n(resolutionSelectorOption, k0.b_2(analysisStrategy, analysisResolution, analysisFilter))
                    val analysisUseCaseConfig = b0.h0_2(v0_2.d(analysisConfig))
                    b0.k0_2.m(analysisUseCaseConfig)
                    val analysis = d0_2(analysisUseCaseConfig)
                    // Each run creates a new single-thread executor for analysis.
                    analysis.E(Executors.newSingleThreadExecutor(), com.king.camera.scan.d_2(scan))
                    // An earlier binding is released before binding again, so only one set of use
                    // cases stays bound.
                    if (scan.e != null) {
                        (scan.d.get() as m0.d_2).c()
                    }
                    scan.e = (scan.d.get() as m0.d_2).a(scan.b, selector, preview, analysis)
                    val previewInfo = preview.h()
                    if (previewInfo != null) {
                        LogX.d("Preview resolution: " + (previewInfo.b as z.h_2).a)
                    }
                    val analysisInfo = analysis.h()
                    if (analysisInfo != null) {
                        LogX.d("ImageAnalysis resolution: " + (analysisInfo.b as z.h_2).a)
                    }
                } catch (e: Exception) {
                    LogX.e(e)
                }
            }
            */
            16 -> BeaconTrackService.b(target as BeaconTrackService)
            17 -> (target as SpacePanelFragment).dismiss()
            18 -> com.airbnb.lottie.utils.Utils.closeQuietly(target as ByteArrayInputStream)
            /* Library internals (an output task under the short names f6.*), left out of the build: the served library holds them; the app never uses these kinds (19 and 20).
            19 -> {
                val owner = target as y_2
                val semaphore = owner.K
                val output = owner.o
                if (output != null) {
                    try {
                        semaphore.acquire()
                        output.r(owner.b.a())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            20 -> (target as e0_2).c()
            */
            21 -> {
                val fragment = target as SubCodeFragment
                (fragment.binding!! as DetailBinding).animationView.visibility = View.VISIBLE
                val drawable = (fragment.binding!! as DetailBinding).animationView.drawable as AnimatedImageDrawable
                // A repeat count of 0 plays the animation once.
                drawable.repeatCount = 0
                drawable.start()
            }
            /* Library internals (a loader counter under the short name g3.g_2), left out of the build: the served library holds them; the app never uses this kind.
            22 -> {
                val loader = target as g3.g_2
                val remaining = loader.k - 1
                loader.k = remaining
                // The counter reaches zero exactly once. c.a() runs at zero, and a negative value
                // throws with the current count.
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(loader.k.toString())
                    }
                    loader.c.a()
                }
            }
            */
            23 -> {
                val binding = (target as WebFragment).binding!!
                val progress = (binding as FragmentWebBinding).progress
                progress.visibility = View.GONE
            }
            24 -> (target as SheetMenuActivity).finish()
            /* Library internals (Media3, SphericalGLSurfaceView), left out of the build: the served library holds them; the app never uses this kind.
            25 -> {
                val view = target as SphericalGLSurfaceView
                val surface = view.h
                if (surface != null) {
                    // Listeners are told the surface is gone, with null, before the texture and
                    // surface are released. They are notified only when a surface exists.
                    for (listener in view.a as CopyOnWriteArrayList<v2.v_2>) {
                        listener.a.W(null)
                    }
                }
                val texture = view.g
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Clearing both fields makes a repeated run release nothing.
                view.g = null
                view.h = null
            }
            */
            26 -> (target as EditContentActivity).finishNow()
            /* Library internals (CameraX, ImageAnalysis and SafeCloseImageReaderProxy), left out of the build: the served library holds them; the app never uses this kind.
            27 -> (target as j0.n_2).close()
            28 -> {
                val output = target as j0.f_2
                // j is set before a() runs.
                output.j = true
                output.a()
            }
            else -> (target as j0.l_2).b()
            */
        }
    }
}
