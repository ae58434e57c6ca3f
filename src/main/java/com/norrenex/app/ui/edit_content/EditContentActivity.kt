/*
 * Hosts a two-tab editor: tab 0 takes a link in an EditText, tab 1 hosts a NoteEditFragment, and a
 * cover strip shows the container the content will go to. onCreate reads the input extras, wires
 * the views, adds the note fragment and opens the starting tab with showTab. showTab in turn calls
 * updateCover, which chooses the target container and sets containerType and containerId. The
 * confirm button stays enabled only while the link text contains a web URL. returnToContainer uses
 * containerType to refresh or open the matching list in HomeActivity, then closes through the
 * animated finish.
 */
package com.norrenex.app.ui.edit_content

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat

import app.api.ContainerApi

import app.ui.base.BaseActivity

import com.norrenex.app.HomeActivity
import com.norrenex.app.HomeNavigator
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.ink.R
import com.norrenex.app.model.container.list.ListContainerVOV2
import com.norrenex.app.ui.note.NoteListFragment
import com.norrenex.app.ui.tempstorage.TempStorageListFragment

import app.binding.MainLayoutBinding

import app.container.detail.ContainerDetailFragment

import app.editcontent.listeners.ContentLayoutListener
import app.editcontent.listeners.EditContentActionHandler
import app.editcontent.listeners.EditContentClickHandler

import app.note2.NoteEditFragment

import app.imageutil.ImageUtils

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.math.max

import app.navigation2.Navigator
import navigation.getExtraObject
import navigation.putExtraObject
import app.navigation2.ResultHelper.runInBackground

import app.network.ApiClient

import views.gone as hide
import views.setOnClick
import views.setVisible
import views.visible as show

class EditContentActivity: BaseActivity<MainLayoutBinding>(MainLayoutBinding::inflate) {
    /**
     * Target container passed in by the caller; when set, updateCover shows it and ignores
     * containerList.
     */
    var inputContainer: InputContainerInfo? = null
    var linkText: String? = null
    var noteParams: TextNoteParams? = null
    var isNote: Boolean = false
    @JvmField
    var editFragment: NoteEditFragment? = null
    @JvmField
    var currentTab: Int = defaultTab
    @JvmField
    var containerList: ArrayList<ListContainerVOV2>? = null
    var tempStorageId: String? = null
    var noteListId: String? = null
    @JvmField
    var containerId: String? = null
    /**
     * When true, updateCover returns at once and leaves the cover, type and ids as they are.
     */
    var coverSet = false
    val layoutListener = ContentLayoutListener(this);
    @JvmField val containerApi: ContainerApi = ApiClient.retrofit.create(ContainerApi::class.java)
    /**
     * Where returnToContainer sends the user; updateCover overwrites it, and TempStorage stays if
     * neither branch of updateCover applies.
     */
    var containerType: ContainerType = ContainerType.TempStorage;

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The panel's bottom margin takes the larger of the system bar and keyboard insets, so an
        // open keyboard lifts it: a 48 px nav bar with an 800 px IME gives 800.
        val navBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeBarInset = insets.getInsets(WindowInsetsCompat.Type.ime())
        val newParams = binding.leftLayout.layoutParams as ConstraintLayout.LayoutParams

        newParams.bottomMargin = max(navBarInset.bottom, imeBarInset.bottom)
        newParams.topMargin = navBarInset.top
        newParams.leftMargin = navBarInset.left
        newParams.rightMargin = navBarInset.right

        binding.leftLayout.layoutParams = newParams

