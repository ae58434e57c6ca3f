/*
 * Shared behaviour for activities and fragments: resolving the hosting activity, dp conversion,
 * hiding the keyboard, the home-activity check and EventBus registration, with the context-based
 * helpers going through hostActivity. Implementers also serve as window-insets listeners.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.fragment.app.Fragment
import drawables.ContextHelper.log
import app.util.ContextUtils
import com.norrenex.app.HomeActivity
import org.greenrobot.eventbus.EventBus

interface UiContainer : OnApplyWindowInsetsListener {
    val hostActivity: Activity
        get() {
            // A fragment resolves its activity through requireActivity, which throws when the
            // fragment is not attached. Any other implementer throws.
            return if (this is Activity) this
            else if (this is Fragment) (this as Fragment).requireActivity()
            else throw Exception("com.norrenex.app.base.ui.navigation.IUIContainer 只能用于 Activity 或者 Fragment ")
        }


    fun dpToPx(value: Int): Float {
        return ContextUtils.dpToPx(hostActivity, value)
    }

    fun hideKeyboard() {
        val imm = hostActivity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            hostActivity.window.decorView.windowToken,
            0
        )
    }

    fun isHomeActivity(): Boolean {
        return this is HomeActivity
    }

    fun registerEventBus() {
        val eventBus = EventBus.getDefault()
        // Returning early makes repeated calls register only once.
        if (eventBus.isRegistered(this)) {
            return
        }
        log(
            this,
            "注册：${this::class.simpleName ?: "无类名"}"
        )
        eventBus.register(this)
    }
}
