/*
 * Runs one of several note and container actions, chosen by kind, with its up to four inputs held
 * as untyped slots. Network branches call the ContainerApi, NoteApi or NoteCopyApi services. They
 * turn the response into a value, or a null after reporting an error, through ResultHelper. Each
 * then queues a follow-up with ResultHelper.runIfAlive or runOnUi so the UI changes run only while
 * the owning fragment or dialog is still available. Kinds 3, 5, 9 and 11 are such follow-ups.
 * Kinds 4 and 10 schedule kinds 5 and 11 by building a new instance. Kind 6 refreshes container
 * lists held statically on MoveToContainerDialog. Those lists are shared by every dialog that
 * reads them.
 */
package app.action;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.graphics.drawable.DrawableKt;

import app.api.ContainerApi;
import app.api.NoteApi;

import app.BaseBindingFragment;

import app.binding.CollectionEditBinding;
import app.binding.EditNoteInfoBinding;

import app.actions.ActionInvoker;

import app.ui.card.CardListFragment;
import app.ui.card.HttpErrorToastAction;
import app.ui.card.SelectableListFragment;

import app.container.CollectionEditDialog;
import app.container.ContainerEditAction;
import app.container.ErrorToastAction;
import app.container.UploadErrorHandler;
import app.container.UploadSuccessHandler;

import com.norrenex.app.api.NoteCopyParamBean;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.common.content.NoteExportParamBean;
import com.norrenex.app.model.container.edit.CheckContainerNameResultBean;
import com.norrenex.app.model.container.edit.MoveToContainerParamBean;
import com.norrenex.app.model.container.list.ContainerEditBean;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.note.IContainerBase;
import com.norrenex.app.model.note.NoteInfoVO;
import com.norrenex.app.model.note.UpdateNoteInfoParamDTO;
import com.norrenex.app.model.share.ShareBean;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

import app.ui.container.MoveToContainerArgs;
import app.ui.container.MoveToContainerDialog;

import events.PageEventBean;
import events.ItemWrapper;

import export.ExportInfo;

import app.image.BitmapRequest;
import app.image.BitmapParams;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

import app.network.ApiClient;

import app.note.ui.NoteInfoFragment;

import app.api.NoteCopyApi;

import app.note.EditNoteInfoDialog;
import app.note.NoteActionTask;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import app.archive.callbacks.DependencyProvider;

import app.note.action.ReaderFragment;


import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import retrofit2.Response;

import app.verifycode.ServiceProvider;

import app.util.ValueHolder;

import app.webreader.ToastUtils;

import app.upload.CosUploader;

