/*
 * Runs one of four no-argument tasks chosen by kind, each casting its inputs back out of the five
 * untyped arg fields. Kind 0 applies the outcome of a note edit to an EditNoteInfoDialog, and kind
 * 2 reports a move-to-container result on a NoteInfoFragment. Kind 1 and the default branch call
 * an export endpoint with Retrofit's blocking execute(), write the returned bytes as a new file in
 * the shared Downloads collection through MediaStore, and pass their error and success actions to
 * ResultHelper.runIfAlive together with the fragment.
 */
package app.note;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import app.action.DispatchTask;

import app.api.AnnotationApi;
import app.api.NoteApi;
import app.archive.callbacks.DependencyProvider;
import events.PageEventBean;
import events.ItemWrapper;
import export.ExportInfo;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.note.action.ReaderFragment;
import app.note.ui.NoteInfoFragment;
import app.ui.card.HttpErrorToastAction;
import android.text.TextUtils;
import app.util.ValueHolder;
import app.verifycode.ServiceProvider;
import app.webreader.ToastUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationExportParamBean;
import com.norrenex.app.model.common.content.NoteExportParamBean;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.note.NoteInfoVO;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;

import kotlin.io.CloseableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import app.binding.EditNoteInfoBinding;

public final class NoteActionTask implements Function0 {
    /**
     * Chooses the branch in invoke; the typed constructor always sets 2, and the general one takes
     * it from its last parameter.
     */
    public final int kind;
    /**
     * arg0 to arg4 hold different inputs per kind and are only cast in invoke, so an argument of
     * the wrong type fails there with ClassCastException rather than at construction.
     */
    public final Object arg0;
    public final Serializable arg1;
    public final Object arg2;
    public final Serializable arg3;
    public final Object arg4;

