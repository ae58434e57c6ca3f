/*
 * Container fragment that hosts a root fragment in its child FragmentManager under the tag
 * rootFragment and can clear that child stack entirely. It declares no content, empty-state, card
 * or selection-bar views, so the base class's state and panel helpers do nothing here. Because
 * isHomeActivity returns false, the base class never registers it with EventBus.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.FragmentNavBinding
import app.binding.SelectionBarBinding
import drawables.ContextHelper.log
import com.norrenex.app.ink.R

class MainContainerFragment : BaseBindingFragment<FragmentNavBinding>(FragmentNavBinding::inflate),
    OnBackStackChangedListener {
    /**
     * Must be assigned before the view is first created. After recreation it is taken back from
     * the child manager by tag.
     */
    lateinit var rootFragment: Fragment
    var rootTag: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On restore, the root is looked up by tag rather than added again, and the assertion
        // throws if no fragment has that tag.
        if (savedInstanceState != null) {
            rootFragment =
                childFragmentManager.findFragmentByTag("rootFragment")!!
        } else if (childFragmentManager.findFragmentByTag("rootFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.container, rootFragment, "rootFragment")
                .commit()
        }

        // Removing first keeps the listener from being added twice when the view is recreated.
        childFragmentManager.removeOnBackStackChangedListener(this)
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override val cardBinding: FourOptionBinding? = null

    override val emptyBinding: EmptyStateBinding2? = null

    override val panelBinding: SelectionBarBinding? = null

    override val contentView: View? = null

    override fun onBackStackChanged() {
    }

    fun popAllFragments() {
        // Pops the whole back stack at once, and the loop below pops anything still left. The
        // transaction then removes fragments added outside the back stack, such as the root. The
        // counter keeps counting across both steps. Allowing state loss lets the commit run after
        // state was saved.
        childFragmentManager.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        var i = 0
        while (childFragmentManager.popBackStackImmediate()) {
            log(this, "弹出了 fragment $i")
            i++
        }

// 清理残留Fragment
        val transaction = childFragmentManager.beginTransaction()
        for (frag in childFragmentManager.fragments) {
            if (frag.isAdded && !frag.isRemoving) {
                transaction.remove(frag)
                log(this, "移除了 fragment $i")
                i++
            }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun isHomeActivity(): Boolean {
        return false
    }
}
