package utils

import android.content.Context
import android.view.View

/** dp to pixels with this context's display density, unrounded. */
fun Context.dpToPx(dp: Number): Float = com.norrenex.app.utils.ext.dpToPx(this, dp)

/** dp to pixels with the density of the context this view belongs to, unrounded. */
fun View.dpToPx(dp: Number): Float = context.dpToPx(dp)
