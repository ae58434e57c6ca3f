/*
 * Bundles a numbered action with two captured objects so the action can be passed around as a
 * Kotlin Function0 and run later. invoke switches on kind, casts first and second to the types
 * that branch expects, and returns Unit. Several branches make a blocking network call and then
 * queue another DispatchTask or a helper action through ResultHelper.runIfAlive or runOnUi, so a
 * fetching kind pairs with a follow-up kind that touches views: 4 feeds 5, 12 feeds 13 and 20
 * feeds 21. Any kind number without its own case falls to the review-list branch, and every
 * throwable leaves invoke as it was thrown.
 */
package app.tasks;

import app.actions.TaskDispatcher;

import okhttp3.ResponseBody;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.api.NoteCopyParamBean;
import com.norrenex.app.home.api.body.CreateTagReqBody;
import com.norrenex.app.home.data.BrowseItemVO;
import com.norrenex.app.home.data.NoteRecordBean;
import com.norrenex.app.home.page.ImagePreviewBean;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;
import com.norrenex.app.model.common.content.NoteExportParamBean;
import com.norrenex.app.model.cos.UploadTokenBean;
import com.norrenex.app.model.integration.IntegrationBean;
import com.norrenex.app.model.integration.IntegrationFlomoParamBean;
import com.norrenex.app.model.integration.IntegrationItemBean;
import com.norrenex.app.model.integration.IntegrationStatusBean;
import com.norrenex.app.model.note.IContainerBase;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.user.AppWxLoginParamDTO;
import com.norrenex.app.model.user.PushReviewSwitchParamDTO;
import com.norrenex.app.model.user.UserLoginStateVOV2;
import com.norrenex.app.model.user.UserSettingsVO;
import com.norrenex.app.settings.notification.SettingsNotificationFragment;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import com.norrenex.app.ui.container.module.tag.TagModuleFragment;
import com.norrenex.app.ui.review.ReviewFragment;
import com.norrenex.app.ui.widget.WidgetType;
import com.norrenex.app.wxapi.WXEntryActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import app.binding.FragmentAnnotation2ndListBinding;
import app.binding.DialogFragmentIntegrationBinding;
import app.binding.CreateNoteBinding;
import app.binding.ReviewBinding;
import app.binding.SyncDialogBinding;

import retrofit2.Response;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.flyjingfish.openimagelib.ImageLoadUtils;
import com.flyjingfish.openimagelib.OpenImage;

import app.sync.ResultCallback;
import app.sync.SyncToFlomoDialog;
import integration.IntegrationDialogFragment;
import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.dispatch2.TaskRunnable;
import app.webreader.ToastUtils;
import app.image.BitmapRequest;
import app.image.BitmapParams;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.widget.WidgetRenderer;
import app.note2.EditFragmentClickAction;
import app.note2.EditFragmentPairAction;
import app.note2.IdeaEditorSheet;
import app.note2.NoteClickAction;
import app.note2.NoteEditFragment;
import app.note2.NoteSpanAction;
import app.adapter.SelectedPicAdapter;
import app.upload.CosUploader;
import app.account.login.DispatchAction;
import app.account.login.UserSession;
import app.ui.holder.NoteRecordListFragment;
import app.ui.holder.WriteNoteItem;
import app.ui.card.CopyToClipboardAction;
import app.ui.card.HttpErrorToastAction;
import app.settings2.SettingsNotificationAction;
import app.settings2.TwoDigitLabel;
import app.note.action.IndexHolder;
import app.note.action.ReaderFragment;
import app.review2.ReviewCardRunnable;
import app.network.ApiClient;
import app.api.NoteCopyApi;
import app.parcel.toggle.ReaderParams;
import app.api.AnnotationApi;
import app.api.LoginApi;
import app.api.NoteApi;
import app.api.NotionApi;
import app.api.TagApi;
import drawables.ContextHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
/* Library internals (kind 0), left out of the build: the app never uses that kind.
import suspend.SuspendBlock;
*/
import density.DensityUtils;
import shared.NoteDeletedEvent;
import export.ExportInfo;
import androidx.viewbinding.ViewBinding;
import views.ViewUtils;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the two captured objects.
 */
