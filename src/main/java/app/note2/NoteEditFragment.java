package app.note2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectedPicAdapter;
import app.api.NoteApi;
import app.binding.ActionBarBinding;
import app.binding.EditContentBinding;
import app.binding.HeaderBinding;
import app.binding.NoteEditBinding;
import app.binding.StateBarBinding;
import app.callback.FragmentCallback;
import app.content.ContextUtils;
import app.flow.CoroutineAdapter;
import app.ktx.ViewModelLazies;
import app.lazy.ViewModelLazy;
import drawables.ContextHelper;
import app.note.NoteHandlerRegistry;
import app.account.delete.FunctionObserver;
import app.media.MultiRoleHandler;
import app.search.MultiTextWatcher;
import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;
import app.ui.base.BaseBindingFragment;
import app.util.ViewUtils;
import app.view.ViewUpdater;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import viewmodel.AnnotationListViewModel;

import app.tasks.DispatchTask;
import com.norrenex.app.home.data.edit.CreateNoteReq;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.edit_content.EditContentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

/**
 * 笔记编辑Fragment
 */
public final class NoteEditFragment extends BaseBindingFragment {

    /**
     * Static, so the text is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static String pendingText = "";

    public final NoteHandlerRegistry noteEventBus = NoteHandlerRegistry.INSTANCE;

    /**
     * Each style is held at most once; toggleStyle adds or removes it, and the bold and list
     * buttons show whether it is present.
     */
    public final LinkedHashSet<ClickListener> activeStyles = new LinkedHashSet<>();
    public int availableHeight;

    public String noteId;

    public TextNoteParams noteParams;

    /**
     * submitNote sends only when this list is as long as the adapter's item list; a mismatch stops
     * the send with an upload-failure toast.
     */
    public final ArrayList pendingPics = new ArrayList<>();
    public final gf.j picAdapter;

    public final androidx.fragment.app.n_2 pickImageLauncher;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CountDownLatch uploadLatch;
    public final ViewModelLazy viewModel;

