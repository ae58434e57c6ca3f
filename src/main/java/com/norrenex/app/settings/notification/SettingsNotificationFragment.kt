/*
 * Runs a notification settings screen: it inflates and checks the layout, wires click handlers and
 * two pickers, and shows whether the app may post notifications. inflateBinding must succeed
 * before anything else, because setupViews, the toggles and the status refresh all reach views
 * through the binding getter. The permission state is read again on each resume, so the title and
 * description follow changes the user makes elsewhere. The collect-push flag lives in the mutable
 * settings field. Changing it updates its icon at once and then hands work to
 * SettingsNotificationAction on a background path.
 */
package com.norrenex.app.settings.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.LoginApi
import app.navigation2.ResultHelper
import app.BaseBindingFragment
/* PickerView's own list adapter and listener, inlined from its setItems (see onResume).
import callback.SelectionCallback
*/
import views.ViewUtils as ClickUtils
import com.norrenex.app.ink.R
import com.norrenex.app.model.user.UserSettingsVO
import androidx.core.view.ViewCompat
/*
import container.ContainerListFragment3
*/
import app.binding.SettingsNotificationBinding
import app.ui.insets.CallbackDispatcher
import androidx.viewbinding.ViewBinding
import app.network.ApiClient
import app.settings2.ReviewPushClickListener
import app.settings2.SettingsNotificationAction
import app.settings2.TwoDigitLabel
/*
import picker.PickerAdapter
*/
import app.space2.SpaceClickListener
import top.defaults.view.PickerView
import tasks.ViewUpdater
import androidx.viewbinding.ViewBindings as ViewUtils
import java.util.ArrayList

/**
 * Owns the settings object and the binding. All click handling goes through
 * ReviewPushClickListener and SpaceClickListener instances that receive this fragment.
 */