public final class DispatchTask implements Function0 {
    /**
     * Selects the branch of invoke; values 1 to 21 have their own case, and every other value, 0
     * and negatives included, runs the review-list default.
     */
    public final int kind;

    /**
     * Its type depends on kind: a fragment, dialog, activity or widget type for most kinds, but
     * the result value for kinds 5 and 13 and the tag name for kind 18; a mismatched type fails
     * with ClassCastException inside invoke.
     */
    public final Object first;

    /**
     * The second captured object, its type likewise fixed by kind; for kinds 5 and 13 it is the
     * screen that receives the result.
     */
    public final Object second;

    /**
     * The argument order is first, kind, second, not the field order, so callers such as kinds 4,
     * 12 and 20 pass the number in the middle.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The try wraps every branch so checked exceptions from closing streams, reading bodies
        // and execute can escape a method that declares none.
        try {
            switch (kind) {

                /* Library internals, left out of the build: the served library holds them; the app never uses this kind.
                case 0: {
                    SuspendBlock block = (SuspendBlock) first;
                    ClassReference cont = (ClassReference) second;
                    return DensityUtils.dispatch(new Pair(block, cont));
                }
*/

                case 1: {
                    // Binds with the given content and, only if binding returns true, starts a
                    // sync; a null from deliverToView ends the chain with no follow-up, and each
                    // follow-up goes through runIfAlive so a closed dialog gets no callback.
                    SyncToFlomoDialog dialog = (SyncToFlomoDialog) first;
                    String content = (String) second;

                    NotionApi api = dialog.syncService;
                    ApiResult bindResult = ResultHelper.parseResponse(api.bindFlomo(new IntegrationFlomoParamBean(content)));
                    ViewBinding binding = dialog.binding;
                    // checkNotNull throws NullPointerException if the dialog's binding is null
                    // when the response comes back, before any result is shown.
                    Intrinsics.checkNotNull(binding);
                    Boolean bindOk = (Boolean) ResultHelper.deliverToView(bindResult, ((SyncDialogBinding) binding).root);
                    if (bindOk != null) {
                        if (bindOk.booleanValue()) {
                            ApiResult triggerResult = ResultHelper.parseResponse(api.syncFlomo());
                            ViewBinding triggerBinding = dialog.binding;
                            Intrinsics.checkNotNull(triggerBinding);
                            Boolean triggerOk = (Boolean) ResultHelper.deliverToView(triggerResult, ((SyncDialogBinding) triggerBinding).root);
                            if (triggerOk != null) {
                                boolean res = triggerOk.booleanValue();
                                // The sync outcome, true or false, is passed on for the dialog to
                                // handle while it is alive.
                                ResultCallback task = new ResultCallback(res, dialog, 0);
                                ResultHelper.runIfAlive(dialog, task);
                            }
                        } else {
                            // A bind that returns false skips the sync and runs a different dialog
                            // action instead.
                            ResultHelper.runIfAlive(dialog, new TaskDispatcher(18, dialog));
                        }
                    }

                    return Unit.INSTANCE;
                }

