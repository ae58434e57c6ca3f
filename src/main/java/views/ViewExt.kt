package views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The throttled click setter of [ViewUtils.setOnClick], as an extension. */
fun View.setOnClick(action: (View) -> Any?) {
    ViewUtils.setOnClick(this, action)
}

fun View.visible() {
    ViewUtils.visible(this)
}

/** GONE: the view leaves the layout. */
fun View.gone() {
    ViewUtils.gone(this)
}

/** Shows the view when visible is true, otherwise takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    if (visible) visible() else gone()
}

/** Rebinds every row of this list. */
fun RecyclerView.refresh() {
    ViewUtils.refreshAdapter(this)
}
