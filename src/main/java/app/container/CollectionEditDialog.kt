/*
 * A bottom sheet that edits an existing container when editBean is set, or otherwise creates a new
 * one under parentId, with a title, description and cover image. setupContent fills the fields and
 * wires the cover picker, dice and Done controls, and every cover change runs extractAccentColor
 * to keep accentColor matched to the image. submit validates lengths, raises the submitting flag
 * that locks the inputs and blocks dismiss, calls ContainerApi in the background, and routes the
 * result to onEditResult, ContainerCreateTask or onCreateFailed. A successful edit is copied into
 * the open list and detail fragments held by ActivityHolder. State survives recreation through
 * StaticStore scoped entries, and the recreated instance hands its state to a fresh dialog.
 */
package app.container

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.addTextChangedListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.norrenex.app.StaticStore
import com.norrenex.app.ink.R
import com.norrenex.app.model.container.list.ContainerEditBean
import com.norrenex.app.model.container.list.ListContainerVOV2
import com.norrenex.app.utils.ext.vibrate

import app.binding.CollectionEditBinding
import app.holder.ActivityHolder
import app.imageutil.ImageUtils
import app.library.ContainerApi
import app.library.editContainer
import app.library.addContainer
import app.navigation2.ResultHelper
import app.ui.BaseBottomSheetFragment
import app.util.ContextUtils
import androidx.core.graphics.drawable.toBitmap
import views.refresh as refreshRecycler
import app.webreader.ToastUtils
import androidx.viewbinding.ViewBindings

import kotlin.random.Random

class CollectionEditDialog : BaseBottomSheetFragment<CollectionEditBinding>(), TextView.OnEditorActionListener {
    /**
     * A non-null value puts the sheet in edit mode; null means create mode.
     */
    @JvmField
    var editBean: ContainerEditBean? = null
    /**
     * Only read in create mode, where it is passed to addContainer.
     */
    @JvmField
    var parentId: String? = null
    /**
     * When true, the window's FLAG_DIM_BEHIND is cleared in onViewCreated and shouldClearDim
     * reports it.
     */
    @JvmField
    var clearDim = false
    @JvmField
    var coverChanged = false