class SettingsNotificationFragment :
    BaseBindingFragment<SettingsNotificationBinding>() {
    /**
     * Mutable, and exposed to Java as a plain field so other classes can read and change it.
     * toggleCollectPush flips enableCollectPush here before choosing the icon.
     */
    @JvmField
    var settings = UserSettingsVO(true, true, 9, 0)
    @JvmField
    val service: LoginApi = ApiClient.retrofit.create(LoginApi::class.java)

    /**
     * Refreshes the permission text each time the fragment returns to the foreground, so a change
     * made in the system settings shows up without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        refreshPermissionStatus()
    }

    /**
     * Looks up every required view by ID, in order, and builds the binding from them. If any
     * lookup returns null, the block exits early and the method throws with the resource name of
     * the first view not found.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_settings_notification, null, false)
        // ID of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.clCollect
        // Each lookup sets missingId before it runs. When a cast yields null, return@run leaves
        // only this block, and the code after it reports the ID of the failing view.
        run {
            val clCollect = ViewUtils.findChildViewById(view, R.id.clCollect) as ConstraintLayout? ?: return@run
            missingId = R.id.clNotification
            val clNotification = ViewUtils.findChildViewById(view, R.id.clNotification) as ConstraintLayout? ?: return@run
            missingId = R.id.clPicker
            val clPicker = ViewUtils.findChildViewById(view, R.id.clPicker) as ConstraintLayout? ?: return@run
            missingId = R.id.clReview
            val clReview = ViewUtils.findChildViewById(view, R.id.clReview) as ConstraintLayout? ?: return@run
            missingId = R.id.clToolbar
            val clToolbar = ViewUtils.findChildViewById(view, R.id.clToolbar) as ConstraintLayout? ?: return@run
            missingId = R.id.cvDone
            // This view must exist in the layout, but it is not passed to the binding, so its
            // result is dropped.
            ViewUtils.findChildViewById(view, R.id.cvDone) as CardView? ?: return@run
            missingId = R.id.flPickerBg
            val flPickerBg = ViewUtils.findChildViewById(view, R.id.flPickerBg) as FrameLayout? ?: return@run
            missingId = R.id.ivBack
            val ivBack = ViewUtils.findChildViewById(view, R.id.ivBack) as ImageView? ?: return@run
            missingId = R.id.ivCollect
            val ivCollect = ViewUtils.findChildViewById(view, R.id.ivCollect) as ImageView? ?: return@run
            missingId = R.id.ivReview
            val ivReview = ViewUtils.findChildViewById(view, R.id.ivReview) as ImageView? ?: return@run
            missingId = R.id.ivRight
            val ivRight = ViewUtils.findChildViewById(view, R.id.ivRight) as ImageView? ?: return@run
            missingId = R.id.pv1
            val pv1 = ViewUtils.findChildViewById(view, R.id.pv1) as PickerView? ?: return@run
            missingId = R.id.pv2
            val pv2 = ViewUtils.findChildViewById(view, R.id.pv2) as PickerView? ?: return@run
            missingId = R.id.svContent
            val svContent = ViewUtils.findChildViewById(view, R.id.svContent) as ScrollView? ?: return@run
            missingId = R.id.tvFavoriteResultDesc
            ViewUtils.findChildViewById(view, R.id.tvFavoriteResultDesc) as TextView? ?: return@run
            missingId = R.id.tvFavoriteResultTitle
            ViewUtils.findChildViewById(view, R.id.tvFavoriteResultTitle) as TextView? ?: return@run
            missingId = R.id.tvNotiDesc
            val tvNotiDesc = ViewUtils.findChildViewById(view, R.id.tvNotiDesc) as TextView? ?: return@run
            missingId = R.id.tvNotiTitle
            val tvNotiTitle = ViewUtils.findChildViewById(view, R.id.tvNotiTitle) as TextView? ?: return@run
            missingId = R.id.tvPickTimeDone
            val tvPickTimeDone = ViewUtils.findChildViewById(view, R.id.tvPickTimeDone) as TextView? ?: return@run
            missingId = R.id.tvReviewDesc
            val tvReviewDesc = ViewUtils.findChildViewById(view, R.id.tvReviewDesc) as TextView? ?: return@run
            missingId = R.id.tvReviewTitle
            ViewUtils.findChildViewById(view, R.id.tvReviewTitle) as TextView? ?: return@run
            missingId = R.id.tvTitle
            ViewUtils.findChildViewById(view, R.id.tvTitle) as TextView? ?: return@run
            // Returning from inside run returns from inflateBinding itself, which skips the throw
            // below when all lookups succeed.
            return SettingsNotificationBinding(
                view as ConstraintLayout, clCollect,
                clNotification, clPicker, clReview, clToolbar,
                flPickerBg, ivBack, ivCollect, ivReview, ivRight,
                pv1, pv2, svContent, tvNotiDesc, tvNotiTitle,
                tvPickTimeDone, tvReviewDesc
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Refreshes the status text first, then starts SettingsNotificationAction with mode 0 through
     * ResultHelper.runInBackground.
     */
    override fun onViewReady() {
        refreshPermissionStatus()
        ResultHelper.runInBackground(SettingsNotificationAction(this, 0))
    }

    /**
     * Sets up the screen: the inset listener on the scroll content, the back button, and a hidden
     * right icon. The five settings controls get ReviewPushClickListener modes 0 to 4, and the
     * picker's Done button and background get modes 5 and 6.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.svContent, CallbackDispatcher(12, this))
        binding.ivBack.setOnClickListener(SpaceClickListener(3, this))
        binding.ivRight.visibility = View.INVISIBLE

        ClickUtils.setOnClick(binding.clNotification, ReviewPushClickListener(this, 0))
        ClickUtils.setOnClick(binding.clReview, ReviewPushClickListener(this, 1))
        ClickUtils.setOnClick(binding.ivReview, ReviewPushClickListener(this, 2))
        ClickUtils.setOnClick(binding.clCollect, ReviewPushClickListener(this, 3))
        ClickUtils.setOnClick(binding.ivCollect, ReviewPushClickListener(this, 4))

        // 时间选择器初始化：0-23时，分钟仅00
        val hours = ArrayList<TwoDigitLabel>()
        val minutes = ArrayList<TwoDigitLabel>()
        // Fills the hour picker with 24 entries, 0 through 23. TwoDigitLabel is built from each
        // value, so for example 7 becomes one item.
        for (i in 0 until 24) {
            hours.add(TwoDigitLabel(i))
        }
        // The range 0 until 1 runs once, so the minute picker holds exactly one item, built from
        // 0.
        for (i in 0 until 1) { // 只保留0分钟
            minutes.add(TwoDigitLabel(i))
        }

        // Passes null as the second argument, so the picker gets only the item list.
        binding.pv1.apply {
            /* PickerView.setItems inlined: its adapter over the list, its selection listener and an
               item callback (SelectionCallback(18)) that the screen does not need, since Done reads
               the selected item from the adapter.
            val hourCallback = SelectionCallback(18)
            val hourAdapter = PickerAdapter(2, hours)
            adapter = hourAdapter
            setOnSelectedItemChangedListener(ContainerListFragment3(hourCallback, 27, hourAdapter))
            */
            setItems(hours, null)
        }
        binding.pv2.apply {
            /* As for pv1.
            val minuteCallback = SelectionCallback(18)
            val minuteAdapter = PickerAdapter(2, minutes)
            adapter = minuteAdapter
            setOnSelectedItemChangedListener(ContainerListFragment3(minuteCallback, 27, minuteAdapter))
            */
            setItems(minutes, null)
        }

        ClickUtils.setOnClick(binding.tvPickTimeDone, ReviewPushClickListener(this, 5))
        ClickUtils.setOnClick(binding.flPickerBg, ReviewPushClickListener(this, 6))
    }

    /**
     * Casts the base class binding with !!. It throws a NullPointerException if this is read
     * before inflation or after the base class has cleared its binding.
     */
    val binding: SettingsNotificationBinding get() = super.binding!! as SettingsNotificationBinding

    /**
     * Flips the collect-push flag and sets the icon from the new value. Then it starts
     * SettingsNotificationAction with mode 2, which sees the updated settings because the flip
     * happens first.
     */
    fun toggleCollectPush() {
        settings.enableCollectPush = !settings.enableCollectPush
        if (settings.enableCollectPush) {
            binding.ivCollect.setImageResource(R.drawable.toggle_on_28)
        } else {
            binding.ivCollect.setImageResource(R.drawable.toggle_off_28)
        }
        ResultHelper.runInBackground(SettingsNotificationAction(this, 2))
    }

    /**
     * Fades flPickerBg to alpha 0 over 200 ms. ViewUpdater(27, this) runs only when the animation
     * ends, so any follow-up work waits for the fade to finish.
     */
    fun hideBanner() {
        binding.flPickerBg.animate()
            .alpha(0f)
            .withEndAction(ViewUpdater(27, this))
            .setDuration(200)
            .start()
    }

    /**
     * Works out whether notifications can be posted and writes a matching title and description,
     * using one text pair for granted and another for not granted.
     */
    fun refreshPermissionStatus() {
        val ctx = requireContext()
        // On API 33 (TIRAMISU) and later, posting needs the POST_NOTIFICATIONS runtime permission,
        // so that permission is checked directly.
        val granted = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ctx.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33 there is no runtime permission, so the app-level notification switch
            // from NotificationManager decides the result.
            val mgr = ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            mgr.areNotificationsEnabled()
        }
        // Both text views are always set together from the same granted value, so they cannot
        // disagree.
        binding.tvNotiTitle.text = if (granted) "推送通知已开启" else "推送通知已关闭"
        binding.tvNotiDesc.text = if (granted) "已开启通知权限，可接收以下类型的通知" else "开启后，可选择接收以下类型的通知"
    }
}