    public NoteEditFragment() {
        super(NoteBindingInflater.INSTANCE);
        this.picAdapter = new gf.j(new NoteEditAction(this, 3));
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered while the fragment is being created, not later.
        this.pickImageLauncher = (androidx.fragment.app.n_2) registerForActivityResult(new m0_2(2), new DispatchTask(3, this));
        this.viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AnnotationListViewModel.class), new NoteViewModelProducer(this, 0), new NoteViewModelProducer(this, 1), new NoteViewModelProducer(this, 2));
    }

    @Override
    public final void N() {
        super.N();
        // Passing null clears every pending runnable on mainHandler, including the delayed one
        // posted in onViewCreated, so none of them runs after this point.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextNoteParams textNoteParamsParams = this.noteParams;
        if (textNoteParamsParams != null) {
            String proofreadContent = textNoteParamsParams.getProofreadContent();
            // Only a note with no proofread text schedules this update; it runs 100 ms after
            // posting unless N() removes it first.
            if (proofreadContent == null || proofreadContent.length() == 0) {
                Runnable updateCountsRunnable = new ViewUpdater(19, this);
                mainHandler.postDelayed(updateCountsRunnable, 100L);
            }
            ((NoteEditBinding) this.binding).etContent.setOnSelectionChangedAction(new NoteSpanAction(this, 1));
            ((NoteEditBinding) this.binding).etContent.addTextChangedListener(new MultiTextWatcher(7, this));
            ((NoteEditBinding) this.binding).etContent.addTextChangedListener(new ProofreadTextWatcher(textNoteParamsParams, this, 0));
        }
        TextNoteParams textNoteParamsParams2 = this.noteParams;
        // Without params, nothing below is set up, not even observeEvents.
        if (textNoteParamsParams2 == null) {
            return;
        }
        ViewUtils.setOnClick(((NoteEditBinding) this.binding).btnExtra, new NoteClickAction(this, 2));
        ViewUtils.setOnClick(((NoteEditBinding) this.binding).btnAction, new NoteClickAction(this, 3));
        ViewUtils.setOnClick(((NoteEditBinding) this.binding).btnBold, new NoteClickAction(this, 4));
        ((NoteEditBinding) this.binding).btnExtra.setVisibility(8);
        ((NoteEditBinding) this.binding).btnList.setVisibility(8);
        ViewUtils.setOnClick(((NoteEditBinding) this.binding).btnList, new NoteClickAction(this, 5));
        ((NoteEditBinding) this.binding).rvPic.setLayoutManager(new LinearLayoutManager(a0(), 0, false));
        ((NoteEditBinding) this.binding).rvPic.setAdapter(getPicAdapter());
        ((NoteEditBinding) this.binding).rvPic.setVisibility(getPicAdapter().items.size() > 0 ? 0 : 8);
        String quoteString = textNoteParamsParams2.getQuoteString();
        // A null, empty or whitespace-only quote hides the whole quote block.
        if (quoteString == null || StringsKt.isBlank(quoteString)) {
            ((NoteEditBinding) this.binding).clQuote.setVisibility(8);
        } else {
            ((NoteEditBinding) this.binding).clQuote.setVisibility(0);
            ((NoteEditBinding) this.binding).tvQuote.setText(textNoteParamsParams2.getQuoteString());
            ((NoteEditBinding) this.binding).tvQuote.setMaxLines(textNoteParamsParams2.getQuoteIsTitle() ? 1 : 5);
            if (textNoteParamsParams2.getQuoteShowIcon()) {
                ((NoteEditBinding) this.binding).ivQuoteIcon.setVisibility(0);
            } else {
                ((NoteEditBinding) this.binding).ivQuoteIcon.setVisibility(8);
            }
        }
        // Runs after the quote and picture row visibility is set, because only visible views are
        // subtracted from the height.
        adjustEditHeight();
        ViewUtils.setOnClick(((NoteEditBinding) this.binding).btnSend, new NoteClickAction(this, 6));
        TextNoteParams textNoteParamsParams4 = this.noteParams;
        if (textNoteParamsParams4 != null && textNoteParamsParams4.isEditMode()) {
            Collection cardContent = textNoteParamsParams4.getCardContent();
            if (cardContent != null && !cardContent.isEmpty()) {
                SpannableStringBuilder spannableStringBuilderR = ContextUtils.buildSpannable(textNoteParamsParams4.getCardContent());
                ((NoteEditBinding) this.binding).etContent.setText(spannableStringBuilderR);
                // The caret goes after the last character, and the span check reads that same
                // character (length - 1 to length).
                int length = spannableStringBuilderR.toString().length();
                ((NoteEditBinding) this.binding).etContent.setSelection(length);
                Spanned text = ((NoteEditBinding) this.binding).etContent.getText();
                StyleSpan[] styleSpanArr = text != null ? (StyleSpan[]) text.getSpans(length - 1, length, StyleSpan.class) : null;
                // Keep the bold button in sync with the style at the caret
                boldCheck:
                {
                    if (styleSpanArr != null) {
                        int length2 = styleSpanArr.length;
                        int i = 0;
                        while (i < length2) {
                            // Style 1 is Typeface.BOLD; italic and other styles do not count.
                            if (styleSpanArr[i].getStyle() != 1) {
                                i++;
                            } else {
                                // toggleStyle flips membership, so this turns bold on only if it
                                // was off, and it also refreshes both buttons.
                                toggleStyle(ClickListener.TEXT_BOLD);
                                break boldCheck;
                            }
                        }
                    }
                    // Reached only when no bold span is found; removing directly leaves the
                    // buttons' selected state unchanged.
                    this.activeStyles.remove(ClickListener.TEXT_BOLD);
                }
                ArrayList arrayList = ContextUtils.extractPics(textNoteParamsParams4.getCardContent());
                if (!arrayList.isEmpty()) {
                    getPicAdapter().addItems(arrayList);
                }
            }
        }
        TextNoteParams textNoteParamsParams3 = this.noteParams;
        if (textNoteParamsParams3 != null) {
            String proofreadContent2 = textNoteParamsParams3.getProofreadContent();
            if (proofreadContent2 != null && proofreadContent2.length() != 0) {
                b0_2 host = k();
                // The host may be another activity; the image button is enabled only when hosted
                // by EditContentActivity.
                EditContentActivity editContentActivity = host instanceof EditContentActivity ? (EditContentActivity) host : null;
                if (editContentActivity != null) {
                    ((EditContentBinding) editContentActivity.binding).imageButton.setEnabled(true);
                }

                ((NoteEditBinding) this.binding).editBar.setVisibility(8);
                ((NoteEditBinding) this.binding).proofreadBar.setVisibility(0);
                ((NoteEditBinding) this.binding).etContent.setText(textNoteParamsParams3.getProofreadContent());
                int length3 = textNoteParamsParams3.getProofreadContent().length();
                ((NoteEditBinding) this.binding).etContent.setSelection(length3);
                ViewUtils.setOnClick(((NoteEditBinding) this.binding).btnConfirm, new NoteClickAction(this, 1));
            }
        }
        ((NoteEditBinding) this.binding).etContent.setText(pendingText);
        CharSequence text = ((NoteEditBinding) this.binding).etContent.getText();
        ((NoteEditBinding) this.binding).etContent.setSelection(text != null ? text.length() : 0);
        observeEvents();
    }

    @Override
    public final HeaderBinding getHeaderBinding() {
        return null;
    }

    @Override
    public final ActionBarBinding getActionBarBinding() {
        return null;
    }

    @Override
    public final StateBarBinding getStateBarBinding() {
        return null;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    /**
     * Both buttons are re-synced on every call, whichever style changed.
     */
    public final void toggleStyle(ClickListener type) {
        if (this.activeStyles.contains(type)) {
            this.activeStyles.remove(type);
        } else {
            this.activeStyles.add(type);
        }
        ((NoteEditBinding) this.binding).btnBold.setSelected(this.activeStyles.contains(ClickListener.TEXT_BOLD));
        ((NoteEditBinding) this.binding).btnList.setSelected(this.activeStyles.contains(ClickListener.LIST_UN_ORDER));
    }

    public final void submitNote() {
        ArrayList arrayList = this.pendingPics;
        // Every picture in the adapter must have an uploaded entry in pendingPics; otherwise
        // loading is hidden and nothing is sent.
        if (arrayList.size() != getPicAdapter().items.size()) {
            ToastUtils.showToast(R.string.edit_upload_pic_fail);
            ContextHelper.hideLoading(a0());
            return;
        }
        // Text blocks come first in the request, and pictures are appended after them.
        ArrayList arrayListS0 = hf.h_2.s0(ViewUtils.toContentList(((NoteEditBinding) this.binding).etContent.getEditableText()));
        if (!arrayList.isEmpty()) {
            arrayListS0.addAll(CoroutineAdapter.toPicContents(arrayList));
        }
        TextNoteParams textNoteParamsParams = this.noteParams;
        if (textNoteParamsParams == null) {
            return;
        }
        AnnotationListViewModel annotationListViewModelViewModel = (AnnotationListViewModel) viewModel.getValue();

        CreateNoteReq createNoteReq = new CreateNoteReq(noteId, arrayListS0);
        MultiRoleHandler multiRoleHandler = annotationListViewModelViewModel.selectionState;
        a0_2 liveData = CoroutineAdapter.asLiveData(((NoteApi) multiRoleHandler.target).createNote(createNoteReq));
        FragmentCallback callback = new FragmentCallback(this, 12, textNoteParamsParams);
        liveData.e(this, new FunctionObserver(4, callback));
    }

    public final SelectedPicAdapter getPicAdapter() {
        return (SelectedPicAdapter) picAdapter.getValue();
    }

    public final void observeEvents() {
        if (this.noteParams == null) {
            return;
        }
        ResultHelper.runIfAlive(this, new NoteEditAction(this, 0));

    }

    // Give the editor the height left over by the toolbar, quote and picture row
    public final void adjustEditHeight() {
        // availableHeight starts at 0, so the editor keeps its current max height until a positive
        // value is assigned.
        if (availableHeight <= 0) {
            return;
        }
        int i = ((NoteEditBinding) this.binding).toolbar.getHeight();
        View clQuote = ((NoteEditBinding) this.binding).clQuote;
        int height = 0;
        // Views that are not visible count as 0. Example: available 1200, toolbar 120, visible
        // quote 200, visible picture row 160 gives a max height of 720.
        int height2 = (clQuote.getVisibility() == 0 ? ((NoteEditBinding) this.binding).clQuote.getHeight() : 0) + i;
        RecyclerView rvPic = ((NoteEditBinding) this.binding).rvPic;
        if (rvPic.getVisibility() == 0) {
            height = ((NoteEditBinding) this.binding).rvPic.getHeight();
        }
        ((NoteEditBinding) this.binding).etContent.setMaxHeight(this.availableHeight - (height2 + height));
    }
}
