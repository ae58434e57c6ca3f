/*
 * Routes every activity lifecycle callback to a private handler that branches on a mode constant.
 * In application mode, most events go to a dynamic proxy delegate. Start and stop keep a count of
 * started activities on the owning NorrenexApplication. When that count goes from zero to one
 * without a configuration change, a logged-in user outside AudioPlayerActivity gets the floating
 * player, if overlay permission is granted. The constructor must run before any callback, since
 * owner and delegate are lateinit.
 */
package com.norrenex.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.Settings

import app.account.login.UserSession
import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity
import app.navigation2.IntentExtras

import java.lang.reflect.Proxy

/* Mode CONTAINER_ACTIVITY_STATE belongs to a library's per-activity state (lifecycle.ActivityState),
   merged into this class; that state is not in the app and nothing in the app builds the mode.
import lifecycle.ActivityState
*/

import app.AppGlobals
/**
 * Each override only calls a handle method, so the mode dispatch stays in one place per event.
 */
class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        handleCreated(activity, savedInstanceState)
    }
    override fun onActivityDestroyed(activity: Activity) {
        handleDestroyed(activity)
    }
    override fun onActivityPaused(activity: Activity) {
        handlePaused(activity)
    }
    override fun onActivityResumed(activity: Activity) {
        handleResumed(activity)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        handleSaveInstanceState(activity, outState)
    }
    override fun onActivityStarted(activity: Activity) {
        handleStarted(activity)
    }
    override fun onActivityStopped(activity: Activity) {
        handleStopped(activity)
    }

    /**
     * Picks the branch every handler takes; the shown constructor sets it to CONTAINER_APPLICATION
     * (0).
     */
    private var mode = CONTAINER_APPLICATION
    /**
     * In application mode this is the NorrenexApplication whose counter and flags the start and
     * stop handlers change.
     */
    private lateinit var owner: Any
    /**
     * Reading owner or delegate before the constructor assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: Any

    private fun handleCreated(activity: Activity, bundle: Bundle?) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
            }
            // Whatever the proxy does with the call is decided by IntentExtras.noOpHandler.
            CONTAINER_APPLICATION ->
                (delegate as Application.ActivityLifecycleCallbacks).onActivityCreated(
                    activity,
                    bundle
                )
        }
    }

    private fun handleDestroyed(activity: Activity) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
                // A reference comparison, so callbacks are unregistered only when that exact
                // activity instance is destroyed.
                if (delegate === activity) {
                    /* The library state's clean-up (see the ActivityState import).
                    (owner as ActivityState).also {
                        it.activity = null
                        it.context = null
                        it.release()
                    }
                    */
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
            CONTAINER_APPLICATION ->
                (delegate as Application.ActivityLifecycleCallbacks).onActivityDestroyed(activity)
        }
    }

    private fun handlePaused(activity: Activity) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
            }
            CONTAINER_APPLICATION ->
                (delegate as Application.ActivityLifecycleCallbacks).onActivityPaused(activity)
        }
    }

    private fun handleResumed(activity: Activity) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
            }
            CONTAINER_APPLICATION ->
                (delegate as Application.ActivityLifecycleCallbacks).onActivityResumed(activity)
        }
    }

    private fun handleSaveInstanceState(activity: Activity, bundle: Bundle) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
            }
            CONTAINER_APPLICATION ->
                (delegate as Application.ActivityLifecycleCallbacks).onActivitySaveInstanceState(
                    activity,
                    bundle
                )
        }
    }

    private fun handleStarted(activity: Activity) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
            }
            CONTAINER_APPLICATION -> {
                (owner as NorrenexApplication).let {
                    // Moving from activity A to B starts B before A stops, so the count goes 1 to
                    // 2 to 1 and reaches 1 from 0 only on a return from the background or a first
                    // launch.
                    it.counter++
                    // 未改变配置且程序没退出
                    if (it.counter == 1 && !it.changingConfigurations) {
                        val context = AppGlobals.appContext
                        if (UserSession.loadState() != null &&  // 只做登录了的
                            activity !is AudioPlayerActivity
                        ) {
                            // When audioPlayerViewModel is null, nothing is shown.
                            it.audioPlayerViewModel?.let {vm->
                                if (Settings.canDrawOverlays(activity)) {
                                    // Without overlay permission the floating player is skipped,
                                    // and the next chance is the next 0 to 1 transition.
                                    vm.connection.showFloatingPlayer()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleStopped(activity: Activity) {
        when (mode) {
            CONTAINER_ACTIVITY_STATE -> {
            }
            CONTAINER_APPLICATION -> {
                (owner as NorrenexApplication).let {
                    // 记录是否配置改变
                    it.changingConfigurations = activity.isChangingConfigurations

                    // Example of a rotation: stop records true and the count drops from 1 to 0.
                    // The recreated activity's start then raises it from 0 to 1, sees the flag and
                    // skips the floating player.
                    it.counter--
                    if (it.counter == 0 && !it.changingConfigurations) {
                        // 应用退到后台，暂无处理
                    }
                }
            }
        }
    }

    /* The library mode's constructor (see the ActivityState import).
    constructor(owner: ActivityState, context: Context) {
        this.mode = CONTAINER_ACTIVITY_STATE
        this.owner = owner
        this.delegate = context
    }
    */

    constructor(owner: NorrenexApplication) {
        this.mode = CONTAINER_APPLICATION
        this.owner = owner
        // The dynamic proxy implements only ActivityLifecycleCallbacks, and every interface call
        // goes to the invoke method of IntentExtras.noOpHandler.
        this.delegate = Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            Array(1) { Application.ActivityLifecycleCallbacks::class.java },
            IntentExtras.noOpHandler,
        ) as Application.ActivityLifecycleCallbacks
    }

    companion object {
        /**
         * These values only tell the when branches apart; a mode matching neither makes every
         * handler do nothing.
         */
        const val CONTAINER_ACTIVITY_STATE = 1
        const val CONTAINER_APPLICATION = 0
    }

}