public final class ContainerNoteTask implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    /**
     * Generic argument slots. Their meaning depends on kind, and the constructors do not all fill
     * them in parameter order, so read the matching case before passing values.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four objects in slot order: first, second, third, fourth.
     */
    public ContainerNoteTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Puts the string into third and obj2 into second. For example, new ContainerNoteTask(result,
     * itemId, type, targetId, 11) gives first=result, third=itemId, second=type and
     * fourth=targetId, which is how case 11 reads them.
     */
    public ContainerNoteTask(Object obj, String str, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = str;
        this.second = obj2;
        this.fourth = obj3;
    }

    /**
     * Used by kinds 10 and 12. The first string lands in third and is the single id placed in the
     * move list. The second string lands in first and is passed as the target container id.
     */
    public ContainerNoteTask(String str, String str2, BaseBindingFragment baseBindingFragment, ContainerType containerType, int i) {
        this.kind = i;
        this.third = str;
        this.first = str2;
        this.second = baseBindingFragment;
        this.fourth = containerType;
    }

    /**
     * Always builds kind 2, the note export. The name goes to third and the fragment to fourth,
     * matching how case 2 reads them.
     */
    public ContainerNoteTask(ExportInfo exportInfo, ArrayList arrayList, CardListFragment cardListFragment, String name) {
        this.kind = 2;
        this.first = exportInfo;
        this.second = arrayList;
        this.fourth = cardListFragment;
        this.third = name;
    }

    /**
     * Runs the branch for kind and returns Unit. A throwable from any branch is rethrown unchanged
     * through sneakyThrow, so checked IOExceptions from execute(), bytes() or the content resolver
     * escape without a throws clause.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                // Rendering only: hands the font, the string and the share bean to the poster
                // holder. No request is made.
                case 0:
                    SharePosterHolder sharePosterHolder = (SharePosterHolder) this.first;
                    sharePosterHolder.renderPoster((NlFont) this.second, (String) this.third, (ShareBean) this.fourth);
                    return Unit.INSTANCE;
                case 1:
                    ContainerItemVO containerItemVO = (ContainerItemVO) this.first;
                    IContainerBase iContainerBase = (IContainerBase) this.second;
                    CardListFragment cardListFragment = (CardListFragment) this.third;
                    MoveToContainerDialog moveToContainerDialog = (MoveToContainerDialog) this.fourth;
                    // Copies one item into a chosen container, then lets ActionInvoker with code 5
                    // handle the Boolean result on the fragment.
                    NoteCopyApi noteCopyApi = (NoteCopyApi) ApiClient.retrofit.create(NoteCopyApi.class);
                    String id = containerItemVO.getId();
                    String id2 = iContainerBase.getId();
                    ApiResult apiResult = ResultHelper.parseResponse(noteCopyApi.copyNote(new NoteCopyParamBean(id, id2)));
                    // A failed request yields null here after being reported against the activity.
                    // The follow-up still runs and receives that null.
                    Boolean result = (Boolean) ResultHelper.deliverToActivity(apiResult, cardListFragment.getActivity());
                    ResultHelper.runIfAlive(cardListFragment, new ActionInvoker(result, 5, moveToContainerDialog));
                    return Unit.INSTANCE;
                // Exports the given notes in exportInfo.format and saves the returned bytes as a
                // file in the shared Downloads collection.
                case 2:
                    ExportInfo exportInfo = (ExportInfo) this.first;
                    ArrayList arrayList = (ArrayList) this.second;
                    CardListFragment cardListFragment2 = (CardListFragment) this.fourth;
                    String str = (String) this.third;
                    NoteApi noteApi = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
                    Response response = noteApi.exportNotes(new NoteExportParamBean(exportInfo.format, arrayList)).execute();
                    // Only HTTP 200 proceeds. Any other status shows an HTTP error toast and
                    // writes nothing.
                    if (response.code() != 200) {
                        ResultHelper.runIfAlive(cardListFragment2, new HttpErrorToastAction(response, 0));
                        return Unit.INSTANCE;
                    }
                    ResponseBody responseBody = (ResponseBody) response.body();
                    // A missing body and a body without bytes are treated the same and reported
                    // with the DependencyProvider action.
                    byte[] bytes = responseBody != null ? responseBody.bytes() : null;
                    if (bytes == null) {
                        ResultHelper.runIfAlive(cardListFragment2, new DependencyProvider(1));
                        return Unit.INSTANCE;
                    }
                    // With no context, the fragment is no longer attached, so the downloaded bytes
                    // are discarded without any message.
                    Context context = cardListFragment2.getContext();
                    if (context != null) {
                        ContentValues contentValues = new ContentValues();
                        // A null name falls back to a random UUID string, so the file always gets
                        // a display name.
                        if (str == null) {
                            str = String.valueOf(UUID.randomUUID());
                        }
                        contentValues.put("_display_name", str);
                        contentValues.put("mime_type", exportInfo.mimeType);
                        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                        ContentResolver contentResolver = context.getContentResolver();
                        // Inserting into MediaStore.Downloads with a relative path creates the
                        // entry under the public Downloads directory. This MediaStore collection
                        // exists only from API level 29.
                        Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        // If the provider refuses the insert, the branch ends with no file and no
                        // feedback.
                        if (uri == null) {
                            return Unit.INSTANCE;
                        }
                        OutputStream outputStream = contentResolver.openOutputStream(uri);
                        if (outputStream != null) {
                            // On a write failure, closeFinally closes the stream while keeping the
                            // original exception, which is then rethrown to the outer handler.
                            try {
                                outputStream.write(bytes);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                        }
                        // Normal close after a successful write. closeFinally also accepts a null
                        // stream, so a failed open does not throw here.
                        CloseableKt.closeFinally(outputStream, null);
                        // Passes the new file's uri and the export info to DispatchTask code 3 on
                        // the fragment.
                        ResultHelper.runIfAlive(cardListFragment2, new DispatchTask(exportInfo, uri, cardListFragment2, 3));
                    }
                    return Unit.INSTANCE;
                // UI follow-up for moving several items. Null and false both count as failure.
                case 3:
                    Boolean bool = (Boolean) this.first;
                    SelectableListFragment selectableListFragment = (SelectableListFragment) this.second;
                    List list = (List) this.third;
                    MoveToContainerDialog dialogFragment = (MoveToContainerDialog) this.fourth;
                    if (bool != null && bool.booleanValue()) {
                        ToastUtils.showSuccessToast(R.string.move_to_done);
                        // getClass() only forces a NullPointerException when the fragment is null,
                        // before the type test.
                        selectableListFragment.getClass();
                        // A TagContentListFragment keeps the moved items in its list. Other lists
                        // drop them.
                        if (!(selectableListFragment instanceof TagContentListFragment)) {
                            selectableListFragment.removeItems(list);
                        }
                        // The dialog is dismissed only on success. After a failure it stays open.
                        dialogFragment.dismiss();
                    } else {
                        ToastUtils.showErrorToast(R.string.move_to_fail);
                    }
                    return Unit.INSTANCE;
                // Moves one item into the chosen container, using the ContainerApi that the list
                // fragment provides through archiveAction.
                case 4:
                    SelectableListFragment selectableListFragment2 = (SelectableListFragment) this.first;
                    ContainerItemVO containerItemVO2 = (ContainerItemVO) this.second;
                    IContainerBase iContainerBase2 = (IContainerBase) this.third;
                    MoveToContainerDialog moveToContainerDialog2 = (MoveToContainerDialog) this.fourth;
                    ContainerApi containerApi = (ContainerApi) selectableListFragment2.archiveAction.getValue();
                    // The move endpoint takes a list of ids, so the single item id is wrapped in a
                    // one-element list.
                    ArrayList ids = CollectionsKt.arrayListOf(new String[]{containerItemVO2.getId()});
                    String targetId = iContainerBase2.getId();
                    ApiResult apiResult2 = ResultHelper.parseResponse(containerApi.moveToContainer(new MoveToContainerParamBean(ids, targetId)));
                    Boolean result2 = (Boolean) ResultHelper.deliverToActivity(apiResult2, selectableListFragment2.getActivity());
                    // Schedules kind 5 with the result. The four-object constructor keeps slot
                    // order: result, fragment, item, dialog.
                    ResultHelper.runIfAlive(selectableListFragment2, new ContainerNoteTask(result2, selectableListFragment2, containerItemVO2, moveToContainerDialog2, 5));
                    return Unit.INSTANCE;
                // UI follow-up for a single-item move. On success it removes that item from the
                // list and closes the dialog. Otherwise it only shows the failure toast.
                case 5:
                    Boolean bool2 = (Boolean) this.first;
                    CardListFragment cardListFragment3 = (SelectableListFragment) this.second;
                    ContainerItemVO containerItemVO3 = (ContainerItemVO) this.third;
                    MoveToContainerDialog moveToContainerDialog3 = (MoveToContainerDialog) this.fourth;
                    if (bool2 != null && bool2.booleanValue()) {
                        ToastUtils.showSuccessToast(R.string.move_to_done);
                        cardListFragment3.removeItem(containerItemVO3);
                        moveToContainerDialog3.dismiss();
                    } else {
                        ToastUtils.showErrorToast(R.string.move_to_fail);
                    }
                    return Unit.INSTANCE;
                // Loads the full container list and the root containers, then reopens or updates
                // the move dialog on the UI thread.
                case 6:
                    Activity activity = (Activity) this.first;
                    Object host = this.second;
                    MoveToContainerArgs moveToContainerArgs = (MoveToContainerArgs) this.third;
                    Object binaryCallback = this.fourth;
                    ApiResult apiResult3 = ResultHelper.parseResponse(((ContainerApi) MoveToContainerDialog.dispatcher.getValue()).listContainers());
                    ArrayList arrayList2 = (ArrayList) ResultHelper.deliverToActivity(apiResult3, activity);
                    if (arrayList2 != null) {
                        // Requested only after the first list arrives, with the arguments 1 and
                        // 100000.
                        ApiResult apiResult5 = ResultHelper.parseResponse(ContainerApi.listRootContainers((ContainerApi) MoveToContainerDialog.dispatcher.getValue(), 1, 100000));
                        PagingDataVO pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(apiResult5, activity);
                        if (pagingDataVO != null) {
                            // The shared static caches are replaced only when both requests
                            // succeed. Clearing before addAll replaces the contents instead of
                            // appending. Any failure leaves the previous cache untouched.
                            MoveToContainerDialog.allContainers.clear();
                            MoveToContainerDialog.allContainers.addAll(arrayList2);
                            MoveToContainerDialog.allRootContainers.clear();
                            MoveToContainerDialog.allRootContainers.addAll(pagingDataVO.getList());
                        }
                    }
                    // Posted whether or not the refresh succeeded, so DispatchTask code 6 may work
                    // with old or empty cached lists.
                    ResultHelper.runOnUi(activity, new DispatchTask(host, moveToContainerArgs, binaryCallback, 6));
                    return Unit.INSTANCE;
                // Submits the collection edit dialog. A non-null editBean means an existing
                // container is being edited. Otherwise a new one is being created.
                case 7:
                    CollectionEditDialog collectionEditDialog = (CollectionEditDialog) this.first;
                    app.library.ContainerApi containerRepository = collectionEditDialog.helper;
                    // third holds the name checked for duplicates. second is passed on unchanged
                    // to the update call and the upload handlers.
                    String str2 = (String) this.third;
                    String str3 = (String) this.second;
                    Drawable drawable = (Drawable) this.fourth;
                    ContainerEditBean containerEditBean = collectionEditDialog.editBean;
                    if (containerEditBean != null) {
                        String id3 = containerEditBean.getId();
                        containerRepository.getClass();
                        // Checks the name while passing the edited container's own id alongside
                        // it.
                        ApiResult apiResult4 = ResultHelper.parseResponse(app.library.ContainerApi.getApi().checkContainerName(str2, id3));
                        CheckContainerNameResultBean bean = (CheckContainerNameResultBean) ResultHelper.deliverToActivity(apiResult4, collectionEditDialog.getActivity());
                        // A null result means the check request failed. Error toast code 0 is
                        // shown and submitting is cleared.
                        if (bean == null) {
                            ResultHelper.runIfAlive(collectionEditDialog, new ErrorToastAction(collectionEditDialog, 0));
                            collectionEditDialog.submitting = false;
                        } else if (bean.getDuplicate()) {
                            ResultHelper.runIfAlive(collectionEditDialog, new ErrorToastAction(collectionEditDialog, 1));
                            collectionEditDialog.submitting = false;
                        } else if (!collectionEditDialog.coverChanged) {
                            containerRepository.getClass();
                            Boolean updated = (Boolean) ResultHelper.deliverToActivity(app.library.ContainerApi.updateContainer(containerEditBean.getId(), str2, str3, containerEditBean.getMainColor(), containerEditBean.getCoverImg()), collectionEditDialog.getActivity());
                            ResultHelper.runIfAlive(collectionEditDialog, new ContainerEditAction(collectionEditDialog, updated, str2, containerEditBean, str3, 0));
                        } else {
                            // With a changed cover, the image currently shown in the dialog is
                            // drawn into a 588x588 ARGB_8888 bitmap and uploaded. The save
                            // continues in UploadSuccessHandler code 0, and errors go to
                            // UploadErrorHandler code 0.
                            Drawable coverDrawable = ((CollectionEditBinding) collectionEditDialog.binding).ivCover.getDrawable();
                            Bitmap bitmap = DrawableKt.toBitmap(coverDrawable, 588, 588, Bitmap.Config.ARGB_8888);
                            CosUploader.upload(new BitmapRequest(bitmap, BitmapParams.ContainerCoverImage, new UploadSuccessHandler(collectionEditDialog, str2, str3, 0), new UploadErrorHandler(collectionEditDialog, str2, 0)));
                        }
                    } else {
                        // containerEditBean is always null in this branch, so id4 is null and the
                        // name is checked without an id.
                        String id4 = containerEditBean != null ? containerEditBean.getId() : null;
                        containerRepository.getClass();
                        ApiResult apiResult9 = ResultHelper.parseResponse(app.library.ContainerApi.getApi().checkContainerName(str2, id4));
                        CheckContainerNameResultBean bean2 = (CheckContainerNameResultBean) ResultHelper.deliverToActivity(apiResult9, collectionEditDialog.getActivity());
                        // Same checks as for an edit, but with toast codes 3 and 4. Here
                        // submitting is cleared before the toast is queued.
                        if (bean2 == null) {
                            collectionEditDialog.submitting = false;
                            ResultHelper.runIfAlive(collectionEditDialog, new ErrorToastAction(collectionEditDialog, 3));
                        } else if (bean2.getDuplicate()) {
                            collectionEditDialog.submitting = false;
                            ResultHelper.runIfAlive(collectionEditDialog, new ErrorToastAction(collectionEditDialog, 4));
                        } else {
                            // A new container always uploads its cover. It uses the drawable from
                            // the fourth slot instead of the ImageView, and the handlers use code
                            // 1.
                            Bitmap bitmap2 = DrawableKt.toBitmap(drawable, 588, 588, Bitmap.Config.ARGB_8888);
                            CosUploader.upload(new BitmapRequest(bitmap2, BitmapParams.ContainerCoverImage, new UploadSuccessHandler(collectionEditDialog, str2, str3, 1), new UploadErrorHandler(collectionEditDialog, str2, 1)));
                        }
                    }
                    return Unit.INSTANCE;
                // Saves the edited note info: the note's id plus the strings in third, second and
                // fourth, in that order.
                case 8:
                    EditNoteInfoDialog editNoteInfoDialog = (EditNoteInfoDialog) this.first;
                    String string = (String) this.third;
                    String str4 = (String) this.second;
                    String str5 = (String) this.fourth;
                    NoteApi noteApi2 = editNoteInfoDialog.noteApi;
                    NoteInfoVO noteInfoVO = editNoteInfoDialog.noteInfo;
                    ApiResult apiResult6 = ResultHelper.parseResponse(noteApi2.updateNoteInfo(new UpdateNoteInfoParamDTO(noteInfoVO.getId(), string, str4, str5)));
                    // Errors are reported against the dialog's root view instead of the activity.
                    // The result, possibly null, goes to NoteActionTask code 0 with the same
                    // strings.
                    Boolean updated2 = (Boolean) ResultHelper.deliverToView(apiResult6, ((EditNoteInfoBinding) editNoteInfoDialog.binding).root);
                    ResultHelper.runIfAlive(editNoteInfoDialog, new NoteActionTask(editNoteInfoDialog, updated2, string, str4, str5, 0));
                    return Unit.INSTANCE;
                // UI follow-up after a note was moved. On success it posts a PageEventBean on the
                // default EventBus and shows the container text from the fourth slot in
                // tvContainer.
                case 9:
                    Boolean bool3 = (Boolean) this.first;
                    EditNoteInfoDialog editNoteInfoDialog2 = (EditNoteInfoDialog) this.second;
                    String str6 = (String) this.fourth;
                    if (bool3 != null && bool3.booleanValue()) {
                        ToastUtils.showSuccessToast(R.string.move_to_done);
                        PageEventBean drawableBuilder = new PageEventBean();
                        EventBus.getDefault().post(drawableBuilder);
                        ((EditNoteInfoBinding) editNoteInfoDialog2.binding).tvContainer.setText(str6);
                    } else {
                        ToastUtils.showErrorToast(R.string.move_to_fail);
                    }
                    return Unit.INSTANCE;
                // Moves one item, identified by the third slot, into the container whose id is in
                // the first slot, for the reader fragment.
                case 10:
                    String str7 = (String) this.third;
                    String str8 = (String) this.first;
                    ReaderFragment readerFragment = (ReaderFragment) this.second;
                    ContainerType containerType = (ContainerType) this.fourth;
                    ContainerApi containerApi2 = (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
                    ArrayList ids2 = CollectionsKt.arrayListOf(new String[]{str7});
                    ApiResult apiResult7 = ResultHelper.parseResponse(containerApi2.moveToContainer(new MoveToContainerParamBean(ids2, str8)));
                    Boolean result3 = (Boolean) ResultHelper.deliverToActivity(apiResult7, readerFragment.getActivity());
                    // Uses the String constructor, so kind 11 sees third=item id, second=container
                    // type and fourth=target id.
                    ResultHelper.runIfAlive(readerFragment, new ContainerNoteTask(result3, str7, containerType, str8, 11));
                    return Unit.INSTANCE;
                // UI follow-up for kinds 10 and 12's pattern. On success it broadcasts an
                // ItemWrapper carrying the item id, container type and target id on the default
                // EventBus.
                case 11:
                    Boolean bool4 = (Boolean) this.first;
                    String str9 = (String) this.third;
                    ContainerType containerType2 = (ContainerType) this.second;
                    String str10 = (String) this.fourth;
                    if (bool4 == null || !bool4.booleanValue()) {
                        ToastUtils.showErrorToast(R.string.move_to_fail);
                    } else {
                        ToastUtils.showSuccessToast(R.string.move_to_done);
                        EventBus eventBus = EventBus.getDefault();
                        eventBus.post(new ItemWrapper(str9, containerType2, str10));
                    }
                    return Unit.INSTANCE;
                // Same move as kind 10, but from the note info screen. The result is handled by
                // NoteActionTask instead of kind 11.
                case 12:
                    String str11 = (String) this.third;
                    String str12 = (String) this.first;
                    NoteInfoFragment noteInfoFragment = (NoteInfoFragment) this.second;
                    ContainerType containerType3 = (ContainerType) this.fourth;
                    ContainerApi containerApi3 = (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
                    ArrayList ids3 = CollectionsKt.arrayListOf(new String[]{str11});
                    ApiResult apiResult8 = ResultHelper.parseResponse(containerApi3.moveToContainer(new MoveToContainerParamBean(ids3, str12)));
                    Boolean result4 = (Boolean) ResultHelper.deliverToActivity(apiResult8, noteInfoFragment.getActivity());
                    ResultHelper.runIfAlive(noteInfoFragment, new NoteActionTask(result4, str11, containerType3, str12, noteInfoFragment));
                    return Unit.INSTANCE;
                // Every kind not matched above, 13 or any other value, runs the annotation export.
                default:
                    Annotation2ndListFragment annotation2ndListFragment = (Annotation2ndListFragment) this.first;
                    ExportInfo exportInfo2 = (ExportInfo) this.second;
                    ArrayList arrayList3 = (ArrayList) this.third;
                    ValueHolder spaceEvent = (ValueHolder) this.fourth;
                    NoteApi noteApi3 = (NoteApi) annotation2ndListFragment.noteApi.getValue();
                    // Same export endpoint as kind 2, but with the extra "annotation" argument and
                    // the format from the second slot.
                    Response response2 = noteApi3.exportNotes(new NoteExportParamBean(exportInfo2.format, arrayList3, "annotation")).execute();
                    if (response2.code() != 200) {
                        // A non-200 status shows HttpErrorToastAction code 5. A missing body shows
                        // the ServiceProvider(9) action.
                        ResultHelper.runIfAlive(annotation2ndListFragment, new HttpErrorToastAction(response2, 5));
                    } else {
                        ResponseBody responseBody2 = (ResponseBody) response2.body();
                        byte[] bytes2 = responseBody2 != null ? responseBody2.bytes() : null;
                        if (bytes2 == null) {
                            ResultHelper.runIfAlive(annotation2ndListFragment, new ServiceProvider(9));
                        } else {
                            // The MIME type comes from the holder's current value, not from
                            // exportInfo2, which only supplied the format.
                            ExportInfo selectedInfo = (ExportInfo) spaceEvent.value;
                            Context context2 = annotation2ndListFragment.getContext();
                            if (context2 != null) {
                                ContentValues contentValues2 = new ContentValues();
                                // The display name is a fixed prefix followed by the upper-cased
                                // random UUID. Locale.ROOT makes the upper-casing independent of
                                // the device locale.
                                String uuid = UUID.randomUUID().toString();
                                String upperUuid = uuid.toUpperCase(Locale.ROOT);
                                contentValues2.put("_display_name", "批注-".concat(upperUuid));
                                contentValues2.put("mime_type", selectedInfo.mimeType);
                                contentValues2.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                ContentResolver contentResolver2 = context2.getContentResolver();
                                Uri insert = contentResolver2.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues2);
                                // A refused insert ends the branch with no file and no message.
                                if (insert != null) {
                                    OutputStream openOutputStream = contentResolver2.openOutputStream(insert);
                                    if (openOutputStream != null) {
                                        try {
                                            // As in kind 2, a failed write closes the stream,
                                            // keeps the original exception and rethrows it.
                                            openOutputStream.write(bytes2);
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(openOutputStream, th);
                                            throw th;
                                        }
                                    }
                                    CloseableKt.closeFinally(openOutputStream, null);
                                    // Passes the saved file's uri and the selected export info to
                                    // DispatchTask code 19 on the fragment.
                                    ResultHelper.runIfAlive(annotation2ndListFragment, new DispatchTask(selectedInfo, insert, annotation2ndListFragment, 19));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the caller receives the
        // original throwable with its own type.
        throw (T) thrown;
    }
}