                case 2: {
                    // Rebuilds the dialog's rows from newData: status row, integration row, bound
                    // items, then, only if unbound items exist, a title row and the unbound items;
                    // an update equal to the current one by isSameWith changes nothing.
                    IntegrationDialogFragment dialog2 = (IntegrationDialogFragment) first;
                    IntegrationBean newData = (IntegrationBean) second;

                    IntegrationStatusBean statusBean = dialog2.status;
                    ArrayList list = dialog2.platforms;
                    // Taken before the list is cleared, so it tells whether this is the first
                    // fill, which decides the reveal animation further down.
                    boolean isEmpty = list.isEmpty();
                    boolean isSameStatus = false;
                    IntegrationBean current = dialog2.integration;
                    if (current == null || !newData.isSameWith(current)) {
                        IntegrationBean previous = dialog2.integration;
                        // Only a previous integration with the same status counts; on the first
                        // fill previous is null, so the full refresh path is taken.
                        if (previous != null && previous.getStatus() == newData.getStatus()) {
                            isSameStatus = true;
                        }

                        // The status bean is reused and only its status changes, so row 0 holds
                        // the same object across updates.
                        list.clear();
                        dialog2.integration = newData;
                        statusBean.setStatus(newData.getStatus());
                        list.add(statusBean);
                        IntegrationBean integration = dialog2.integration;
                        Intrinsics.checkNotNull(integration);
                        list.add(integration);
                        list.addAll(newData.getBind());
                        if (!newData.getBind().isEmpty()) {
                            // Bound items are tagged IntegrationItem and unbound ones
                            // IntegrationItemUnbind, which tells the two kinds of row apart in the
                            // shared list.
                            for (IntegrationItemBean bound : newData.getBind()) {
                                bound.setDataItemType(DataItemType.IntegrationItem);
                            }
                        }

                        if (!newData.getUnbound().isEmpty()) {
                            list.add(dialog2.title);

                            // Marks the ends of the unbound run: with three items index 0 gets
                            // first and index 2 gets last, and a single item gets both flags.
                            int index = 0;
                            for (IntegrationItemBean unbound : newData.getUnbound()) {
                                if (index == 0) {
                                    unbound.setFirst(true);
                                }

                                boolean isLast = index == newData.getUnbound().size() - 1;
                                if (isLast) {
                                    unbound.setLast(true);
                                }

                                unbound.setDataItemType(DataItemType.IntegrationItemUnbind);
                                ++index;
                            }

                            list.addAll(newData.getUnbound());
                        }

                        // With an unchanged status only rows from position 1 on are re-bound; for
                        // status, integration, two bound, title and three unbound rows, size 8,
                        // that is positions 1 to 7, leaving the status row untouched.
                        if (isSameStatus) {
                            DialogFragmentIntegrationBinding rangeBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                            Intrinsics.checkNotNull(rangeBinding);
                            Adapter rangeAdapter = rangeBinding.recyclerView.getAdapter();
                            if (rangeAdapter != null) {
                                int count = list.size() - 1;
                                rangeAdapter.notifyItemRangeChanged(1, count);
                            }
                        } else {
                            // A changed status, or the first fill, redraws every row.
                            DialogFragmentIntegrationBinding fullBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                            Intrinsics.checkNotNull(fullBinding);
                            Adapter fullAdapter = fullBinding.recyclerView.getAdapter();
                            if (fullAdapter != null) {
                                fullAdapter.notifyDataSetChanged();
                            }
                        }

                        // The reveal is tied to the first fill, judged by the list having been
                        // empty before this update.
                        if (isEmpty) {
                            float scaleStart = dialog2.dimAmount;
                            DialogFragmentIntegrationBinding checkBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                            Intrinsics.checkNotNull(checkBinding);
                            // The animation runs only if the list is not yet
                            // shown.
                            boolean isHidden = checkBinding.recyclerView.getVisibility() != 0;
                            if (isHidden) {
                                DialogFragmentIntegrationBinding showBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                                Intrinsics.checkNotNull(showBinding);
                                showBinding.recyclerView.setVisibility(View.VISIBLE);
                                // The reveal scales from the dialog's dimAmount up to full size
                                // while fading alpha from 0 to 1, all three animators together
                                // over 300 ms.
                                AnimatorSet animatorSet = new AnimatorSet();
                                DialogFragmentIntegrationBinding scaleXBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                                Intrinsics.checkNotNull(scaleXBinding);
                                ObjectAnimator scaleX = ObjectAnimator.ofFloat(scaleXBinding.recyclerView, "scaleX", new float[]{scaleStart, 1.0F});
                                DialogFragmentIntegrationBinding scaleYBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                                Intrinsics.checkNotNull(scaleYBinding);
                                ObjectAnimator scaleY = ObjectAnimator.ofFloat(scaleYBinding.recyclerView, "scaleY", new float[]{scaleStart, 1.0F});
                                DialogFragmentIntegrationBinding alphaBinding = (DialogFragmentIntegrationBinding) dialog2.binding;
                                Intrinsics.checkNotNull(alphaBinding);
                                animatorSet.playTogether(scaleX, scaleY, ObjectAnimator.ofFloat(alphaBinding.recyclerView, "alpha", new float[]{0.0F, 1.0F}));
                                animatorSet.setDuration(300L);
                                animatorSet.start();
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                case 3: {
                    ReaderFragment frag2 = (ReaderFragment) first;

                    ImagePreviewBean bean2 = (ImagePreviewBean) second;

                    // Opens the image viewer at the bean's URL, starting at its current index.
                    OpenImage state = OpenImage.with(frag2.requireActivity());
                    state.enabled = true;
                    state.setUrl(bean2.getUrl());
                    IndexHolder holder = new IndexHolder(0, frag2);
                    // A fresh random key links this viewer to the IndexHolder stored under the
                    // same key in ImageLoadUtils' listener map, so each opening gets its own
                    // entry.
                    String id = UUID.randomUUID().toString();
                    state.key = id;
                    ImageLoadUtils registry = ImageLoadUtils.getInstance();
                    registry.listeners.put(id, holder);
                    state.index = state.startIndex = bean2.getCurrentIndex();
                    state.show();

                    return Unit.INSTANCE;
                }

                case 4: {

                    ReaderFragment frag = (ReaderFragment) first;
                    IContainerBase containerBean = (IContainerBase) second;
                    // Copies the reader's note into the chosen container and hands the outcome to
                    // kind 5 only while the fragment is alive.
                    NoteCopyApi noteCopyApi = (NoteCopyApi) ApiClient.retrofit.create(NoteCopyApi.class);

                    ReaderParams params = frag.params;
                    // params is a late-initialized property; if it was never set this throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    if (params == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("params");
                        throw null;
                    }
                    String noteId = params.id;
                    String containerId = containerBean.getId();
                    ApiResult result = ResultHelper.parseResponse(noteCopyApi.copyNote(new NoteCopyParamBean(noteId, containerId)));
                    Boolean ok = (Boolean) ResultHelper.deliverToActivity(result, frag.getActivity());
                    // ok may be null when delivery yields nothing; kind 5 treats that the same as
                    // false.
                    ResultHelper.runIfAlive(frag, new DispatchTask(ok, 5, frag));

                    return Unit.INSTANCE;
                }

                case 5: {

                    // Reloads the note info and shows the success toast only on true; null or
                    // false shows the failure toast.
                    Boolean ok = (Boolean) first;
                    ReaderFragment frag = (ReaderFragment) second;

                    Toast toast;
                    if (ok != null && ok.booleanValue()) {
                        frag.loadNoteInfo();
                        toast = ToastUtils.toast;
                        ToastUtils.showSuccessToast(R.string.collect_success);
                    } else {
                        toast = ToastUtils.toast;
                        ToastUtils.showErrorToast(R.string.action_fail);
                    }

                    return Unit.INSTANCE;
                }

                case 6: {
                    WidgetType type2 = (WidgetType) first;
                    Context context = (Context) second;

                    // Fetches browse items for a widget; on error it logs and stops, otherwise it
                    // preloads covers for the Widget44 type and then hands the items to the
                    // renderer.
                    WidgetRenderer renderer = WidgetRenderer.INSTANCE;

                    NoteApi service = (NoteApi) WidgetRenderer.dispatcher.getValue();

                    ApiResult result = ResultHelper.parseResponse(service.listBrowseItems());
                    Object payload = result.data;
                    String error = result.error;
                    if (error != null) {
                        ContextHelper.logError(renderer, error);
                    } else {

                        // Only Widget44 preloads covers; a null or empty payload there logs a
                        // warning but still reaches the check below, which then logs and renders
                        // nothing.
                        if (type2 == WidgetType.Widget44) {

                            ArrayList items = (ArrayList) payload;
                            if (items != null && !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                    BrowseItemVO item = (BrowseItemVO) next;

                                    // Each cover loads inside its own try, so one failing image is
                                    // logged and the loop goes on to the next item.
                                    try {
                                        renderer.loadCoverImage(item);
                                    } catch (Exception e) {
                                        ContextHelper.logException(renderer, e, "");
                                    }
                                }
                            } else {

                                ContextHelper.logWarning(renderer, "44小组件内容是空的，无法加载Image");
                            }
                        }

                        Collection collection = (ArrayList) payload;
                        if (collection != null && !collection.isEmpty()) {
                            // The renderer gets the whole collection on the context's main
                            // executor; the fetch and cover loading above stay on whichever thread
                            // called invoke.
                            Executor executor = context.getMainExecutor();
                            TaskRunnable runnable = new TaskRunnable(context, type2, collection, 10);
                            executor.execute(runnable);
                        } else {

                            ContextHelper.logInfo(renderer, "data isNullOrEmpty");
                        }
                    }

                    return Unit.INSTANCE;
                }

                case 7: {
                    NoteEditFragment frag4 = (NoteEditFragment) first;
                    SelectedPicAdapter adapter4 = (SelectedPicAdapter) second;

                    // Marks the content changed, hides the picture row when the adapter holds no
                    // items and shows it otherwise, and only then adjusts the edit height, so the
                    // height sees the current picture row state.
                    frag4.onContentChanged();
                    ViewBinding binding = frag4.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CreateNoteBinding) binding).rvPic.setVisibility(adapter4.items.size() <= 0 ? View.GONE : View.VISIBLE);
                    frag4.adjustEditHeight();

                    return Unit.INSTANCE;
                }