        return insets
    }

    /**
     * Indexed by tab number, so showTab only accepts 0 (frameTop) or 1 (frameBottom); lazy so
     * binding is read on first use rather than at construction.
     */
    private val tabLayouts by lazy {
        arrayOf<FrameLayout>(
            binding.frameTop,
            binding.frameBottom
        )
    }
    /**
     * Opaque blue placeholder; onCreate replaces it with the text_text_blue_blod resource color
     * before any highlighting.
     */
    var highlightColor: Int = 0xFF0000FF.toInt()
    @JvmField
    val urlPattern: Pattern = Patterns.WEB_URL
    /**
     * Overrides finish calls: fades the root and slides leftLayout down by dpToPx(100) over 200
     * ms, and only the slide's end action really ends the activity.
     */
    override fun finish() {
        binding.root.animate().alpha(0f).setDuration(200)
            .start()
        binding.leftLayout.animate().translationY(dpToPx(100))
            .setDuration(200)
            .withEndAction { super.finish() }
            .start()
    }

    /** Ends the activity at once, without the slide-out (the slide-out's end action). */
    fun finishNow() = super.finish()

    /** Brings the activity's copy of the link text up to date with its editor before a save. */
    fun syncEditor() {
        linkText = linkEditText.text.toString()
    }
    val linkEditText: EditText
        get() = binding.etLink
    fun highlightLinks(spannable: Spannable) {
        // 先移除所有已有的高亮 Span
        val spans = spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
        for (span in spans) {
            spannable.removeSpan(span)
        }

        // 找到所有 URL 并添加高亮
        val matcher = urlPattern.matcher(spannable)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannable.setSpan(
                ForegroundColorSpan(highlightColor), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Picks the list for containerType: if HomeActivity's visible fragment already is that list it
     * is refreshed through observeData, otherwise a new one is shown (or the container detail
     * opened); then the activity closes with the animation.
     */
    fun returnToContainer() {
        // 刷新List
        val homeActive = HomeActivity.isResumed
        // 如果必要 就跳转到某个List
        val home = HomeActivity.instance
        var container = home?.findVisibleFragment()
        if (containerType == ContainerType.TempStorage) {
            if (container !is TempStorageListFragment) {
                container = TempStorageListFragment()
                HomeNavigator.showFragment(container, false)
            } else {
                container.observeData()
            }
        } else if (containerType == ContainerType.Note) {
            if (container !is NoteListFragment) {
                container = NoteListFragment()
                HomeNavigator.showFragment(container, false)
            } else {
                container.observeData()
            }
        } else if (containerType == ContainerType.Container) {
            if (container !is ContainerDetailFragment) {
                // containerId!! throws if updateCover never set it.
                Navigator.openContainerDetail(this, containerId!!, null)
            } else {
                container.observeData()
            }
        }
        finish()
    }

    /**
     * Without force, asking for the tab already shown does nothing. Tab 0 shows the link editor
     * and recomputes the confirm button from its text; tab 1 shows the note fragment and calls its
     * onContentChanged. updateCover runs last so the cover follows the tab.
     */
    fun showTab(tab: Int, force: Boolean) {

        if (!force && currentTab == tab) return
        currentTab = tab
        tabLayouts.forEach {
            it.setVisible(false)
        }
        tabLayouts[tab].setVisible(true)
        if(tab == 0){
            binding.etLink.show()
            updateConfirmState(binding.etLink.text.toString())
            binding.fragmentContainer.hide()
        } else {
            binding.etLink.hide()
            binding.fragmentContainer.show()
            editFragment?.onContentChanged()
        }

        updateCover()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation from saved state the activity reads its extras, starts a fresh copy with a
        // new intent and finishes itself: a note intent carries only the note params and
        // inputIsNote, a link intent only the link text and input container.
        if (savedInstanceState != null) {
            inputContainer =
                intent.getExtraObject("inputContainerInfo", InputContainerInfo::class.java)
            linkText = intent.getStringExtra("inputLinkText")
            noteParams =
                intent.getExtraObject("inputNoteParams", TextNoteParams::class.java)
            isNote = intent.getBooleanExtra("inputIsNote", false)
            if (noteParams != null) {
                val intent = Intent(this, EditContentActivity::class.java)
                intent.putExtraObject("inputNoteParams", noteParams!!)
                intent.putExtra("inputIsNote", true)
                startActivity(intent)
            } else {
                val intent = Intent(this, EditContentActivity::class.java)
                intent.putExtra("inputLinkText", linkText)
                intent.putExtraObject("inputContainerInfo", inputContainer)
                startActivity(intent)
            }
            finish()
            return
        }
        inputContainer =
            intent.getExtraObject("inputContainerInfo", InputContainerInfo::class.java)
        linkText = intent.getStringExtra("inputLinkText")
        noteParams = intent.getExtraObject("inputNoteParams", TextNoteParams::class.java)
        isNote = intent.getBooleanExtra("inputIsNote", false)
        // Each tappable view gets an EditContentClickHandler with its own code, 0 to 4; frameTop
        // starts shown and frameBottom hidden, matching tab 0.
        binding.divider.setOnClick(EditContentClickHandler(this, 0))
        binding.frameTop.setVisible(true)
        binding.frameBottom.setVisible(false)
        binding.frameTop.setOnClick(EditContentClickHandler(this, 1))
        binding.frameBottom.setOnClick(EditContentClickHandler(this, 2))
        binding.imageButton.setOnClick(EditContentClickHandler(this, 3))

        binding.rightLayout.setOnClick(EditContentClickHandler(this, 4))
        highlightColor =
            this.getColor(R.color.text_text_blue_blod)
        var curSpaceId = ""
        // A non-blank incoming link is shown highlighted with the caret at the end; it is set
        // before the TextWatcher is added, so its confirm state is checked separately 100 ms
        // later.
        if (linkText != null && !linkText!!.isBlank()) {
            curSpaceId = linkText!!
            val string = SpannableString(curSpaceId)
            highlightLinks(string)
            linkEditText.setText(string)
            linkEditText.setSelection(linkEditText.text.length)

            binding.root.postDelayed(
                {
                    updateConfirmState(curSpaceId)
                }, 100
            )
        }

        linkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmState(s.toString())
            }
        })
        binding.fragmentContainer.removeAllViews()  // 清除所有视图
        // The note fragment always gets params, an empty set when none were passed, and is added
        // even when the link tab opens first.
        val defaultParams = noteParams ?: TextNoteParams.createEmpty()
        editFragment = NoteEditFragment()
        editFragment!!.noteParams = defaultParams
        supportFragmentManager.beginTransaction()
            .add(R.id.fcv, editFragment!!, null)
            .commit();
        // force is needed because currentTab already starts at defaultTab, so an unforced
        // showTab(0) would return before setting up the views.
        showTab(if (isNote) 1 else defaultTab, true)

        runInBackground(EditContentActionHandler(this, 0));
    }

    override fun onDestroy() {
        // Detaches layoutListener from leftLayout's view tree observer so it no longer calls into
        // this activity after destruction.
        binding.leftLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * inputContainer wins and fixes the target as Container. Otherwise, once containerList has two
     * or more entries, a storage box and a note list must both be present, and the current tab
     * picks which one is shown: for [NOTE_LIST, STORAGE_BOX] on tab 0, tempIndex 1 and noteIndex 0
     * give tintIndex 1, so the storage box cover, TempStorage and list[1].id are used.
     */
    fun updateCover() {
        if (coverSet) return
        val param = inputContainer
        if (param != null) {
            ImageUtils.loadImageOptional(binding.imageView, param.coverImg, 6)
            binding.textView.text = param.title
            containerType = ContainerType.Container
            containerId = param.id
            return
        }
        val list = containerList
        if (list != null && list.size >= 2) {
            val tempIndex = list.indexOfFirst {it ->
                it.type == com.norrenex.app.model.container.list.ContainerType.STORAGE_BOX
            }
            val noteIndex = list.indexOfFirst {it ->
                it.type == com.norrenex.app.model.container.list.ContainerType.NOTE_LIST
            }
            val tintIndex = if (currentTab == defaultTab) tempIndex else noteIndex
            if (tempIndex > -1 && noteIndex > -1) {
                ImageUtils.loadImageOptional(binding.imageView, list[tintIndex].coverImg, 6)
                binding.textView.text = list[tintIndex].title
                if (currentTab == defaultTab) {
                    containerType = ContainerType.TempStorage
                } else {
                    containerType = ContainerType.Note
                }
                tempStorageId = list[tempIndex].id
                noteListId = list[noteIndex].id
                containerId = list[tintIndex].id
            }
        }
    }

    fun updateConfirmState(s: String) {
        if (urlPattern.matcher(s).find()) {
            binding.imageButton.isEnabled = true
        } else {
            binding.imageButton.isEnabled = false
        }
    }
    companion object {
        /**
         * Tab 0, the link tab, opens unless the intent marks the content as a note.
         */
        const val defaultTab = 0
    }
}
