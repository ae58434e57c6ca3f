/*
 * Runs one of many unrelated UI and network actions behind a single Function0, choosing the action
 * by an integer kind and reading its inputs from three untyped slots. A caller builds the task
 * with the argument order the target branch expects, then calls invoke, which casts the slots to
 * that branch's types and returns Unit.INSTANCE once it finishes. Several branches make a blocking
 * request and then pass the outcome to ResultHelper along with a follow-up object such as
 * SetTagsAction, ContainerNoteTask or ActionInvoker. Others only touch views or open a share
 * chooser. Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.action;

import app.actions.ActionInvoker;

import okhttp3.ResponseBody;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.card.CardListFragment;
import app.ui.card.CopyToClipboardAction;
import app.ui.card.HttpErrorToastAction;
import app.ui.card.SelectableListFragment;
import app.ui.card.SetTagsAction;

import app.BlurBackgroundActivity;
import app.helpers.AppHelper;
import app.library.TagUpdateApi;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.archive.callbacks.DependencyProvider;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.base.ui.navigation.TabInfo;
import com.norrenex.app.home.api.body.EditTagReqBody;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.common.content.NoteExportParamBean;
import com.norrenex.app.model.common.content.SaveShareParamDTOV2;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.edit.MoveToContainerParamBean;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.NoteInfoVO;
import com.norrenex.app.model.share.ShareBean;
import com.norrenex.app.model.sub.MailAddressCreateParamBean;
import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.model.sub.MailBoxInfoBean;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import com.norrenex.app.ui.edit_content.EditContentActivity;
import com.norrenex.app.utils.NlEvents;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.FilterChipBinding;
import app.binding.SubListBinding2;
import app.binding.TagListBinding;
import app.binding.MailBoxBottomSheetBinding;

import app.note.action.ReaderFragment;

import retrofit2.Response;


import app.api.ContainerApi;
import app.api.MailBoxApi;
import app.api.NoteApi;

import kotlin.jvm.functions.Function2;

import app.dispatch.MailBoxSelector;

import app.mailbox.SelectMailBoxSheet;
import app.mailbox.MailBoxBottomSheet;
import app.mail.MailSubFragment;
import app.note.EditNoteInfoDialog;
import app.tag.TagListFragment;
import app.tag.TagItemAction;
import app.parcel.toggle.ReaderParams;
import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.webreader.ToastUtils;
import app.ui.container.MoveToContainerDialog;
import app.ui.container.MoveToContainerArgs;
import app.container.detail.ContainerDetailFragment;
import app.util.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
import kotlin.collections.CollectionsKt;

// Used by other classes to dispatch multiple
// actions from a single lambda object.
public final class DispatchTask implements Function0
{
    /**
     * Selects the branch in invoke. Values 0 to 18 each have their own case, and any other value,
     * including a negative one, runs the default share branch for Annotation2ndListFragment.
     */
    public final int kind;
    /**
     * Argument slots whose types depend on kind. A slot holding the wrong type for the chosen kind
     * is not caught here; it fails with ClassCastException only when invoke casts it.
     */
    public final Object first, second, third;

    /**
     * Stores the slots exactly as passed, so callers must put each argument in the slot the target
     * case reads.
     */
    public DispatchTask(Object first, Object second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * No branch returns early, so every branch that completes yields the same Unit value.
     */
    @Override
    public Object invoke()
    {
        // The try covers every branch so that checked exceptions, such as the IOException from a
        // Retrofit execute or from ResponseBody.bytes, can escape a method that cannot declare
        // them.
        try
        {
            final Unit UNIT = Unit.INSTANCE;
            switch (kind)
            {
                // Keeps the bitmap on the share bean and shows it in the holder's poster view.
                // Because it touches a view, this kind has to run on the main thread.
                case 0:
                {
                    ShareBean shareBean = (ShareBean) first;
                    Bitmap bitmap = (Bitmap) second;
                    SharePosterHolder holder = (SharePosterHolder) third;
                    shareBean.setBitmap(bitmap);
                    holder.binding.posterImage.setImageBitmap(bitmap);
                    break;
                }

                case 1:
                {
                    export.ExportInfo templ = (export.ExportInfo) this.first;
                    String fileName = (String) this.second;
                    CardListFragment fragment = (CardListFragment) this.third;

                    NoteApi api = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
                    NoteExportParamBean bean = new NoteExportParamBean(templ.format,
                                                                       CollectionsKt.arrayListOf(new String[]{fileName}),
                                                                       "normal");
                    // execute runs the call synchronously on the calling thread, so this kind must
                    // be invoked off the main thread, where Android forbids network access.
                    Response res = api.exportNotes(bean).execute();

                    // Only exactly 200 counts as success. A 201 or 204 also takes the error
                    // branch, which hands the whole response to HttpErrorToastAction.
                    if (res.code() != 200)
                    {
                        ResultHelper.runIfAlive(fragment,
                                                new HttpErrorToastAction(res, 1));
                    }
                    else
                    {
                        ResponseBody body = (ResponseBody) res.body();
                        // bytes reads the whole body into memory. An empty body gives a
                        // zero-length array rather than null, so only a missing body reaches the
                        // DependencyProvider branch.
                        byte[] data = body != null ? body.bytes() : null;

                        if (data == null) // No data for us...
                        {
                            ResultHelper.runIfAlive(
                                fragment,
                                new DependencyProvider(2));
                        }
                        else
                        {
                            // The exported bytes go to CopyToClipboardAction with variant 0,
                            // passed through runIfAlive together with the fragment.
                            ResultHelper.runIfAlive(
                                fragment,
                                new CopyToClipboardAction(data, 0));
                        }
                    }
                    break;
                }

                // Replaces the tags of one card item. The note id list has a single entry, and the
                // tag ids keep the order of the tags list.
                case 2:
                {
                    ContainerItemVO item = (ContainerItemVO) this.first;
                    List<CardTagVOV2> tags = (List<CardTagVOV2>) this.second;
                    Fragment fragment = (CardListFragment) this.third;

                    ArrayList<String> noteIds = CollectionsKt.arrayListOf(new String[]{item.getId()});
                    // collectionSizeOrDefault uses the list size as the initial capacity, so three
                    // tags give a capacity of 3. The 10 applies only to iterables that are not
                    // collections.
                    ArrayList<String> tagIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (CardTagVOV2 tag : tags)
                    {
                        tagIds.add(tag.getId());
                    }

                    // The value returned by deliverToActivity is read as a Boolean. Null skips the
                    // follow-up, while true or false both reach SetTagsAction variant 0, which
                    // gets the item and the full tag objects rather than the ids.
                    Object res = ResultHelper.deliverToActivity(
                        TagUpdateApi.updateTags(noteIds, tagIds),
                        fragment.getActivity());
                    Boolean val = (Boolean) res;

                    if (val != null)
                    {
                        boolean status = val;
                        ResultHelper.runIfAlive(
                            fragment,
                            new SetTagsAction(status, item, tags, fragment, 0));
                    }
                    break;
                }

                // Shares an exported file. The MIME type comes from the export info and the URI
                // goes in EXTRA_STREAM, where ACTION_SEND expects stream content. Kinds 16, 17 and
                // the default repeat this and differ only in the fragment type the third slot must
                // hold.
                case 3:
                {
                    export.ExportInfo templ = (export.ExportInfo) this.first;
                    Uri uri = (Uri) this.second;
                    Fragment fragment = (CardListFragment) this.third;

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(templ.mimeType);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    fragment.startActivity(
                        Intent.createChooser(intent, "分享到..."));
                    break;
                }

                // Moves the selected items of a list fragment into the container whose id is in
                // the second slot.
                case 4:
                {
                    SelectableListFragment fragment = (SelectableListFragment) this.first;
                    String toContainerId = (String) this.second;
                    MoveToContainerDialog dialog = (MoveToContainerDialog) this.third;

                    // The selected items are fetched before the request is built.
                    // ContainerNoteTask variant 3 later receives them together with the result,
                    // the fragment and the dialog.
                    List<app.ui.card.ContentItem> oldNoteIds = fragment.getSelectedItems();
                    // The API comes from the fragment's archiveAction holder, unlike kinds 1, 9
                    // and 12, which create a fresh proxy from ApiClient.retrofit.
                    ContainerApi api = (ContainerApi) fragment.archiveAction.getValue();
                    // Build the request
                    ApiResult<Boolean> result =
                        ResultHelper.parseResponse(
                            api.moveToContainer(
                                new MoveToContainerParamBean(
                                    fragment.getSelectedIds(),
                                    toContainerId)));
                    // Obtain the status
                    Boolean success =
                        (Boolean) ResultHelper.deliverToActivity(result,
                                                                 fragment.getActivity());

                    // The status may be null if deliverToActivity returns null; it is forwarded as
                    // is, and this branch does no null check.
                    ResultHelper.runIfAlive(
                        fragment,
                        new ContainerNoteTask(success,
                                              fragment,
                                              oldNoteIds,
                                              dialog,
                                              3));
                    break;
                }

                // Binds the tab's extra space icons into the given view. checkNotNull throws
                // NullPointerException for a null view before any binding starts.
                case 5:
                {
                    HomeActivity activity = (HomeActivity) this.first;
                    View view = (View) this.second;
                    TabInfo tab = (TabInfo) this.third;

                    Intrinsics.checkNotNull(view);
                    AppHelper.bindSpaceIcons(activity,
                                             view,
                                             tab.getMoreSpaceInfos());
                    break;
                }

                // Opens a new move-to-container dialog. args and listener are assigned on the
                // fresh instance before show is called, so the dialog already has both when the
                // fragment manager adds it.
                case 6:
                {
                    FragmentManager manager = (FragmentManager) this.first;
                    MoveToContainerArgs args = (MoveToContainerArgs) this.second;
                    Function2 updateTags = (Function2) this.third;

                    MoveToContainerDialog dialog = new MoveToContainerDialog();
                    dialog.args = args;
                    dialog.listener = updateTags;
                    dialog.show(manager, "");
                    break;
                }

                // Refills the mailbox picker. The list is cleared first, so repeated calls replace
                // the items rather than append to them.
                case 7:
                {
                    SelectMailBoxSheet sheet = (SelectMailBoxSheet) this.first;
                    MailBoxSelector res = (MailBoxSelector) this.second;
                    PagingDataVO<? extends ListContainerVOV2> data =
                        (PagingDataVO<? extends ListContainerVOV2>) this.third;

                    sheet.items.clear();
                    // The create-mailbox entry goes first only when the lookup succeeded and no
                    // mailbox container id exists yet. With a success, a null id and three fetched
                    // containers, the list ends with four items and the create entry at index 0.
                    if (res.success && ((MailBoxInfoBean) res.value).getMailBoxContainerId() == null) {
                        sheet.items.add(new ListContainerVOV2("create_mail_box", 0, 0, "订阅邮筒", "",
                                "https://cdn.example/default-resource/container/mail-box.png",
                                "#FFFFFF", false, 0, 0, ContainerType.CUSTOM, null, 2048, null));
                    }

                    // The fetched page always follows the optional entry, in page order.
                    sheet.items.addAll(data.getList());

                    FilterChipBinding b = sheet.binding;
                    Intrinsics.checkNotNull(b);
                    RecyclerView recycler = (RecyclerView) b.tvTitle;
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    // If no adapter is attached, the refresh is skipped, but the items list has
                    // still been replaced.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }

                // Finishes a container delete with three outcomes. Null data shows delete_fail and
                // false shows delete_fail_s; true posts the delete event, shows the success toast
                // and leaves the screen.
                case 8:
                {
                    ApiResult<Boolean> result = (ApiResult) this.first;
                    ContainerDetailVO container = (ContainerDetailVO) this.second;
                    ContainerDetailFragment fragment =
                        (ContainerDetailFragment) this.third;

                    if (result.data == null)
                    {
                        ToastUtils.showErrorToast(R.string.delete_fail);
                        break;
                    }

                    Intrinsics.checkNotNull(result.data);
                    if (!result.data)
                    {
                        ToastUtils.showErrorToast(R.string.delete_fail_s);
                        break;
                    }

                    // The ContainerDelete event carries the container id and is posted before
                    // finishOrGoHome runs.
                    EventBus.getDefault().post(
                        new NlEvents.ContainerDelete(container.getId()));

                    ToastUtils.showSuccessToast(R.string.delete_success);

                    ResultHelper.finishOrGoHome(fragment);
                    break;
                }

                // Saves a share for the activity's containerId with the given title and tags. The
                // remaining constant arguments go to SaveShareParamDTOV2 unchanged.
                case 9:
                {
                    EditContentActivity activity = (EditContentActivity) this.first;
                    String title = (String) this.second;
                    List shareTags = (List) this.third;

                    NoteApi api = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
                    Object res = ResultHelper.deliverToActivity(
                        ResultHelper.parseResponse(
                            api.saveShare(new SaveShareParamDTOV2(activity.containerId,
                                                                  title,
                                                                  shareTags,
                                                                  false,
                                                                  null,
                                                                  24,
                                                                  null))),
                        activity);
                    // The delivered value is cast to a list of note id strings and passed, with
                    // the activity, to ActionInvoker kind 19 through runOnUi.
                    ArrayList<String> noteIds = (ArrayList<String>) res;
                    ResultHelper.runOnUi(activity,
                                         new ActionInvoker(activity, 19, noteIds));
                    break;
                }

                case 10:
                {
                    // Creates a mailbox address. event.value must hold a String, which is sent
                    // together with the remark from the third slot.
                    MailBoxBottomSheet sheet = (MailBoxBottomSheet) this.first;
                    ValueHolder event = (ValueHolder) this.second;
                    String remark = (String) this.third;

                    // Create a new mail box
                    MailBoxApi api = sheet.mailApi;
                    ApiResult<MailBoxBean> result =
                        ResultHelper.parseResponse(
                            api.createMailAddress(new MailAddressCreateParamBean(
                                (String) event.value,
                                remark)));
                    // Get the mailbox bean as well
                    ViewBinding b = sheet.binding;
                    // checkNotNull throws NullPointerException if the sheet's binding is null.
                    // This happens after the request has already been made, but before the result
                    // reaches the root view.
                    Intrinsics.checkNotNull(b);
                    MailBoxBean mailBox = (MailBoxBean) ResultHelper.deliverToView(
                        result,
                        ((MailBoxBottomSheetBinding) b).root);

                    // The mailbox bean read from deliverToView goes to ActionInvoker kind 21
                    // together with the sheet, guarded by runIfAlive.
                    ResultHelper.runIfAlive(
                        sheet,
                        new ActionInvoker(mailBox, 21, sheet));
                    break;
                }

                // Same tag replacement as kind 2, but for a note in EditNoteInfoDialog.
                // SetTagsAction gets variant 1 with the note in place of a card item.
                case 11:
                {
                    NoteInfoVO note = (NoteInfoVO) this.first;
                    List<CardTagVOV2> tags = (List<CardTagVOV2>) this.second;
                    Fragment fragment = (EditNoteInfoDialog) this.third;

                    ArrayList<String> noteIds = CollectionsKt.arrayListOf(new String[]{note.getId()});
                    ArrayList<String> tagIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (CardTagVOV2 tag : tags)
                    {
                        tagIds.add(tag.getId());
                    }

                    Object res = ResultHelper.deliverToActivity(
                        TagUpdateApi.updateTags(noteIds, tagIds),
                        fragment.getActivity());
                    Boolean val = (Boolean) res;

                    if (val != null)
                    {
                        boolean status = val;
                        ResultHelper.runIfAlive(
                            fragment,
                            new SetTagsAction(status, note, tags, fragment, 1));
                    }
                    break;
                }

                // Moves the dialog's single note to another container. If noteInfo is unset,
                // checkNotNull throws NullPointerException before any request is built.
                case 12:
                {
                    EditNoteInfoDialog dialog = (EditNoteInfoDialog) this.first;
                    String toContainerId = (String) this.second;
                    String oldContainerId = (String) this.third;

                    // Build the request
                    ContainerApi api = (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
                    NoteInfoVO note = dialog.noteInfo;
                    Intrinsics.checkNotNull(note);
                    ApiResult<Boolean> result = ResultHelper.parseResponse(
                        api.moveToContainer(
                            new MoveToContainerParamBean(
                                CollectionsKt.arrayListOf(new String[]{note.getId()}),
                                toContainerId)));
                    Boolean status = (Boolean) ResultHelper.deliverToActivity(
                        result,
                        dialog.getActivity());

                    // ContainerNoteTask variant 9 receives the status along with both the target
                    // and the previous container ids.
                    ResultHelper.runIfAlive(
                        dialog,
                        new ContainerNoteTask(status,
                                              dialog,
                                              toContainerId,
                                              oldContainerId,
                                              9));
                    break;
                }

                // Removes a deleted mailbox from the subscription list. A false status shows
                // delete_fail and leaves the list untouched.
                case 13:
                {
                    Boolean status = (Boolean) this.first;
                    MailSubFragment fragment = (MailSubFragment) this.second;
                    MailBoxBean mailBox = (MailBoxBean) this.third;

                    if (!status)
                    {
                        ToastUtils.showErrorToast(R.string.delete_fail);
                        break;
                    }

                    ArrayList<BottomItem> listItems = fragment.items;
                    if (listItems == null || listItems.isEmpty())
                    {
                        listItems.remove(mailBox);
                        listItems.add(fragment.titleItem);

                        SubListBinding2 b = (SubListBinding2)
                            fragment.binding;
                        Intrinsics.checkNotNull(b);
                        RecyclerView recycler = b.rvContent;
                        RecyclerView.Adapter adapter = recycler.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                    // Determine whether we should add
                    // the new mail box button
                    boolean need = true;

                    // The loop stops at the first MailSubNewButton item; finding one sets need to
                    // false.
                    Iterator iterator = listItems.iterator();
                    while (iterator.hasNext())
                    {
                        Object next = iterator.next();
                        BottomItem item = (BottomItem) next;
                        if (item.getDataItemType() == DataItemType.MailSubNewButton)
                        {
                            need = false;
                            break;
                        }
                    }

                    // When no new-mailbox button is present, the mailbox is removed, titleItem is
                    // appended and the whole list is redrawn with notifyDataSetChanged.
                    if (need)
                    {
                        listItems.remove(mailBox);
                        listItems.add(fragment.titleItem);

                        SubListBinding2 b = (SubListBinding2)
                            fragment.binding;
                        Intrinsics.checkNotNull(b);
                        RecyclerView recycler = b.rvContent;
                        RecyclerView.Adapter adapter = recycler.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        // Delete the mail box from the list
                        // and remove the corresponding view
                        int index = listItems.indexOf(mailBox);
                        // The index was read just above, before this removal, because indexOf
                        // afterwards would give -1. With the mailbox at position 2,
                        // notifyItemRemoved(2) updates only that row.
                        listItems.remove(mailBox);

                        SubListBinding2 b = (SubListBinding2)
                            fragment.binding;
                        Intrinsics.checkNotNull(b);
                        RecyclerView recycler = b.rvContent;
                        RecyclerView.Adapter adapter = recycler.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRemoved(
                                index);
                        }
                    }
                    break;
                }

                // Renames a tag. The request carries the new name and the old tag's id.
                case 14:
                {
                    TagListFragment fragment = (TagListFragment) this.first;
                    String newName = (String) this.second;
                    ListTagVO oldTag = (ListTagVO) this.third;

                    // Send API request to update tag
                    ApiResult<ListTagVO> res =
                        ResultHelper.parseResponse(
                            fragment.api.editTag(
                                new EditTagReqBody(newName,
                                                   oldTag.getId())));

                    ViewBinding b = fragment.binding;
                    Intrinsics.checkNotNull(b);
                    // The returned tag is delivered to the list's root view. Only a non-null tag
                    // triggers TagItemAction, which receives both the old and the new tag.
                    ListTagVO newTag = (ListTagVO) ResultHelper.deliverToView(res,
                                                                                 TagListBinding.class.cast(b).rootView);
                    if (newTag != null)
                    {
                        // Update the correct view item
                        ResultHelper.runIfAlive(
                            fragment,
                            new TagItemAction(fragment,
                                              oldTag,
                                              newTag));
                    }
                    break;
                }

                // Same tag replacement as kind 2, for the reader. The result goes through
                // deliverToFragment instead of deliverToActivity, and SetTagsAction variant 2
                // takes the fragment before the tags, with the params last.
                case 15:
                {
                    ReaderParams params = (ReaderParams) this.first;
                    List<CardTagVOV2> tags = (List<CardTagVOV2>) this.second;
                    ReaderFragment fragment = (ReaderFragment) this.third;

                    // params.id names the single note whose tags are replaced.
                    ArrayList<String> noteIds = CollectionsKt.arrayListOf(new String[]{params.id});
                    ArrayList<String> tagIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (CardTagVOV2 tag : tags)
                    {
                        tagIds.add(tag.getId());
                    }

                    Object res = ResultHelper.deliverToFragment(
                        TagUpdateApi.updateTags(noteIds, tagIds),
                        fragment);
                    Boolean val = (Boolean) res;

                    if (val != null)
                    {
                        boolean status = val;
                        ResultHelper.runIfAlive(
                            fragment,
                            new SetTagsAction(status,
                                              fragment,
                                              tags,
                                              params,
                                              2));
                    }
                    break;
                }

                // Same share flow as kind 3, but the third slot must hold a ReaderFragment.
                case 16:
                {
                    export.ExportInfo templ = (export.ExportInfo) this.first;
                    Uri uri = (Uri) this.second;
                    Fragment fragment = (ReaderFragment) this.third;

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(templ.mimeType);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    fragment.startActivity(
                        Intent.createChooser(intent, "分享到..."));
                    break;
                }

                // Same share flow as kind 3, but the third slot must hold an
                // Annotation1stListFragment.
                case 17:
                {
                    export.ExportInfo templ = (export.ExportInfo) this.first;
                    Uri uri = (Uri) this.second;
                    Fragment fragment = (Annotation1stListFragment) this.third;

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(templ.mimeType);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    fragment.startActivity(
                        Intent.createChooser(intent, "分享到..."));
                    break;
                }

                // Applies a finished background bitmap. lastCacheId is set to the cache id first,
                // and then the target view gets the bitmap as its background.
                case 18:
                {
                    BlurBackgroundActivity activity = (BlurBackgroundActivity) this.first;
                    String cacheId = (String) this.third;
                    Bitmap result = (Bitmap) this.second;

                    activity.lastCacheId = cacheId;
                    View view = activity.getTargetView();
                    Resources resources = activity.getResources();
                    // Passing the activity's Resources lets BitmapDrawable scale the bitmap for
                    // the screen density instead of the default density.
                    view.setBackground(new BitmapDrawable(
                        resources,
                        result));
                    break;
                }

                // Reached for kind 19 and any value outside 0 to 18. It shares as kind 3 does,
                // with an Annotation2ndListFragment in the third slot.
                default:
                {
                    export.ExportInfo templ = (export.ExportInfo) this.first;
                    Uri uri = (Uri) this.second;
                    Fragment fragment = (Annotation2ndListFragment) this.third;

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(templ.mimeType);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    fragment.startActivity(
                        Intent.createChooser(intent, "分享到..."));
                    break;
                }
            }

            return UNIT;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns. The throw statement tells the compiler invoke cannot fall
            // through here, and the original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut constructor for kind 18. The cache id is stored in third and the bitmap in second,
     * matching what case 18 reads, even though the parameters arrive in the opposite order.
     */
    public DispatchTask(BlurBackgroundActivity activity, String cacheId, Bitmap bitmap)
    {
        this.kind = 18;
        this.first = activity;
        this.third = cacheId;
        this.second = bitmap;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the throwable is rethrown as is while the
        // compiler treats it as unchecked. The declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }
}