                case 8: {
                    NoteEditFragment frag3 = (NoteEditFragment) first;
                    UploadTokenBean token3 = (UploadTokenBean) second;

                    // Records one uploaded path and counts the latch down by one, so a thread
                    // waiting on uploadLatch resumes once as many uploads as the latch count have
                    // reported; a null latch is skipped.
                    frag3.pendingPics.add(token3.getPath());

                    CountDownLatch latch = frag3.uploadLatch;
                    if (latch != null) {
                        latch.countDown();
                    }

                    return Unit.INSTANCE;
                }

                case 9: {
                    NoteEditFragment frag2 = (NoteEditFragment) first;
                    String uri = (String) second;

                    Bitmap bmp;
                    // try-with-resources closes the stream even if decoding fails; an IOException
                    // from opening or closing leaves through the catch at the end of invoke.
                    try (InputStream in = frag2.requireActivity().getContentResolver().openInputStream(Uri.parse(uri))) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                    // decodeStream returns null for data it cannot decode, and this check then
                    // throws NullPointerException, so no upload starts.
                    Intrinsics.checkNotNullExpressionValue(bmp, "decodeStream(...)");
                    BitmapParams type10 = BitmapParams.NoteImage;
                    NoteSpanAction ctx10 = new NoteSpanAction(frag2, 0);
                    NoteClickAction dismiss2 = new NoteClickAction(frag2, 0);

                    // The decoded bitmap goes to CosUploader as a NoteImage with two callback
                    // actions built on the fragment.
                    CosUploader.upload2(new BitmapRequest(bmp, type10, ctx10, dismiss2));

                    return Unit.INSTANCE;
                }

