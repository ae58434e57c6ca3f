/*
 * Base activity that inflates a view binding through the supplied factory, applies the saved
 * night-mode preference, sets up an edge-to-edge window with transparent system bars, and handles
 * window insets itself as the UiContainer listener. A scope key, restored from saved state or
 * derived from the activity's identity, prefixes the values it puts in StaticStore. Those values
 * are dropped only when the activity is finishing. Only a home activity registers with EventBus,
 * but any registration is undone in onDestroy.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import drawables.ContextHelper.log
import app.settings.SettingsPrefs
import com.norrenex.app.StaticStore
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB?
) : BindingActivity<VB>(), UiContainer {

    lateinit var scopeKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode follows the user's settings
        AppCompatDelegate.setDefaultNightMode(
            if (SettingsPrefs.isNightModeFollowSystem()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            } else if (SettingsPrefs.isNightMode()) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
        // The night mode is set before super.onCreate so this activity is created with the chosen
        // mode.
        super.onCreate(savedInstanceState)
        // Reusing the saved key keeps entries written by putMemory reachable after a configuration
        // change recreates the activity.
        scopeKey = savedInstanceState?.getString("memory_scope")
            ?: StaticStore.describeIdentity(this)

        val current = getLayoutInflater()
        binding = bindingFactory(current)
        // The factory may return null, in which case this assertion throws.
        setContentView(binding!!.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        enableEdgeToEdge()
        window?.apply {
            isNavigationBarContrastEnforced = false
            navigationBarColor = android.graphics.Color.TRANSPARENT
            statusBarColor = android.graphics.Color.TRANSPARENT
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, this)
        if (isHomeActivity()) registerEventBus()
    }

    override fun onDestroy() {
        // 强制解绑
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            log(
                this,
                "取消注册：${this::class.simpleName ?: "无类名"}"
            )
            eventBus.unregister(this)
        }
        // The binding is cleared before super.onDestroy so the old view tree is no longer
        // referenced. When isFinishing is false, as on rotation, StaticStore entries are kept for
        // the recreated instance.
        binding = null
        super.onDestroy()
        if (isFinishing) {
            StaticStore.removeByPrefix(scopeKey)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("memory_scope", scopeKey)
        super.onSaveInstanceState(outState)
    }

    fun showKeyboard(view: View) {
        (hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun putMemory(value: Any, key: String) {
        StaticStore.put("$scopeKey:$key", value)
    }
}
