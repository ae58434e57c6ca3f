/*
 * A note editor fragment on CreateNoteBinding, driven by noteParams. onViewCreated fills the text
 * field from card content, proofread content or the static pendingText, moves the caret to the end
 * and then calls onContentChanged. submitNote turns the edited text plus uploaded pictures into a
 * CreateNoteReq, sends it through the ViewModel's NoteApi and observes the result. activeStyles
 * holds the bold and list toggles shared by toggleStyle, the view setup and the button states.
 * mainHandler's pending posts are cleared in onDestroyView.
 */
package app.note2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectedPicAdapter;
import app.api.NoteApi;
import app.binding.FourOptionBinding;
import app.binding.ActivityEditContentBinding;
import app.binding.SelectionBarBinding;
import app.binding.CreateNoteBinding;
import app.binding.EmptyStateBinding2;
import app.actions.UiActionHandler;
import app.util.ContextUtils;
import app.coroutine.CoroutineAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import drawables.ContextHelper;
import app.note.NoteHandlerRegistry;
import app.account.delete.FunctionObserver;
import app.media.MultiRoleHandler;
import app.search.MultiTextWatcher;
import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;
import app.ui.base.BaseBindingFragment;
import views.ViewUtils;
import tasks.ViewUpdater;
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
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

/**
 * 笔记编辑Fragment
 */
public final class NoteEditFragment extends BaseBindingFragment {

    /**
     * Static, so it is shared by every instance; it fills the editor only when nothing else was
     * loaded into it.
     */
    public static String pendingText = "";

    public final NoteHandlerRegistry noteEventBus = NoteHandlerRegistry.INSTANCE;

    /**
     * Membership is flipped by toggleStyle and mirrored in the ivBold and ivList selected states.
     */
    public final LinkedHashSet<ClickListener> activeStyles = new LinkedHashSet<>();
    /**
     * Zero or less makes adjustEditHeight do nothing.
     */
    public int availableHeight;

    public String noteId;

    public TextNoteParams noteParams;

    /**
     * submitNote sends only when this list has as many entries as the adapter has items.
     */
    public final ArrayList pendingPics = new ArrayList<>();
    /**
     * Created on the first getPicAdapter call, from NoteEditAction with caseId 3.
     */
    public final Lazy picAdapter;

    /**
     * Registered while the fragment is being constructed, because AndroidX requires
     * registerForActivityResult before the fragment is created.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Bound to the main looper; callbacks posted here are removed in onDestroyView so they cannot
     * touch a destroyed view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CountDownLatch uploadLatch;
    /**
     * Resolved on first getValue; the three ActivityViewModelAction instances supply its
     * producers.
     */
    public final ViewModelLazy viewModel;