                case 10: {
                    IdeaEditorSheet frag10 = (IdeaEditorSheet) first;
                    String uri6 = (String) second;

                    Bitmap bmp8;
                    // Same steps as kind 9 for the idea editor sheet: decode the content URI, fail
                    // on an undecodable image, and upload as NoteImage with the sheet's callbacks.
                    try (InputStream in8 = frag10.requireActivity().getContentResolver().openInputStream(Uri.parse(uri6))) {
                        bmp8 = BitmapFactory.decodeStream(in8);
                    }
                    Intrinsics.checkNotNullExpressionValue(bmp8, "decodeStream(...)");
                    BitmapParams type8 = BitmapParams.NoteImage;
                    EditFragmentPairAction ctx8 = new EditFragmentPairAction(frag10, 1);
                    EditFragmentClickAction dismiss8 = new EditFragmentClickAction(frag10, 1);

                    CosUploader.upload2(new BitmapRequest(bmp8, type8, ctx8, dismiss8));

                    return Unit.INSTANCE;
                }

                case 11: {
                    IdeaEditorSheet frag9 = (IdeaEditorSheet) first;
                    UploadTokenBean token9 = (UploadTokenBean) second;

                    // Same as kind 8 but for the sheet's pendingImages and saveLatch; each call
                    // counts down exactly once.
                    frag9.pendingImages.add(token9.getPath());

                    CountDownLatch latch9 = frag9.saveLatch;
                    if (latch9 != null) {
                        latch9.countDown();
                    }

                    return Unit.INSTANCE;
                }

