/*
 * Handles clicks on the notification settings screen, branching on the action code fixed when the
 * listener is created. The codes open the system notification settings, toggle review push or show
 * its hour picker, toggle collect push, or submit the picked hour. Each change to review push
 * first updates the fragment's settings field and switch icon on the calling thread. It then hands
 * a SettingsNotificationAction with code 1 to ResultHelper.runInBackground.
 */
package app.settings2

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.tasks.DispatchTask
import com.norrenex.app.ink.R
import com.norrenex.app.settings.notification.SettingsNotificationFragment
import app.navigation2.ResultHelper
import density.DensityUtils

class ReviewPushClickListener(
    val fragment: SettingsNotificationFragment,
    val action: Int
): (View) -> Unit {
    override fun invoke(v: View) {
        when(action) {
            0 -> {
                val context = fragment.requireContext()
                try {
                    val intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // MATCH_DEFAULT_ONLY limits the query to activities that accept the default
                    // category, which is what startActivity resolves against. An empty result
                    // sends the user to the app details page instead.
                    val resolveInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resolveInfo.isNotEmpty()) {
                        context.startActivity(intent)
                    } else {
                        DensityUtils.openAppDetails(context)
                    }
                } catch (e: Exception) {
                    DensityUtils.openAppDetails(context)
                }
            }
            2 -> {
                // Code 2 flips the flag, so two clicks return it to its original state.
                fragment.settings.enableReviewPush = !fragment.settings.enableReviewPush
                if (fragment.settings.enableReviewPush) {
                    fragment.binding.reviewPushSwitch.setImageResource(R.drawable.toggle_on_28)
                } else {
                    fragment.binding.reviewPushSwitch.setImageResource(R.drawable.toggle_off_28)
                }
                ResultHelper.runInBackground(SettingsNotificationAction(fragment, 1))
            }
            1 -> {
                // When review push is off, code 1 only turns it on. When it is already on, code 1
                // fades in the hour picker over 200 ms instead.
                if (!fragment.settings.enableReviewPush) {
                    fragment.binding.reviewPushSwitch.setImageResource(R.drawable.toggle_on_28)
                    fragment.settings.enableReviewPush = true
                    ResultHelper.runInBackground(SettingsNotificationAction(fragment, 1))
                } else {
                    fragment.binding.timePickerPanel.visibility = View.VISIBLE
                    fragment.binding.timePickerPanel.alpha = 0f
                    fragment.binding.timePickerPanel.animate().alpha(1f).setDuration(200).start()
                    // The picker position is the stored hour, so reviewPushHour 9 preselects
                    // position 9.
                    fragment.binding.timePicker.setSelectedItemPosition(fragment.settings.reviewPushHour)
                }

            }
            // Codes 3 and 4 have the same effect.
            3 -> {
                fragment.toggleCollectPush()
            }
            4 -> {
                fragment.toggleCollectPush()
            }
            5 -> {
                // Look up the picker item at the selected position; it has to be a TimePickerItem
                val picker = fragment.binding.timePicker
                // Without an adapter, this throws IllegalStateException with the given message.
                checkNotNull(picker.adapter) { "adapter must be set first" }
                val item = picker.adapter!!.getItem(picker.selectedItemPosition)
                // A null item or an item of another type leaves the inner expression null, and the
                // outer cast then throws. So the selected position must hold a TwoDigitLabel.
                val selected = (if (item != null && TwoDigitLabel::class.java.isInstance(item)) {
                    TwoDigitLabel::class.java.cast(item)
                } else {
                    null
                }) as TwoDigitLabel
                ResultHelper.runInBackground(DispatchTask(fragment, 15, selected))
                fragment.hideBanner()
            }
            else -> {
                fragment.hideBanner()
            }
        }
    }
}