    // Binds the views of fragment_collection_edit; throws naming the first missing one.
    override fun getBinding(): CollectionEditBinding {
        val view = layoutInflater.inflate(R.layout.fragment_collection_edit, null, false)
        // missingId is advanced before each lookup, so a return@run leaves it naming the view that
        // was not found. For example, a layout without etDesc ends with missingId = R.id.etDesc.
        var missingId = R.id.clToolbar
        run {
            // clToolbar, cvDone and ivHandle are only checked for presence and are not passed to
            // the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.clToolbar) as ConstraintLayout? == null) return@run
            missingId = R.id.cvCover
            val cvCover = ViewBindings.findChildViewById<View>(view, R.id.cvCover) as CardView? ?: return@run
            missingId = R.id.cvDone
            if (ViewBindings.findChildViewById<View>(view, R.id.cvDone) as MaterialCardView? == null) return@run
            missingId = R.id.etDesc
            val etDesc = ViewBindings.findChildViewById<View>(view, R.id.etDesc) as EditText? ?: return@run
            missingId = R.id.etTitle
            val etTitle = ViewBindings.findChildViewById<View>(view, R.id.etTitle) as EditText? ?: return@run
            missingId = R.id.ivCamera
            val ivCamera = ViewBindings.findChildViewById<View>(view, R.id.ivCamera) as ImageView? ?: return@run
            missingId = R.id.ivCover
            val ivCover = ViewBindings.findChildViewById<View>(view, R.id.ivCover) as ImageView? ?: return@run
            missingId = R.id.ivDice
            val ivDice = ViewBindings.findChildViewById<View>(view, R.id.ivDice) as ImageView? ?: return@run
            missingId = R.id.ivHandle
            if (ViewBindings.findChildViewById<View>(view, R.id.ivHandle) as ImageView? == null) return@run
            missingId = R.id.tvDone
            val tvDone = ViewBindings.findChildViewById<View>(view, R.id.tvDone) as TextView? ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView? ?: return@run
            missingId = R.id.vDivider
            val vDivider = ViewBindings.findChildViewById<View>(view, R.id.vDivider) as View? ?: return@run
            // The root cast throws ClassCastException if the layout root is not a
            // CoordinatorLayout.
            return CollectionEditBinding(
                view as CoordinatorLayout, cvCover, etDesc, etTitle,
                ivCamera, ivCover, ivDice, tvDone, tvTitle, vDivider
            )
        }
        // Reached only when a lookup inside run failed, because a full match returns from the
        // function at the constructor call.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun shouldClearDim() = clearDim
    @JvmField
    val helper = ContainerApi.INSTANCE
    /**
     * Starts at 0, which nextInt(1, 16) never returns, so the first draw is never rejected.
     */
    var lastCoverIndex = 0
    /**
     * Taken from the bean's mainColor in edit mode, or from the cover palette otherwise; used as
     * the cover card's shadow colour.
     */
    @JvmField
    var accentColor = 0
    /**
     * While true, Done stays disabled, the sheet cannot be dragged or hidden, and dismiss()
     * returns without closing.
     */
    @JvmField
    var submitting = false

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. A null uri means the user cancelled, and then nothing changes.
     */
    @JvmField
    val coverPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            binding.ivCover.setImageURI(uri)
            coverChanged = true
            extractAccentColor()
        }
    }

    companion object {
        /**
         * Suffixes appended to scopeKey + ":" when this state is stored in and read back from
         * StaticStore.
         */
        const val KEY_BEAN = "beanToBeEdit"
        const val KEY_PARENT_ID = "parentId"
        const val KEY_CLEAR_DIM = "clearDim"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeBottomSheetDialog)
    }

    override fun onDestroyView() {
        // Clears the global reference set at the end of onViewCreated, so it never points at a
        // destroyed view.
        ActivityHolder.collectionEditDialog = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null editBean or parentId are not stored, so the restore path reads them back as null.
        // clearDim is always stored.
        editBean?.let { putScopedValue(it, KEY_BEAN) }
        parentId?.let { putScopedValue(it, KEY_PARENT_ID) }
        putScopedValue(clearDim, KEY_CLEAR_DIM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored instance reads its state back from StaticStore under scopeKey() plus ":" plus
        // key, clears those entries, shows a fresh dialog with them, closes itself and returns
        // before any window or content setup.
        if (savedInstanceState != null) {
            editBean = StaticStore.cache[scopeKey + ":" + KEY_BEAN] as ContainerEditBean?
            parentId = StaticStore.cache[scopeKey + ":" + KEY_PARENT_ID] as String?
            clearDim = StaticStore.cache[scopeKey + ":" + KEY_CLEAR_DIM] as Boolean? ?: false
            clearScopedValues()
            // The restored instance hands its state over to a freshly shown dialog.
            CollectionEditDialog().apply {
                editBean = this@CollectionEditDialog.editBean
                parentId = this@CollectionEditDialog.parentId
                clearDim = this@CollectionEditDialog.clearDim
            }.show(parentFragmentManager, "")
            dismiss()
            return
        }
        // Both bars are made transparent so the sheet can draw behind them.
        dialog!!.window!!.apply {
            setNavigationBarContrastEnforced(false)
            navigationBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            statusBarColor = Color.TRANSPARENT
            if (clearDim)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setupContent(savedInstanceState)
        // Registered only after setup finishes; the restore path returns earlier and never
        // registers.
        ActivityHolder.collectionEditDialog = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            // With skipCollapsed and an expanded start, the sheet opens fully and hides without
            // stopping at a collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        editBean?.let {
            // Edit mode keeps the bean's stored colour rather than recomputing it from the loaded
            // cover. Color.parseColor throws IllegalArgumentException for an unrecognised colour
            // string.
            binding.tvTitle.setText(R.string.edit_collection)
            binding.tvDone.setText(R.string.done)
            binding.etTitle.setText(it.title)
            binding.etDesc.setText(it.description ?: "")
            ImageUtils.loadImageOptional(binding.ivCover, it.coverImg, 6)
            accentColor = Color.parseColor(it.mainColor)
            binding.cvCover.outlineSpotShadowColor = accentColor
        }
            ?: binding.run {
                tvTitle.setText(R.string.add_container)
                tvDone.setText(R.string.create)
                ivCover.setImageResource(randomCoverResId())
                extractAccentColor()
            }
        // Sets Done's initial state; after this, each title edit re-runs the check.
        updateSubmitEnabled()
        binding.tvDone.setOnClickListener {
            submit()
        }
        binding.ivCamera.setOnClickListener {
            coverPicker.launch("image/*")
        }
        binding.ivDice.setOnClickListener {
            binding.ivCover.setImageResource(randomCoverResId())
            extractAccentColor()
        }
        binding.etTitle.addTextChangedListener(onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
        binding.etTitle.setOnEditorActionListener(this)
        binding.etDesc.setOnEditorActionListener(this)
    }

    // Picks one of the default covers, never the same one twice in a row.
    fun randomCoverResId(): Int {
         // nextInt(1, 16) yields 1 to 15. If lastCoverIndex is 7 and 7 is drawn, the function
         // calls itself again; a draw of 3 stores 3 and maps to comp_default_03.
         val index = Random(System.currentTimeMillis()).nextInt(1, 16).also {
             if (lastCoverIndex == it) {
                 return randomCoverResId()
             }
             lastCoverIndex = it
         }
        return when (index) {
            2 -> R.drawable.comp_default_02
            3 -> R.drawable.comp_default_03
            4 -> R.drawable.comp_default_04
            5 -> R.drawable.comp_default_05
            6 -> R.drawable.comp_default_06
            7 -> R.drawable.comp_default_07
            8 -> R.drawable.comp_default_08
            9 -> R.drawable.comp_default_09
            10 -> R.drawable.comp_default_10
            11 -> R.drawable.comp_default_11
            12 -> R.drawable.comp_default_12
            13 -> R.drawable.comp_default_13
            14 -> R.drawable.comp_default_14
            15 -> R.drawable.comp_default_15
            else -> R.drawable.comp_default_01
        }
    }

    fun extractAccentColor() {
        val bitmap =
            binding.ivCover.drawable.toBitmap()
        // Swatches are tried from vibrant to muted, each as plain, dark, then light, and the first
        // one present wins.
        val palette = Palette.Builder(bitmap).generate()
        val swatch = palette.getSwatchForTarget(Target.VIBRANT)
            ?: palette.getSwatchForTarget(Target.DARK_VIBRANT)
            ?: palette.getSwatchForTarget(Target.LIGHT_VIBRANT)
            ?: palette.getSwatchForTarget(Target.MUTED)
            ?: palette.getSwatchForTarget(Target.DARK_MUTED)
            ?: palette.getSwatchForTarget(Target.LIGHT_MUTED)
        if (swatch == null) {
            // With no swatch, an info toast is shown and the theme primary colour is used. This
            // path returns before the cover card's shadow colour is updated.
            ToastUtils.showInfoMessage("未获取到颜色，应用默认颜色")
            accentColor = resources.getColor(R.color.primary, null)
            return
        }
        accentColor = swatch.rgb
        // The shadow update is skipped if the fragment is no longer alive.
        ResultHelper.runIfAlive(this) {
            binding.cvCover.outlineSpotShadowColor = accentColor
        }
    }

    fun submit() {
        context?.vibrate(50)
        val theName = binding.etTitle.text.toString().trim()
        val desc = binding.etDesc.text.toString().trim()
        val cover = binding.ivCover.drawable
        // The description limit of 300 is checked before the title limit of 50, and either failure
        // leaves the inputs untouched.
        if (desc.length > 300) {
            ToastUtils.showErrorMessage(getString(R.string.collection_desc_too_long, 300))
            return
        }
        if (theName.length > 50) {
            ToastUtils.showErrorMessage(getString(R.string.collection_name_too_long, 50))
            return
        }
        // submitting must be set before setInputsEnabled, because that method's first step,
        // updateSubmitEnabled, reads it to disable Done.
        submitting = true
        setInputsEnabled(false)
        ResultHelper.runInBackground {
            // Edit mode calls editContainer with the bean; create mode calls addContainer with
            // parentId. Both receive the cover drawable as it was when Done was pressed.
            val containerResult = editBean?.let { helper.editContainer(it, theName, cover, desc) }
                ?: helper.addContainer(theName, desc, cover, parentId)

            // The result is handled only if the fragment is still alive, so a closed sheet does
            // not touch its binding.
            ResultHelper.runIfAlive(this@CollectionEditDialog) {
                containerResult
                    .onSuccess {
                        editBean?.let {
                            onEditResult(true, theName, it, desc)
                        } ?: ContainerCreateTask(theName, this@CollectionEditDialog).invoke()
                    }
                    .onFailure {
                        editBean?.let {
                            onEditResult(false, theName, it, desc)
                        } ?: run {
                            onCreateFailed(theName)
                        }
                    }
            }
        }
    }

    fun onCreateFailed(name: String) {
        ToastUtils.showMessage("$name 创建失败")
        // Clearing submitting first lets setInputsEnabled(true) re-enable Done, provided the title
        // is not blank.
        submitting = false
        setInputsEnabled(true)
    }

    fun updateSubmitEnabled() {
        // Runs on every title change, so whitespace-only titles keep Done disabled.
        binding.tvDone.isEnabled = !submitting && !binding.etTitle.text.isNullOrBlank()
    }

    fun onEditResult(
        success: Boolean?, name: String, bean: ContainerEditBean, desc: String
    ) {
        // A null success value falls through to the empty else branch and changes nothing.
        when (success) {
            true -> {
                // The bean is updated in place, so later updateFrom calls copy the new title and
                // description.
                bean.title = name
                bean.description = desc
                ToastUtils.showToastWithIcon(-1, "$name 编辑成功！")
                ActivityHolder.containerListFragment?.let { fragment ->
                    for (item in fragment.items) {
                        // A top-level match stops the whole scan. A child match breaks only the
                        // inner loop, so the scan continues with the next top-level item.
                        if (item !is ListContainerVOV2) continue
                        if (item.id == bean.id) {
                            item.updateFrom(bean)
                            break
                        }
                        if (item.hasChildren) {
                            for (child in item.children!!) {
                                if (child.id == bean.id) {
                                    child.updateFrom(bean)
                                    break
                                }
                            }
                        }
                    }
                    fragment.binding.run {
                        recyclerView.refreshRecycler()
                    }
                }
                // Every open detail fragment whose container id matches is updated and refreshed,
                // not just the first one found.
                ActivityHolder.detailFragments.forEach {
                    it.containerDetailVO?.let { cD ->
                        if (bean.id == cD.id) {
                            cD.updateFrom(bean)
                            it.recyclerView.refreshRecycler()
                        }
                    }
                }
                 // submitting is cleared before dismiss(), which otherwise returns without
                 // closing.
                 submitting = false
                 dismiss()
            }

            false -> {
                ToastUtils.showErrorMessage("$name 编辑失败！")
                 submitting = false
                 setInputsEnabled(true)
            }
            else -> {}
        }
    }

    fun setInputsEnabled(enabled: Boolean) {
        // Runs before the other controls, so Done reflects the current submitting flag and title
        // rather than the enabled argument.
        updateSubmitEnabled()
        binding.ivCamera.isEnabled = enabled
        binding.ivDice.isEnabled = enabled
        binding.etDesc.isEnabled = enabled
        binding.etTitle.isEnabled = enabled
        val behavior = (dialog as BottomSheetDialog).behavior
        // Locking isHideable and isDraggable while disabled stops swipe-to-close during a request,
        // alongside the early return in dismiss().
        behavior.isHideable = enabled
        behavior.isDraggable = enabled
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when {
            // Next moves focus from title to description; an Enter key event submits when Done
            // could. Both consume the event.
            actionId == EditorInfo.IME_ACTION_NEXT -> {
                binding.etDesc.requestFocus()
                true
            }

            event?.keyCode == KeyEvent.KEYCODE_ENTER -> {
                if (binding.tvDone.isEnabled) submit()
                true
            }

            else -> false
        }

    override fun dismiss() {
        if (submitting) return
        // The soft keyboard is hidden using the sheet root's window token before the dialog
        // closes.
        activity?.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(
            binding.root.windowToken, 0
        )
        super.dismiss()
    }
}