                case 12: {
                    WXEntryActivity activity8 = (WXEntryActivity) first;
                    String code8 = (String) second;

                    // Exchanges the login code for a login state, then hands the state to kind 13
                    // on the UI thread through runOnUi; kind 13 handles a null state.
                    ApiResult result8 = ResultHelper.parseResponse(activity8.loginApi.wxLogin(new AppWxLoginParamDTO(code8)));
                    UserLoginStateVOV2 loginState6 = (UserLoginStateVOV2) ResultHelper.deliverToActivity(result8, activity8);

                    ResultHelper.runOnUi(activity8, new DispatchTask(loginState6, 13, activity8));

                    return Unit.INSTANCE;
                }

                case 13: {
                    UserLoginStateVOV2 loginState5 = (UserLoginStateVOV2) first;
                    WXEntryActivity activity7 = (WXEntryActivity) second;

                    // A null state just closes this activity; otherwise the state is saved first,
                    // then HomeActivity starts in a cleared task so the back stack holds no
                    // earlier screens.
                    if (loginState5 == null) {
                        activity7.finish();
                    } else {
                        UserSession.saveState(loginState5);
                        Intent intent = new Intent(activity7, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity7.startActivity(intent);
                        activity7.finish();
                    }

                    return Unit.INSTANCE;
                }

                case 14: {
                    NoteRecordListFragment frag11 = (NoteRecordListFragment) first;
                    NoteRecordBean bean11 = (NoteRecordBean) second;

                    // The bean's id is overwritten with the fragment's noteId before the bean is
                    // wrapped in the write-note row.
                    bean11.setId((String) frag11.noteId.getValue());
                    // Rows are rebuilt from scratch in a fixed order: title header, write-note
                    // row, notes, highlight header, highlights; with 2 notes and 3 highlights that
                    // is 8 rows.
                    ArrayList data11 = frag11.items;
                    data11.clear();
                    data11.add(frag11.titleHeader);
                    data11.add(new WriteNoteItem(bean11));
                    data11.addAll(bean11.getNote());
                    data11.add(frag11.highlightHeader);
                    data11.addAll(bean11.getHighlight());
                    Adapter adapter = frag11.getBinding().recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // Only a hidden list fades in, alpha 0 to 1 over 350 ms; an already visible
                    // one just gets the data refresh above.
                    boolean isHidden = frag11.getBinding().recyclerView.getVisibility() != 0;
                    if (isHidden) {
                        frag11.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        AnimatorSet animatorSet = new AnimatorSet();
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(frag11.getBinding().recyclerView, "alpha", new float[]{0.0F, 1.0F});
                        animatorSet.playTogether(fadeIn);
                        animatorSet.setDuration(350L);
                        animatorSet.start();
                    }

                    return Unit.INSTANCE;
                }

                case 15: {
                    SettingsNotificationFragment frag3 = (SettingsNotificationFragment) first;
                    TwoDigitLabel it3 = (TwoDigitLabel) second;
                    LoginApi loginApi3 = frag3.service;
                    // The chosen hour is sent with the review push switched on; deliverToFragment
                    // shows the outcome, but its return value is not checked.
                    int hour = it3.value;

                    ApiResult result3 = ResultHelper.parseResponse(loginApi3.switchReviewPush(new PushReviewSwitchParamDTO(true, hour)));
                    Fragment host = frag3;
                    ResultHelper.deliverToFragment(result3, host);

                    // The follow-up reloads the settings (kind 4, then kind 0) whatever the
                    // result, but only while the fragment is alive.
                    ResultHelper.runIfAlive(host, new SettingsNotificationAction(frag3, 4));

                    return Unit.INSTANCE;
                }

                case 16: {
                    SettingsNotificationFragment frag = (SettingsNotificationFragment) first;

                    // Stores the settings and redraws from them: the description embeds the review
                    // hour followed by :00, and each toggle image follows its own flag.
                    frag.settings = (UserSettingsVO) second;
                    frag.getBinding().tvReviewDesc.setText("开启后，每天 " + frag.settings.getReviewPushHour() + ":00 会收到回顾提醒，点击设置提醒时间");
                    if (frag.settings.getEnableCollectPush()) {
                        frag.getBinding().ivCollect.setImageResource(R.drawable.toggle_on_28);
                    } else {
                        frag.getBinding().ivCollect.setImageResource(R.drawable.toggle_off_28);
                    }

                    if (frag.settings.getEnableReviewPush()) {
                        frag.getBinding().ivReview.setImageResource(R.drawable.toggle_on_28);
                    } else {
                        frag.getBinding().ivReview.setImageResource(R.drawable.toggle_off_28);
                    }

                    return Unit.INSTANCE;
                }

                case 17: {
                    Annotation1stListFragment frag16 = (Annotation1stListFragment) first;
                    NoteDeletedEvent bean16 = (NoteDeletedEvent) second;
                    ArrayList itemList = frag16.items;
                    // Finds the first row that is an AnnotationListItemBean with the deleted
                    // annotation's id; areEqual also treats two null ids as equal. Only that first
                    // match is removed, and no match removes nothing.
                    Iterator iterator = itemList.iterator();

                    Object item5 = null;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        BottomItem it = (BottomItem) element;
                        if (it instanceof AnnotationListItemBean && Intrinsics.areEqual(((AnnotationListItemBean) it).getId(), bean16.annotation.getId())) {
                            item5 = element;
                            break;
                        }
                    }

                    AnnotationListItemBean item6 = null;
                    // A null result fails the instanceof, so no removal happens.
                    if (item5 instanceof AnnotationListItemBean) {
                        item6 = (AnnotationListItemBean) item5;
                    }

                    if (item6 != null) {
                        frag16.removeItem(item6);
                    }

                    return Unit.INSTANCE;
                }

