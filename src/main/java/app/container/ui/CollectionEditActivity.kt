package app.container.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.container.CollectionEditDialog

/**
 * The container edit sheet in a screen of its own, opened from the container list's toolbar to
 * create a new root container; the screen closes with the sheet.
 */
class CollectionEditActivity : AppCompatActivity() {

    companion object {
        /** Which container the screen is for; the list sets -1, a new one. */
        @JvmStatic
        var id = -1L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is CollectionEditDialog && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            CollectionEditDialog().apply {
                editBean = null
                parentId = null
                clearDim = false
            }.show(supportFragmentManager, "")
        }
    }
}
