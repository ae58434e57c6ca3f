/*
 * Runs a bottom sheet for writing a text note with bold styling, picked images and an optional
 * quote shown above the editor. setupContent fills the editor from a stored draft, the card's own
 * content or proofread text, depending on params. Text watchers keep the save button and proofread
 * state current. saveNote then sends text items followed by image items to the annotation registry
 * or to one of three API calls. The params field must be set before showing. restoringDraft
 * decides whether onStop writes the content into the static mDrafts map under the note id or
 * removes it. pendingImages must match the adapter's items before anything is saved.
 */
package app.note2;

import android.graphics.Typeface;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.ResultDispatcher;
import com.norrenex.app.StaticStore;
import com.norrenex.app.home.data.edit.CreateNoteForAnotherReq;
import com.norrenex.app.home.data.edit.CreateNoteReq;
import com.norrenex.app.home.data.edit.EditNoteReq;
import com.norrenex.app.home.view.edit.NlEditText;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.adapter.SelectedPicAdapter;
import app.api.NoteApi;
import app.binding.IdeaBinding;
import kotlin.collections.CollectionsKt;
import app.util.ContextUtils;
import drawables.ContextHelper;
import app.coroutine.CoroutineAdapter;
import app.note.NoteHandlerRegistry;
import app.media.MultiRoleHandler;
import app.search.MultiTextWatcher;
import app.ui.BaseBottomSheetFragment;
import views.ViewUtils;
import app.webreader.ToastUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import viewmodel.AnnotationListViewModel;

/**
 * Every use of the inherited binding field casts it to IdeaBinding, the type that getBinding
 * builds.
 */
public final class IdeaEditorSheet extends BaseBottomSheetFragment<IdeaBinding> {

    // 草稿缓存，key 为卡片 ID（params.noteId）
    public static final HashMap<String, List<Object>> mDrafts =
        new HashMap<>(5);

    /**
     * setupContent's fresh branch returns early when this is null. onStop and onSaveInstanceState
     * skip their work without it, and saveNote returns before sending anything.
     */
    public TextNoteParams params;
    /**
     * Read only in saveNote, which passes it as the pinned flag of the EditNoteReq in edit mode.
     */
    public boolean pinned;
    public CountDownLatch saveLatch;

    // 标记关闭时是否保存草稿
    public boolean restoringDraft;

    // Set once the proofread tip has been closed.
    public boolean tipDismissed;

    /**
     * The view model is resolved on the first getValue call in saveNote. Its store, extras and
     * factory come from the host activity through ActivityViewModelSource kinds 0, 1 and 2.
     */
    public final Lazy viewModel;

    // 当前选中的样式
    public final java.util.LinkedHashSet<ClickListener> selectedStyles = new java.util.LinkedHashSet<>();

    // 已上传完成的图片
    public final java.util.ArrayList pendingImages =
        new java.util.ArrayList<>();

    // 主线程 Handler
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * getPicAdapter is the only accessor in this class. updateSaveButton, saveNote and fillContent
     * all reach the same adapter instance through it.
     */
    public final Lazy picAdapterLazy;

    public final ActivityResultLauncher pickImageLauncher;

    // JS 注解笔记保存器
    public final NoteHandlerRegistry noteSaver = NoteHandlerRegistry.INSTANCE;

