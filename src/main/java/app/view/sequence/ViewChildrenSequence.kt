package app.view.sequence

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view nested below it.
suspend fun SequenceScope<View>.viewChildren(
  rootView: View
) {
  yield(rootView)

  // A plain View has no children, so only the root is yielded.
  if (rootView !is ViewGroup) {
    return
  }

  yieldAll(rootView.descendants)
}