    /**
     * Stores its arguments out of parameter order, the ContainerType in arg0 and the Boolean in
     * arg1, to match the casts in case 2.
     */
    public NoteActionTask(Boolean bool, String str, ContainerType containerType, String str2, NoteInfoFragment noteInfoFragment) {
        this.kind = 2;
        this.arg1 = bool;
        this.arg2 = str;
        this.arg0 = containerType;
        this.arg3 = str2;
        this.arg4 = noteInfoFragment;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, including the checked IOException that execute() and bytes() can throw,
        // is rethrown unchanged through sneakyThrow, since invoke declares no checked exceptions.
        try {
            switch (this.kind) {
                case 0: {
                    EditNoteInfoDialog f = (EditNoteInfoDialog) this.arg0;
                    Boolean success = (Boolean) this.arg1;
                    String title = (String) this.arg2;
                    String noteAbstract = (String) this.arg3;
                    String coverImg = (String) this.arg4;
                    // binding must be non-null, so the dialog's view must still exist; the done
                    // button is re-enabled before the result is checked, so it comes back on
                    // whatever the result.
                    Object binding = f.binding;
                    Intrinsics.checkNotNull(binding);
                    ((EditNoteInfoBinding) binding).tvDone.setEnabled(true);

                    // Any non-null Boolean, false included, takes this branch; only null leaves
                    // the note unchanged and the dialog open.
                    if (success != null) {
                        NoteInfoVO noteInfoVO = f.noteInfo;
                        Intrinsics.checkNotNull(noteInfoVO);
                        noteInfoVO.setTitle(title);
                        NoteInfoVO noteInfoVO2 = f.noteInfo;
                        Intrinsics.checkNotNull(noteInfoVO2);
                        noteInfoVO2.setNoteAbstract(noteAbstract);
                        // A null or empty cover string keeps the existing cover, while title and
                        // abstract are always overwritten.
                        boolean isEmpty = TextUtils.isEmpty(coverImg);
                        if (!isEmpty) {
                            NoteInfoVO noteInfoVO3 = f.noteInfo;
                            Intrinsics.checkNotNull(noteInfoVO3);
                            noteInfoVO3.setCoverImg(coverImg);
                        }
                        ToastUtils.showToastResource(R.string.edit_success, -1);
                        NoteInfoVO noteInfoVO4 = f.noteInfo;
                        Intrinsics.checkNotNull(noteInfoVO4);
                        // The PageEventBean is posted on the default EventBus before the dialog is
                        // dismissed.
                        EventBus.getDefault().post(new PageEventBean());
                        f.dismiss();
                    }

                    return Unit.INSTANCE;
                }
                // Note export: arg0 holds the ExportInfo whose format is sent, arg1 the list to
                // export, arg2 the ReaderFragment, and arg3 and arg4 the holders for the file's
                // ExportInfo and name.
                case 1: {
                    ExportInfo exportInfo = (ExportInfo) this.arg0;
                    ArrayList list = (ArrayList) this.arg1;
                    Fragment readerFragment = (ReaderFragment) this.arg2;
                    ValueHolder infoHolder = (ValueHolder) this.arg3;
                    ValueHolder nameHolder = (ValueHolder) this.arg4;
                    // A NoteApi proxy is created from the shared Retrofit client on each run.
                    NoteApi noteApi = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
                    String target = exportInfo.format;
                    NoteExportParamBean noteExportParamBean = new NoteExportParamBean(target, list);
                    Response execute = noteApi.exportNote(noteExportParamBean).execute();

                    // Only a status of exactly 200 counts as success, so a 204, for example, goes
                    // to HttpErrorToastAction kind 2 with the Response.
                    if (execute.raw().code() != 200) {
                        ResultHelper.runIfAlive(readerFragment, new HttpErrorToastAction(execute, 2));
                    } else {
                        ResponseBody body = (ResponseBody) execute.body();
                        byte[] data;
                        if (body != null) {
                            // bytes() reads the whole body into memory at once.
                            data = body.bytes();
                        } else {
                            data = null;
                        }
                        // A missing body writes no file and runs DependencyProvider kind 21
                        // instead.
                        if (data == null) {
                            ResultHelper.runIfAlive(readerFragment, new DependencyProvider(21));
                        } else {
                            // Type and name come from the holders, read now at run time rather
                            // than when the task was built, not from the ExportInfo that chose the
                            // format.
                            ExportInfo info = (ExportInfo) infoHolder.value;
                            String name = (String) nameHolder.value;
                            Context context = readerFragment.getContext();
                            // With no context, as when the fragment is not attached, nothing is
                            // written and nothing further runs.
                            if (context != null) {
                                ContentValues values2 = new ContentValues();
                                // A null name becomes a random UUID in upper case, such as
                                // 1B4E28BA-2FA1-11D2-883F-0016D3CCA427.
                                if (name == null) {
                                    String uuid = UUID.randomUUID().toString();
                                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                                    name = uuid.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(name, "toUpperCase(...)");
                                }
                                // These are the MediaStore column names for display name, MIME
                                // type and relative path; MediaStore.Downloads needs API 29 or
                                // later.
                                values2.put("_display_name", name);
                                values2.put("mime_type", info.mimeType);
                                values2.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                ContentResolver resolver = context.getContentResolver();
                                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values2);
                                // A null Uri means the insert gave no entry; then nothing is
                                // written and no DispatchTask runs.
                                if (uri != null) {
                                    OutputStream stream = resolver.openOutputStream(uri);
                                    if (stream != null) {
                                        // If the write throws, closeFinally closes the stream,
                                        // adding any close failure as suppressed, and the error is
                                        // rethrown to the outer catch, so the close below runs
                                        // only after a successful write.
                                        try {
                                            stream.write(data);
                                        } catch (Throwable th) {
                                            try {
                                                throw th;
                                            } finally {
                                                CloseableKt.closeFinally(stream, th);
                                            }
                                        }
                                    }
                                    // A null stream skips the write yet still reaches this point;
                                    // DispatchTask kind 16 then gets the info, the new Uri and the
                                    // fragment.
                                    CloseableKt.closeFinally(stream, null);
                                    ResultHelper.runIfAlive(readerFragment, new DispatchTask(info, uri, readerFragment, 16));
                                }
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Move result: arg1 is the success flag, arg0 the ContainerType, and arg2 and arg3
                // the two strings put into the ItemWrapper.
                case 2: {
                    Boolean needJump = (Boolean) this.arg1;
                    String 待确定 = (String) this.arg2;
                    ContainerType type1 = (ContainerType) this.arg0;
                    String string = (String) this.arg3;
                    NoteInfoFragment noteInfoFragment = (NoteInfoFragment) this.arg4;
                    // needJump must be non-null and true; null or false shows the failure toast
                    // and posts nothing.
                    if (needJump != null && needJump) {
                        ToastUtils.showSuccessToast(R.string.move_to_done);
                        // The ItemWrapper event goes out before loadNoteDetail runs on the
                        // fragment.
                        EventBus.getDefault().post(new ItemWrapper(待确定, type1, string));
                        noteInfoFragment.loadNoteDetail();
                    } else {
                        ToastUtils.showErrorToast(R.string.move_to_fail);
                    }
                    return Unit.INSTANCE;
                }
                // Annotation export, for kind 3 and any unlisted kind; unlike kind 1, arg0 holds
                // the fragment and arg1 the ExportInfo, with the list in arg2.
                default: {
                    Annotation1stListFragment item = (Annotation1stListFragment) this.arg0;
                    ExportInfo exportParam = (ExportInfo) this.arg1;
                    ArrayList list2 = (ArrayList) this.arg2;
                    ValueHolder infoHolder = (ValueHolder) this.arg3;
                    ValueHolder nameHolder = (ValueHolder) this.arg4;
                    // The API comes from the fragment's loader, and the fragment's current sort
                    // and sortBy values are read now and sent along with the format and list.
                    AnnotationApi api = (AnnotationApi) item.loader.getValue();
                    String target2 = exportParam.format;
                    String sort = item.sort.getValue();
                    String annotationType = item.sortBy.getValue();
                    AnnotationExportParamBean anno = new AnnotationExportParamBean(target2, list2, sort, annotationType);
                    Response response = api.exportAnnotations(anno).execute();

                    // Same 200-only rule as kind 1, here with HttpErrorToastAction kind 3.
                    if (response.raw().code() != 200) {
                        ResultHelper.runIfAlive(item, new HttpErrorToastAction(response, 3));
                    } else {
                        ResponseBody body2 = (ResponseBody) response.body();
                        byte[] data;
                        if (body2 != null) {
                            data = body2.bytes();
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            // A missing body runs ServiceProvider kind 4 and writes no file.
                            ResultHelper.runIfAlive(item, new ServiceProvider(4));
                        } else {
                            ExportInfo exportInfo = (ExportInfo) infoHolder.value;
                            String replace = (String) nameHolder.value;
                            Context context = item.getContext();
                            if (context != null) {
                                ContentValues values3 = new ContentValues();
                                if (replace == null) {
                                    String uuid = UUID.randomUUID().toString();
                                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                                    replace = uuid.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(replace, "toUpperCase(...)");
                                }
                                // Unlike kind 1, the display name carries a fixed prefix before
                                // the given or generated name.
                                values3.put("_display_name", "批注-" + replace);
                                values3.put("mime_type", exportInfo.mimeType);
                                values3.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                ContentResolver resolver = context.getContentResolver();
                                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values3);
                                if (uri != null) {
                                    OutputStream stream = resolver.openOutputStream(uri);
                                    if (stream != null) {
                                        try {
                                            stream.write(data);
                                        } catch (Throwable th) {
                                            try {
                                                throw th;
                                            } finally {
                                                CloseableKt.closeFinally(stream, th);
                                            }
                                        }
                                    }
                                    CloseableKt.closeFinally(stream, null);
                                    // The same write and close steps as kind 1 end in DispatchTask
                                    // kind 17.
                                    ResultHelper.runIfAlive(item, new DispatchTask(exportInfo, uri, item, 17));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * General constructor: kind is the last parameter, and the five values go to arg0 to arg4 in
     * order.
     */
    public NoteActionTask(Object obj, Serializable serializable, Object obj2, Serializable serializable2,
            Serializable serializable3, int kind) {
        this.kind = kind;
        this.arg0 = obj;
        this.arg1 = serializable;
        this.arg2 = obj2;
        this.arg3 = serializable2;
        this.arg4 = serializable3;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original Throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