    // 初始化图片适配器
    {
        final EditFragmentAction picAdapterFactory = new EditFragmentAction(this, 0);

        // The lazy defers building the adapter with EditFragmentAction kind 0 until getPicAdapter
        // is first called, and returns that one instance afterwards.
        picAdapterLazy = LazyKt.lazy(picAdapterFactory);
        // Registered in an instance initializer so it happens during construction. Activity-result
        // launchers must be registered before the fragment is created. The picked content URIs go
        // to ResultDispatcher kind 4.
        pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(),
            new ResultDispatcher(4, this)
        );
    }

    // 设置 ViewModel
    {
        // createViewModelLazy looks up or creates AnnotationListViewModel only on first getValue.
        // Because the store comes from the activity, the instance outlives this sheet and is
        // shared with anything else using that activity store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AnnotationListViewModel.class),
            new ActivityViewModelSource(this, 0),
            new ActivityViewModelSource(this, 1),
            new ActivityViewModelSource(this, 2)
        );
    }

    /**
     * Decides what happens to this note's draft before the sheet stops. When restoringDraft is
     * true, the current text items plus uploaded images are stored. Otherwise any stored draft for
     * this id is dropped. saveNote clears the flag before dismissing after an annotation save, so
     * that path leaves no draft behind.
     */
    @Override
    public void onStop() {
        final TextNoteParams mParams = params;
        // Without a note id there is no key, so the draft map is left untouched whatever
        // restoringDraft says.
        final String cardId = mParams != null ? mParams.getNoteId() : null;
        if (cardId != null) {
            if (restoringDraft) {
                Editable editableText = ((IdeaBinding) binding).etIdea.getEditableText();
                // toMutableList returns a new ArrayList, so appending images below does not change
                // the list that extractContent returned.
                java.util.ArrayList list = (java.util.ArrayList) CollectionsKt.toMutableList(ViewUtils.extractContent(editableText));
                if (!pendingImages.isEmpty()) {
                    // Images go after the text items, the same order that saveNote sends.
                    list.addAll(CoroutineAdapter.copyList(pendingImages));
                }
                // put replaces any older draft for the same card id.
                mDrafts.put(cardId, list);
            } else {
                mDrafts.remove(cardId);
            }
        }
        super.onStop();
        // Passing null removes every pending post on this handler, including the 100 ms runnable
        // from setupContent, so none of them run after the sheet stops.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 保存 params，重建时使用 params 进行恢复
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final TextNoteParams mParams = params;
        if (mParams == null) {
            return;
        }

        // The restore branch of setupContent reads this back from StaticStore.cache under
        // getScopeKey() plus ":params".
        putScopedValue(mParams, "params");
    }

    @Override
    public ViewBinding getBinding() {
        // Inflates dialog_new_idea without a parent and checks each required child in turn. i
        // always holds the id being checked, so a missing view surfaces here at inflation, named
        // by its resource.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_new_idea, null, false);
        int i = R.id.barView;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.btnClear;
            TextView textView = ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.btnComplete;
                TextView btnComplete = ViewBindings.findChildViewById(inflate, i);
                if (btnComplete != null) {
                    i = R.id.clBottom;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout != null) {
                        i = R.id.clQuote;
                        ConstraintLayout clQuote = ViewBindings.findChildViewById(inflate, i);
                        if (clQuote != null) {
                            i = R.id.clTool;
                            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(inflate, i);
                            if (constraintLayout3 != null) {
                                i = R.id.cvDivider;
                                CardView cardView = ViewBindings.findChildViewById(inflate, i);
                                if (cardView != null) {
                                    i = R.id.divider;
                                    View divider = ViewBindings.findChildViewById(inflate, i);
                                    if (divider != null) {
                                        i = R.id.etIdea;
                                        NlEditText etIdea = ViewBindings.findChildViewById(inflate, i);
                                        if (etIdea != null) {
                                            i = R.id.groupProofread;
                                            Group groupProofread = ViewBindings.findChildViewById(inflate, i);
                                            if (groupProofread != null) {
                                                i = R.id.groupTools;
                                                Group groupTools = ViewBindings.findChildViewById(inflate, i);
                                                if (groupTools != null) {
                                                    i = R.id.ivBold;
                                                    ImageView ivBold = ViewBindings.findChildViewById(inflate, i);
                                                    if (ivBold != null) {
                                                        i = R.id.ivClose;
                                                        ImageView ivClose = ViewBindings.findChildViewById(inflate, i);
                                                        if (ivClose != null) {
                                                            i = R.id.ivCloseQuote;
                                                            ImageView ivCloseQuote = ViewBindings.findChildViewById(inflate, i);
                                                            if (ivCloseQuote != null) {
                                                                i = R.id.ivList;
                                                                ImageView ivList = ViewBindings.findChildViewById(inflate, i);
                                                                if (ivList != null) {
                                                                    i = R.id.ivPic;
                                                                    ImageView ivPic = ViewBindings.findChildViewById(inflate, i);
                                                                    if (ivPic != null) {
                                                                        i = R.id.ivQuoteIcon;
                                                                        ImageView ivQuoteIcon = ViewBindings.findChildViewById(inflate, i);
                                                                        if (ivQuoteIcon != null) {
                                                                            i = R.id.ivTag;
                                                                            ImageView ivTag = ViewBindings.findChildViewById(inflate, i);
                                                                            if (ivTag != null) {
                                                                                i = R.id.rlContent;
                                                                                RelativeLayout rlContent = ViewBindings.findChildViewById(inflate, i);
                                                                                if (rlContent != null) {
                                                                                    i = R.id.rvPic;
                                                                                    RecyclerView rvPic = ViewBindings.findChildViewById(inflate, i);
                                                                                    if (rvPic != null) {
                                                                                        i = R.id.rvTag;
                                                                                        RecyclerView rvTag = ViewBindings.findChildViewById(inflate, i);
                                                                                        if (rvTag != null) {
                                                                                            i = R.id.scrollView;
                                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(inflate, i);
                                                                                            if (scrollView != null) {
                                                                                                i = R.id.space;
                                                                                                View space = ViewBindings.findChildViewById(inflate, i);
                                                                                                if (space != null) {
                                                                                                    i = R.id.tvProofreadTips;
                                                                                                    TextView tvProofreadTips = ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (tvProofreadTips != null) {
                                                                                                        i = R.id.tvQuote;
                                                                                                        TextView tvQuote = ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (tvQuote != null) {
                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                            // layout's top element must be one.
                                                                                                            return new IdeaBinding((ConstraintLayout) inflate, textView, btnComplete, clQuote, divider, etIdea, groupProofread, groupTools, ivBold, ivClose, ivCloseQuote, ivList, ivPic, ivQuoteIcon, ivTag, rvPic, scrollView, space, tvProofreadTips, tvQuote);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the id of the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The fresh branch adds its text watchers before filling content. Filling text from a draft,
     * the card or proofread content therefore fires those watchers too. With saved state, no views
     * are set up here at all.
     */
    @Override
    public void setupContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // 初始化字段
            TextNoteParams paramsObj = params;

            if (paramsObj == null) {
                return;
            }

            String proofreadContent = paramsObj.getProofreadContent();

            Handler mainHandler = this.mainHandler;

            // With no proofread text, EditFragmentRunnable kind 0 is posted 100 ms later. With
            // proofread text, only the hint changes here, and the block near the end switches the
            // sheet into proofread mode.
            if (proofreadContent == null || proofreadContent.length() == 0) {
                mainHandler.postDelayed(new EditFragmentRunnable(this, 0), 100L);
            } else {
                ((IdeaBinding) binding).etIdea.setHint(R.string.proofread_hint);
            }

            // 设置监听器
            ((IdeaBinding) binding).etIdea.setOnSelectionChangedAction(new EditFragmentPairAction(this, 0));

            ((IdeaBinding) binding).etIdea.addTextChangedListener(new MultiTextWatcher(7, this));

            ((IdeaBinding) binding).etIdea.addTextChangedListener(new ProofreadTextWatcher(paramsObj, this, 1));

            // The tag and list buttons get listeners, but both are set to GONE below, so those
            // listeners fire only if the buttons are shown again.
            ViewUtils.setClickListener(((IdeaBinding) binding).ivClose, new EditFragmentClickAction(this, 2));

            // The complete action captures paramsObj as it is now, not the params field at click
            // time.
            ViewUtils.setClickListener(((IdeaBinding) binding).btnComplete, new EditFragmentResultAction(paramsObj, this, 4));

            ViewUtils.setClickListener(((IdeaBinding) binding).ivTag, new EditFragmentClickAction(this, 3));

            ViewUtils.setClickListener(((IdeaBinding) binding).ivPic, new EditFragmentClickAction(this, 4));

            ImageView boldButton = ((IdeaBinding) binding).ivBold;
            ViewUtils.setClickListener(boldButton, new EditFragmentClickAction(this, 5));

            // 隐藏标签与列表按钮
            ((IdeaBinding) binding).ivTag.setVisibility(View.GONE);

            ((IdeaBinding) binding).ivList.setVisibility(View.GONE);

            // 设置列表按钮
            ViewUtils.setClickListener(((IdeaBinding) binding).ivList, new EditFragmentClickAction(this, 6));

            // 初始化图片 RecyclerView
            RecyclerView picRecycler = ((IdeaBinding) binding).rvPic;
            // Orientation 0 is horizontal and not reversed, so picked images scroll sideways.
            picRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));

            ((IdeaBinding) binding).rvPic.setAdapter(getPicAdapter());

            // 显示引用内容
            String quoteString = paramsObj.getQuoteString();
            // A blank quote, such as one made only of spaces, hides the quote row just as null
            // does.
            if (quoteString == null || StringsKt.isBlank(quoteString)) {
                ((IdeaBinding) binding).clQuote.setVisibility(View.GONE);
            } else {
                ((IdeaBinding) binding).clQuote.setVisibility(View.VISIBLE);
                ((IdeaBinding) binding).tvQuote.setText(paramsObj.getQuoteString());

                TextView quoteView = ((IdeaBinding) binding).tvQuote;
                // A quote marked as a title is limited to one line; any other quote gets up to
                // five.
                int maxLines = paramsObj.getQuoteIsTitle() ? 1 : 5;
                quoteView.setMaxLines(maxLines);

                if (paramsObj.getQuoteShowIcon()) {
                    ((IdeaBinding) binding).ivQuoteIcon.setVisibility(View.VISIBLE);
                } else {
                    ((IdeaBinding) binding).ivQuoteIcon.setVisibility(View.GONE);
                }
            }

            // 关闭引用按钮
            ViewUtils.setClickListener(((IdeaBinding) binding).ivCloseQuote, new EditFragmentClickAction(this, 7));

            // 填充内容：可恢复时填入草稿，编辑模式下填入卡片原内容
            TextNoteParams paramsObj2 = params;

            if (paramsObj2 != null) {
                // A stored draft is used only for a new note with a non-blank id and no proofread
                // text. A note with no entry in mDrafts starts empty.
                if (isDraftRestorable()) {
                    List draftContent = mDrafts.get(paramsObj2.getNoteId());
                    if (draftContent != null) {
                        fillContent(draftContent);
                    }
                }
                // isDraftRestorable is false in edit mode, so the draft fill above and this card
                // fill never both run. An empty card leaves the editor untouched.
                if (paramsObj2.isEditMode()) {
                    Collection cardContent = paramsObj2.getCardContent();
                    if (cardContent != null && !cardContent.isEmpty()) {
                        fillContent(paramsObj2.getCardContent());
                    }
                }
            }

            // This makes onStop store the editor back into mDrafts, unless the flag is cleared
            // first, as saveNote does after an annotation save.
            if (isDraftRestorable()) {
                restoringDraft = true;
            }

            TextNoteParams paramsObj3 = params;
            if (paramsObj3 != null) {
                String proofreadContent2 = paramsObj3.getProofreadContent();
                // Proofread mode enables the button at once, swaps the tool row for the proofread
                // group and sets the text with the cursor at its end. Because this setText comes
                // after the fills above, it replaces any text they put in.
                if (proofreadContent2 != null && proofreadContent2.length() != 0) {
                    ((IdeaBinding) binding).btnComplete.setEnabled(true);

                    ((IdeaBinding) binding).groupTools.setVisibility(View.GONE);

                    ((IdeaBinding) binding).groupProofread.setVisibility(View.VISIBLE);

                    ((IdeaBinding) binding).etIdea.setText(paramsObj3.getProofreadContent());

                    String proofreadContent3 = paramsObj3.getProofreadContent();
                    int length = proofreadContent3.length();

                    ((IdeaBinding) binding).etIdea.setSelection(length);

                    // Posted rather than run directly, so EditFragmentRunnable kind 1 runs after
                    // this setup pass finishes on the main thread.
                    mainHandler.post(new EditFragmentRunnable(this, 1));

                    // btnClear gets a listener only in proofread mode.
                    ViewUtils.setClickListener(((IdeaBinding) binding).btnClear, new EditFragmentClickAction(this, 0));
                }
            }

        } else {
            // 从保存的实例状态中恢复参数
            String scopeKey = getScopeKey().concat(":params");
            // A missing entry leaves params null, and then no replacement sheet is shown.
            Object obj = StaticStore.cache.get(scopeKey);

            params = obj == null ? null : (TextNoteParams) obj;

            TextNoteParams restoredParams = params;
            if (restoredParams != null) {
                // 重新显示编辑框
                IdeaEditorSheet fragment = new IdeaEditorSheet();
                fragment.params = restoredParams;
                // Shown with an empty tag in the parent fragment manager.
                fragment.show(getParentFragmentManager(), "");
            }

            // dismissAllowingStateLoss avoids the exception a plain dismiss raises if the fragment
            // manager has already saved its state.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Flips one style in selectedStyles, then refreshes both buttons from the set. Example:
     * calling it twice with TEXT_BOLD adds bold and removes it again, leaving ivBold unselected.
     */
    public final void toggleStyle(ClickListener style) {
        if (selectedStyles.contains(style)) {
            selectedStyles.remove(style);
        } else {
            selectedStyles.add(style);
        }

        // 更新 UI
        ((IdeaBinding) binding).ivBold.setSelected(selectedStyles.contains(ClickListener.TEXT_BOLD));
        ((IdeaBinding) binding).ivList.setSelected(selectedStyles.contains(ClickListener.LIST_UN_ORDER));
    }

    /**
     * Refuses to save while any image is still uploading. Otherwise it builds the text items
     * followed by the image items and routes them by mode. Annotation notes go to the registry and
     * close at once. Edit, add-to-another-card and create each call one API and hand the response
     * to EditFragmentResultAction with codes 0, 1 and 2.
     */
    public final void saveNote() {
        // 校验所有图片都已处理完成（pendingImages 大小应与 adapter items 大小一致）
        if (pendingImages.size() != getPicAdapter().items.size()) {
            // 有图片尚未上传
            ToastUtils.showErrorToast(R.string.edit_upload_pic_fail);
            ContextHelper.hideKeyboard(requireContext());
            return;
        }

        // 提取内容
        Editable editableText = ((IdeaBinding) binding).etIdea.getEditableText();
        // Content is built before params is checked, so this runs even when the method then
        // returns for null params.
        java.util.ArrayList list = (java.util.ArrayList) CollectionsKt.toMutableList(ViewUtils.extractContent(editableText));
        if (!pendingImages.isEmpty()) {
            list.addAll(CoroutineAdapter.copyList(pendingImages));
        }

        TextNoteParams mParams = params;
        if (mParams == null) {
            return;
        }

        // The annotation check comes first, so params that are both an annotation and in edit mode
        // take the registry path.
        if (mParams.isNewForJsAnnotation()) {
            // 保存 JS 注解笔记
            NoteHandlerRegistry.notifyChanged(mParams, list);
            Context contextObj = getContext();
            if (contextObj != null) {
                ContextHelper.hideKeyboard(contextObj);
            }
            // Cleared before dismiss so that onStop removes this note's draft instead of storing
            // it again.
            restoringDraft = false;
            dismiss();
        } else if (mParams.isEditMode()) {
            // 编辑模式，调用编辑接口
            AnnotationListViewModel vm = (AnnotationListViewModel) viewModel.getValue();
            // Editing sends the origin id, not the note id, together with the pinned flag.
            String noteId = mParams.getOriginId();
            String noteId2 = noteId;
            boolean pinned1 = pinned;
            EditNoteReq req = new EditNoteReq(noteId2, list, pinned1);

            MultiRoleHandler multiRole = vm.selectionState;
            EditFragmentResultAction action = new EditFragmentResultAction(this, mParams, 0);
            // The API call is turned into LiveData and observed with this sheet as lifecycle
            // owner. The result action therefore receives values only while the sheet is at least
            // started, and the observer is removed when the sheet is destroyed.
            CoroutineAdapter.toLiveData(((NoteApi) multiRole.target).edit(req))
                    .observe(this, new ObserverWrapper(3, action));
        } else if (mParams.isForAnotherNote()) {
            // 与编辑不同，是为其他卡片新增内容
            // 调用新增内容接口
            AnnotationListViewModel vm = (AnnotationListViewModel) viewModel.getValue();
            // Adding to another card uses the note id, unlike editing, which uses the origin id.
            String noteId = mParams.getNoteId();
            String noteId2 = noteId;
            CreateNoteForAnotherReq req = new CreateNoteForAnotherReq(noteId2, list);

            MultiRoleHandler multiRole = vm.selectionState;
            EditFragmentResultAction action = new EditFragmentResultAction(this, mParams, 1);
            CoroutineAdapter.toLiveData(((NoteApi) multiRole.target).createForAnother(req))
                    .observe(this, new ObserverWrapper(3, action));
        } else {
            // 调用创建接口
            AnnotationListViewModel vm = (AnnotationListViewModel) viewModel.getValue();
            // A new note carries only the content list; the other arguments are constants.
            CreateNoteReq req = new CreateNoteReq(null, list, 1, null);

            MultiRoleHandler multiRole = vm.selectionState;
            EditFragmentResultAction action = new EditFragmentResultAction(this, mParams, 2);
            CoroutineAdapter.toLiveData(((NoteApi) multiRole.target).create(req))
                    .observe(this, new ObserverWrapper(3, action));
        }
    }

    public final SelectedPicAdapter getPicAdapter() {
        return (SelectedPicAdapter) picAdapterLazy.getValue();
    }

    /**
     * True only for a new note that has a non-blank note id and no non-blank proofread text.
     * Example: create mode with id "a" and proofread text of only spaces returns true, because
     * blank proofread text counts as none.
     */
    public final boolean isDraftRestorable() {
        TextNoteParams mParams = params;
        if (mParams == null) {
            return false;
        }

        return !mParams.isEditMode()
            && (mParams.getNoteId() != null && !StringsKt.isBlank(mParams.getNoteId()))
            && (mParams.getProofreadContent() == null || StringsKt.isBlank(mParams.getProofreadContent()));
    }

    /**
     * Replaces the editor text with a spannable built from the items and moves the cursor to the
     * end. It then syncs the bold style with the last character and adds any image items to the
     * picture adapter.
     */
    public final void fillContent(List contentItems) {
        SpannableStringBuilder spannable = ContextUtils.buildSpannable(contentItems);

        ((IdeaBinding) binding).etIdea.setText(spannable);

        int length = spannable.toString().length();
        ((IdeaBinding) binding).etIdea.setSelection(length);

        // 检测光标位置处的加粗样式
        Editable text = ((IdeaBinding) binding).etIdea.getText();
        // The range from length - 1 to length covers only the last character, the one the cursor
        // now follows.
        StyleSpan[] spanArray = text != null ? (StyleSpan[]) text.getSpans(length - 1, length, StyleSpan.class) : null;

        boolean isBold = false;
        if (spanArray != null) {
            for (StyleSpan span : (StyleSpan[]) spanArray) {
                if (span.getStyle() == Typeface.BOLD) {
                    isBold = true;
                    break;
                }
            }
        }

        // When bold is found, the change goes through toggleStyle, which also refreshes the
        // buttons. The other branch only updates the set.
        if (isBold) {
            toggleStyle(ClickListener.TEXT_BOLD);
        } else {
            selectedStyles.remove(ClickListener.TEXT_BOLD);
        }

        // Added images feed the adapter's items, which updateSaveButton and saveNote both read.
        ArrayList list = (java.util.ArrayList) ContextUtils.extractPics(contentItems);
        if (!list.isEmpty()) {
            getPicAdapter().addItems(list);
        }
    }

    /**
     * Enables saving when there is any text or at least one picked image. Example: empty text with
     * one image enables it, and empty text with no images disables it.
     */
    public final void updateSaveButton() {
        TextView btnComplete = ((IdeaBinding) binding).btnComplete;

        CharSequence text = ((IdeaBinding) binding).etIdea.getText();
        btnComplete.setEnabled((text != null && text.length() > 0) || !getPicAdapter().items.isEmpty());
    }
}