    public NoteEditFragment() {
        super(NoteBindingInflater.INSTANCE);
        this.picAdapter = LazyKt.lazy(new NoteEditAction(this, 3));
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), new com.norrenex.app.ResultDispatcher(3, this));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AnnotationListViewModel.class), new ActivityViewModelAction(this, 0), new ActivityViewModelAction(this, 1), new ActivityViewModelAction(this, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextNoteParams textNoteParamsParams = this.noteParams;
        if (textNoteParamsParams != null) {
            String proofreadContent = textNoteParamsParams.getProofreadContent();
            if (proofreadContent == null || proofreadContent.length() == 0) {
                // Posted with a 100 ms delay, and only when there is no proofread content.
                Runnable updateCountsRunnable = new ViewUpdater(19, this);
                mainHandler.postDelayed(updateCountsRunnable, 100L);
            }
            ((CreateNoteBinding) this.binding).etIdea.setOnSelectionChangedAction(new NoteSpanAction(this, 1));
            ((CreateNoteBinding) this.binding).etIdea.addTextChangedListener(new MultiTextWatcher(8, this));
            ((CreateNoteBinding) this.binding).etIdea.addTextChangedListener(new ProofreadTextWatcher(textNoteParamsParams, this, 0));
        }
        TextNoteParams textNoteParamsParams2 = this.noteParams;
        // Without params, nothing below is set up, not even onContentChanged.
        if (textNoteParamsParams2 == null) {
            return;
        }
        ViewUtils.setOnClick(((CreateNoteBinding) this.binding).ivTag, new NoteClickAction(this, 2));
        ViewUtils.setOnClick(((CreateNoteBinding) this.binding).ivPic, new NoteClickAction(this, 3));
        ViewUtils.setOnClick(((CreateNoteBinding) this.binding).ivBold, new NoteClickAction(this, 4));
        ((CreateNoteBinding) this.binding).ivTag.setVisibility(View.GONE);
        ((CreateNoteBinding) this.binding).ivList.setVisibility(View.GONE);
        ViewUtils.setOnClick(((CreateNoteBinding) this.binding).ivList, new NoteClickAction(this, 5));
        ((CreateNoteBinding) this.binding).rvPic.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((CreateNoteBinding) this.binding).rvPic.setAdapter(getPicAdapter());
        ((CreateNoteBinding) this.binding).rvPic.setVisibility(getPicAdapter().items.size() > 0 ? View.VISIBLE : View.GONE);
        String quoteString = textNoteParamsParams2.getQuoteString();
        if (quoteString == null || StringsKt.isBlank(quoteString)) {
            ((CreateNoteBinding) this.binding).clQuote.setVisibility(View.GONE);
        } else {
            ((CreateNoteBinding) this.binding).clQuote.setVisibility(View.VISIBLE);
            ((CreateNoteBinding) this.binding).tvQuote.setText(textNoteParamsParams2.getQuoteString());
            ((CreateNoteBinding) this.binding).tvQuote.setMaxLines(textNoteParamsParams2.getQuoteIsTitle() ? 1 : 5);
            if (textNoteParamsParams2.getQuoteShowIcon()) {
                ((CreateNoteBinding) this.binding).ivQuoteIcon.setVisibility(View.VISIBLE);
            } else {
                ((CreateNoteBinding) this.binding).ivQuoteIcon.setVisibility(View.GONE);
            }
        }
        // Runs after the quote row's visibility is settled, because the height calculation reads
        // that visibility.
        adjustEditHeight();
        ViewUtils.setOnClick(((CreateNoteBinding) this.binding).ivCloseQuote, new NoteClickAction(this, 6));
        TextNoteParams textNoteParamsParams4 = this.noteParams;
        if (textNoteParamsParams4 != null && textNoteParamsParams4.isEditMode()) {
            Collection cardContent = textNoteParamsParams4.getCardContent();
            if (cardContent != null && !cardContent.isEmpty()) {
                SpannableStringBuilder spannableStringBuilderR = ContextUtils.buildSpannable(textNoteParamsParams4.getCardContent());
                ((CreateNoteBinding) this.binding).etIdea.setText(spannableStringBuilderR);
                // The caret goes to the end, and the span lookup from length-1 to length covers
                // the last character: for "ab" with "b" bold that is 1 to 2, which finds the bold
                // span.
                int length = spannableStringBuilderR.toString().length();
                ((CreateNoteBinding) this.binding).etIdea.setSelection(length);
                Spanned text = ((CreateNoteBinding) this.binding).etIdea.getText();
                StyleSpan[] styleSpanArr = text != null ? (StyleSpan[]) text.getSpans(length - 1, length, StyleSpan.class) : null;
                // Keep the bold button in sync with the style at the caret
                boldCheck:
                {
                    if (styleSpanArr != null) {
                        int length2 = styleSpanArr.length;
                        int i = 0;
                        while (i < length2) {
                            // Italic and other styles do not count.
                            if (styleSpanArr[i].getStyle() != Typeface.BOLD) {
                                i++;
                            } else {
                                toggleStyle(ClickListener.TEXT_BOLD);
                                // Leaving the labelled block skips the removal below.
                                break boldCheck;
                            }
                        }
                    }
                    // Reached only when no bold span ends the text.
                    this.activeStyles.remove(ClickListener.TEXT_BOLD);
                }
                // Pictures stored in the card content are loaded back into the adapter.
                ArrayList arrayList = ContextUtils.extractPics(textNoteParamsParams4.getCardContent());
                if (!arrayList.isEmpty()) {
                    getPicAdapter().addItems(arrayList);
                }
            }
        }
        TextNoteParams textNoteParamsParams3 = this.noteParams;
        if (textNoteParamsParams3 != null) {
            String proofreadContent2 = textNoteParamsParams3.getProofreadContent();
            // Proofread mode hides the tools, shows the proofread group and replaces any card text
            // loaded above with the proofread content.
            if (proofreadContent2 != null && proofreadContent2.length() != 0) {
                FragmentActivity host = getActivity();
                // The host's imageButton is enabled only when the host is an EditContentActivity.
                EditContentActivity editContentActivity = host instanceof EditContentActivity ? (EditContentActivity) host : null;
                if (editContentActivity != null) {
                    editContentActivity.binding.imageButton.setEnabled(true);
                }

                ((CreateNoteBinding) this.binding).groupTools.setVisibility(View.GONE);
                ((CreateNoteBinding) this.binding).groupProofread.setVisibility(View.VISIBLE);
                ((CreateNoteBinding) this.binding).etIdea.setText(textNoteParamsParams3.getProofreadContent());
                int length3 = textNoteParamsParams3.getProofreadContent().length();
                ((CreateNoteBinding) this.binding).etIdea.setSelection(length3);
                ViewUtils.setOnClick(((CreateNoteBinding) this.binding).btnClear, new NoteClickAction(this, 1));
            }
        }
        CharSequence loadedText = ((CreateNoteBinding) this.binding).etIdea.getText();
        // pendingText is used only when neither card nor proofread content filled the editor.
        if (loadedText == null || loadedText.length() == 0) {
            ((CreateNoteBinding) this.binding).etIdea.setText(pendingText);
        }
        CharSequence text = ((CreateNoteBinding) this.binding).etIdea.getText();
        ((CreateNoteBinding) this.binding).etIdea.setSelection(text != null ? text.length() : 0);
        onContentChanged();
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        return null;
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override
    public final View getContentView() {
        return null;
    }

    /**
     * Flips the style's membership, then refreshes both buttons from the set, so after any call
     * their selected state matches activeStyles.
     */
    public final void toggleStyle(ClickListener type) {
        if (this.activeStyles.contains(type)) {
            this.activeStyles.remove(type);
        } else {
            this.activeStyles.add(type);
        }
        ((CreateNoteBinding) this.binding).ivBold.setSelected(this.activeStyles.contains(ClickListener.TEXT_BOLD));
        ((CreateNoteBinding) this.binding).ivList.setSelected(this.activeStyles.contains(ClickListener.LIST_UN_ORDER));
    }

    public final void submitNote() {
        ArrayList arrayList = this.pendingPics;
        // With 3 pictures in the adapter but only 2 entries in pendingPics, the submit stops with
        // the upload-failure toast.
        if (arrayList.size() != getPicAdapter().items.size()) {
            ToastUtils.showToast(R.string.edit_upload_pic_fail);
            ContextHelper.hideLoading(requireContext());
            return;
        }
        // Text blocks come first; picture entries are appended after them.
        ArrayList arrayListS0 = (ArrayList) CollectionsKt.toMutableList(ViewUtils.toContentList(((CreateNoteBinding) this.binding).etIdea.getEditableText()));
        if (!arrayList.isEmpty()) {
            arrayListS0.addAll(CoroutineAdapter.toPicContents(arrayList));
        }
        TextNoteParams textNoteParamsParams = this.noteParams;
        if (textNoteParamsParams == null) {
            // noteParams is checked only after the content list is built; when it is null, no
            // request is sent.
            return;
        }
        AnnotationListViewModel annotationListViewModelViewModel = (AnnotationListViewModel) viewModel.getValue();

        CreateNoteReq createNoteReq = new CreateNoteReq(noteId, arrayListS0);
        MultiRoleHandler multiRoleHandler = annotationListViewModelViewModel.selectionState;
        // selectionState's target is cast to NoteApi, and its createNote result is converted to
        // LiveData for observation.
        LiveData liveData = CoroutineAdapter.asLiveData(((NoteApi) multiRoleHandler.target).createNote(createNoteReq));
        UiActionHandler callback = new UiActionHandler(this, 12, textNoteParamsParams);
        // Observed with the fragment as lifecycle owner; UiActionHandler with caseId 12 and the
        // params handles the result.
        liveData.observe(this, new FunctionObserver(4, callback));
    }

    public final SelectedPicAdapter getPicAdapter() {
        return (SelectedPicAdapter) picAdapter.getValue();
    }

    public final void onContentChanged() {
        // Without params this does nothing; otherwise NoteEditAction with caseId 0 runs through
        // ResultHelper.runIfAlive.
        if (this.noteParams == null) {
            return;
        }
        ResultHelper.runIfAlive(this, new NoteEditAction(this, 0));

    }

    // Give the editor the height left over by the toolbar, quote and picture row
    public final void adjustEditHeight() {
        // availableHeight must be positive before any limit is applied.
        if (availableHeight <= 0) {
            return;
        }
        int i = ((CreateNoteBinding) this.binding).clTool.getHeight();
        View clQuote = ((CreateNoteBinding) this.binding).clQuote;
        int height = 0;
        // 0 is View.VISIBLE. A view that has not been laid out yet reports a height of 0, so it
        // reduces nothing.
        int height2 = (clQuote.getVisibility() == 0 ? ((CreateNoteBinding) this.binding).clQuote.getHeight() : 0) + i;
        RecyclerView rvPic = ((CreateNoteBinding) this.binding).rvPic;
        if (rvPic.getVisibility() == 0) {
            height = ((CreateNoteBinding) this.binding).rvPic.getHeight();
        }
        ((CreateNoteBinding) this.binding).etIdea.setMaxHeight(this.availableHeight - (height2 + height));
    }
}