                case 18: {
                    String tagName = (String) first;
                    TagModuleFragment tagFragment = (TagModuleFragment) second;

                    // Creates the tag from the given name with the other constructor arguments
                    // fixed; a non-null result schedules the fragment's follow-up action while it
                    // is alive, and a failed create schedules nothing.
                    CreateTagReqBody body = new CreateTagReqBody(tagName, null, 2, null);
                    ApiResult result = ResultHelper.parseResponse(((TagApi) ApiClient.retrofit.create(TagApi.class)).createTag(body));
                    if ((ListTagVO) ResultHelper.deliverToFragment(result, tagFragment) != null) {
                        DispatchAction action = new DispatchAction(7, tagFragment);
                        ResultHelper.runIfAlive(tagFragment, action);
                    }

                    return Unit.INSTANCE;
                }

                case 19: {
                    Annotation2ndListFragment frag5 = (Annotation2ndListFragment) first;
                    ArrayList idList = (ArrayList) second;

                    NoteApi service = (NoteApi) frag5.noteApi.getValue();
                    // Asks for the selected annotation ids as txt.
                    NoteExportParamBean body5 = new NoteExportParamBean("txt", idList, "annotation");
                    ExportInfo format = ExportInfo.Markdown;
                    // execute blocks the current thread until the response arrives, and its
                    // IOException leaves through the catch at the end of invoke.
                    Response response = service.exportNotes(body5).execute();
                    // Only status 200 counts as success; any other code, other 2xx codes included,
                    // goes to the error toast action along with the response.
                    if (response.code() != 200) {
                        ResultHelper.runIfAlive(frag5, new HttpErrorToastAction(response, 4));
                    } else {
                        ResponseBody body = (ResponseBody) response.body();
                        // bytes reads the whole body into memory; a null body passes null on to
                        // the clipboard action.
                        byte[] data = body != null ? body.bytes() : null;
                        ResultHelper.runIfAlive(frag5, new CopyToClipboardAction(data, 1));
                    }

                    return Unit.INSTANCE;
                }

                case 20: {
                    Annotation2ndListFragment frag = (Annotation2ndListFragment) first;
                    AnnotationListItemBean ctx4 = (AnnotationListItemBean) second;

                    AnnotationApi api4 = (AnnotationApi) frag.annotationApi.getValue();
                    // Fetches the annotation preview using the fragment's current sort and sortBy
                    // values, then hands the possibly null result to kind 21 while the fragment is
                    // alive.
                    ApiResult result = ResultHelper.parseResponse(api4.getAnnotationPreview(ctx4.getId(), frag.sort.getValue(), frag.sortBy.getValue()));
                    NoteAnnotationPreviewBean previewBean4 = (NoteAnnotationPreviewBean) ResultHelper.deliverToActivity(result, frag.getActivity());
                    ResultHelper.runIfAlive(frag, new DispatchTask(frag, 21, previewBean4));

                    return Unit.INSTANCE;
                }

                case 21: {
                    Annotation2ndListFragment frag = (Annotation2ndListFragment) first;
                    NoteAnnotationPreviewBean previewBean = (NoteAnnotationPreviewBean) second;

                    FragmentAnnotation2ndListBinding refreshBinding = (FragmentAnnotation2ndListBinding) frag.binding;
                    Intrinsics.checkNotNull(refreshBinding);
                    // Ends the pull-to-refresh, clears the rows and hides both the empty view and
                    // the list before choosing one of three outcomes.
                    refreshBinding.refreshLayout.setRefreshing(false);
                    ArrayList listItems = frag.listItems;
                    listItems.clear();
                    ConstraintLayout constraintLayout2 = frag.getEmptyBinding().root;
                    if (constraintLayout2 != null) {
                        ViewUtils.gone(constraintLayout2);
                    }

                    FragmentAnnotation2ndListBinding listBinding = (FragmentAnnotation2ndListBinding) frag.binding;
                    Intrinsics.checkNotNull(listBinding);
                    RecyclerView rv = listBinding.rv;
                    Intrinsics.checkNotNullExpressionValue(rv, "rv");
                    ViewUtils.invisible(rv);
                    // null shows the error state; an empty list finishes the screen or goes home;
                    // otherwise the header and items are shown and the preview is kept on the
                    // fragment.
                    if (previewBean == null) {
                        frag.showErrorState();
                    } else if (previewBean.getAllList().isEmpty()) {
                        ResultHelper.finishOrGoHome(frag);
                    } else {
                        listItems.add(frag.titleHeader);
                        listItems.addAll(previewBean.getAllList());
                        FragmentAnnotation2ndListBinding showBinding = (FragmentAnnotation2ndListBinding) frag.binding;
                        Intrinsics.checkNotNull(showBinding);
                        rv = showBinding.rv;
                        Intrinsics.checkNotNullExpressionValue(rv, "rv");
                        ViewUtils.visible(rv);
                        // The adapter reads listItems; it is told that they changed.
                        ViewUtils.refreshAdapter(rv);
                        frag.noteAnnotationPreview = previewBean;
                    }

                    // isLoading is cleared on all three paths.
                    frag.isLoading = false;

                    return Unit.INSTANCE;
                }

                default: {
                    ReviewFragment frag14 = (ReviewFragment) first;
                    ArrayList items14 = (ArrayList) second;

                    // Runs for every kind without its own case.
                    long duration = frag14.animDuration;

                    ArrayList list = frag14.data;
                    list.clear();
                    // An empty result leaves the list cleared and shows the retry state instead of
                    // the content.
                    if (items14.isEmpty()) {
                        frag14.showEmptyStateWithRetry();
                    } else {

                        // A static currentCard, if set, goes in front of the new items and is then
                        // cleared, so it is shown only once.
                        final NoteCardVO card = ReviewFragment.currentCard;
                        if (card != null) {
                            list.add(card);
                            ReviewFragment.currentCard = null;
                        }

                        // After the items are added, the content fades in from alpha 0 while the
                        // done and empty panels fade out over the same duration, each panel
                        // running its own end action.
                        list.addAll(items14);
                        ((ReviewBinding) frag14.binding).clContent.setVisibility(View.VISIBLE);
                        ((ReviewBinding) frag14.binding).clContent.setAlpha(0.0F);
                        ((ReviewBinding) frag14.binding).clContent.animate().alpha(1.0F).setDuration(duration).start();
                        ((ReviewBinding) frag14.binding).clReviewDone.animate().alpha(0.0F).setDuration(duration).withEndAction(new ReviewCardRunnable(frag14, 2));
                        ((ReviewBinding) frag14.binding).clEmpty.animate().alpha(0.0F).setDuration(duration).withEndAction(new ReviewCardRunnable(frag14, 3));
                        RecyclerView recyclerView = ((ReviewBinding) frag14.binding).csv;
                        Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw lets the compiler see the branch end, and
            // the original throwable, checked or not, is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
