/*
 * Packs many small, unrelated UI actions into one Function0 so a single class can serve as the
 * callback for screens, dialogs and list items. The kind chosen at construction picks a branch in
 * invoke, and that branch casts target to the one type it works on, so kind and target must be set
 * up together or invoke fails with a ClassCastException. Most branches act for their side effects
 * and return Unit, while kinds 1, 3 and 6 return a list of fragments, a disk cache and an inflated
 * view binding. Any kind not matched, including negative ones, is handled as a review card.
 */
package app.account.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.BlurBackgroundActivity;
import app.api.LoginApi;
import app.binding.ReaderThemeBinding;
import app.binding.ReviewBinding;
import app.binding.ReviewCardBinding;
import app.bottombar.BottomItem;
import app.coroutine.CoroutineAdapter;
import app.module.tenmin.TenMinModuleFragment;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.note.ui.NoteInfoDialog;
import app.note.ui.NoteInfoFragment;
import coil3.disk.DiskCache;
import app.reader.theme.ReaderThemeDialog;
import app.review2.ReviewCardViewHolder;
import app.settings.AccountActionHandler;
import app.settings.AccountManagerFragment;
import app.settings.SettingsFragment;
import app.tasks.DispatchTask;
import coil3.RealImageLoader;
import app.cylalin.CylaLinFragment;
import app.ui.base.BaseBindingFragment;
import app.ui.holder.NoteRecordListFragment;
import app.ui.tag.TagModuleState;
import app.verifycode.ServiceProvider;
import app.webreader.ToastUtils;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.account.PhoneUnbindActivity;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.model.review.ReviewVO;
import com.norrenex.app.model.review.TimeRange;
import com.norrenex.app.model.user.WxBindBody;
import com.norrenex.app.ui.container.module.tag.TagModuleFragment;
import com.norrenex.app.ui.dev.DevActivity;
import com.norrenex.app.ui.review.ReviewFragment;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import pathfinder.PathfinderModuleFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchAction implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 13 each have their own case and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match what that branch casts it
     * to.
     */
    public final Object target;

    public DispatchAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Keeps bottomItem as the target that kind i acts on.
     */
    public DispatchAction(BaseBindingFragment baseBindingFragment, BottomItem bottomItem, int i) {
        this.kind = i;
        this.target = bottomItem;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Stays null unless the review branch gets a response that carries a list.
        ArrayList<NoteCardVO> arrayList = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                PhoneUnbindActivity phoneUnbindActivity = (PhoneUnbindActivity) obj;
                int i2 = PhoneUnbindActivity.DEFAULT_FLAG;
                phoneUnbindActivity.finish();
                return unit;
            case 1:
                NoteInfoDialog noteInfoDialog = (NoteInfoDialog) obj;
                String noteId = noteInfoDialog.noteId;
                NoteDetailInfo noteDetailInfo = noteInfoDialog.noteDetailInfo;
                // Builds the two pages of the note info dialog: the info page, wired back to the
                // dialog through callback, and the record list page, which gets the note id
                // through its arguments bundle.
                Intrinsics.checkNotNullParameter(noteId, "noteId");
                NoteInfoFragment noteInfoFragment = new NoteInfoFragment();
                noteInfoFragment.noteId = noteId;
                noteInfoFragment.noteDetail = noteDetailInfo;
                noteInfoFragment.callback = noteInfoDialog;
                String str = noteInfoDialog.noteId;
                Intrinsics.checkNotNullParameter(str, "noteId");
                Fragment noteRecordListFragment = new NoteRecordListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_note_id", str);
                noteRecordListFragment.setArguments(bundle);
                // The returned list keeps this order, info page first and record list second.
                return CollectionsKt.listOf(new Fragment[]{noteInfoFragment, noteRecordListFragment});
            case 2:
                ((PathfinderModuleFragment) obj).setupContent();
                return unit;
            // Returns the image loader's disk cache, which is created on first use.
            case 3:
                return (DiskCache) ((RealImageLoader) obj).getOptions().getDiskCacheLazy().getValue();
            case 4:
                AccountManagerFragment accountManagerFragment = (AccountManagerFragment) obj;
                // Sends a bindWx request with a WxBindBody of null and false through the login
                // service held by the fragment's view model, and turns the call into LiveData so
                // the result can be observed.
                LiveData bindWx = CoroutineAdapter.toLiveData(((LoginApi) ((PhoneLoginViewModel) accountManagerFragment.viewModel.getValue()).apiHolder.service).bindWx(new WxBindBody((String) null, false)));
                AccountActionHandler accountActionHandler = new AccountActionHandler(accountManagerFragment, 4);
                // Observing with the fragment as lifecycle owner stops delivery once the fragment
                // is destroyed; the result goes to an AccountActionHandler of kind 4.
                bindWx.observe(accountManagerFragment, new ObserverWrapper(6, accountActionHandler));
                return unit;
            case 5:
                Context context = ((SettingsFragment) obj).requireContext();
                context.startActivity(new Intent(context, DevActivity.class));
                return unit;
            case 6:
                // Inflates the dialog layout without a parent, then checks each required child in
                // turn; i3 always holds the id being checked, so a failure can name it.
                View inflate = ((ReaderThemeDialog) obj).getLayoutInflater().inflate(R.layout.dialog_reader_theme, null, false);
                int i3 = R.id.barView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.barView);
                if (imageView != null) {
                    i3 = R.id.btnConfirm;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
                    if (constraintLayout != null) {
                        i3 = R.id.cardCustom;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardCustom);
                        if (cardView != null) {
                            i3 = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                i3 = R.id.tvGo;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGo);
                                if (textView != null) {
                                    // All five children were found; only the root, the confirm
                                    // button and the list go into the binding.
                                    return new ReaderThemeBinding((ConstraintLayout) inflate, constraintLayout, recyclerView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; for example, if cardCustom is missing,
                // i3 is R.id.cardCustom and the message ends with that resource name.
                String resourceName = inflate.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 7:
                TagModuleFragment tagModuleFragment = (TagModuleFragment) obj;
                // The success toast shows first, whether or not the module was already enabled.
                ToastUtils.showToastResource(R.string.tag_create_success, -1);
                // getClass throws a NullPointerException when tagManager is null, before the
                // enabled flag is touched.
                tagModuleFragment.tagManager.getClass();
                // The flag makes the background job start only on the first success; later calls
                // find it set and start nothing.
                if (!TagModuleState.enabled) {
                    TagModuleState.enabled = true;
                    ResultHelper.runInBackground(new ServiceProvider(5));
                }
                return unit;
            case 8:
                ((BlurBackgroundActivity) obj).loadBlurredBackground(0);
                return unit;
            case 9:
                SimpleTextNoteDetailVO simpleTextNoteDetailVO = (SimpleTextNoteDetailVO) obj;
                Intrinsics.checkNotNullParameter(simpleTextNoteDetailVO, "bean");
                // Joins the copy lines with newlines; a limit of -1 means no limit, so the
                // ellipsis marker is never added. Two lines a and b give a, a newline, then b.
                String joinToString$default = CollectionsKt.joinToString(simpleTextNoteDetailVO.getCopyContent(), "\n", "", "", -1, "...", null);
                Intrinsics.checkNotNullParameter(joinToString$default, "content");
                Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", joinToString$default));
                ToastUtils.showToastResource(R.string.copied, -1);
                return unit;
            case 10:
                ((TenMinModuleFragment) obj).setupContent();
                return unit;
            case 11:
                ((CylaLinFragment) obj).setupContent();
                return unit;
            case 12:
                ReviewFragment reviewFragment = (ReviewFragment) obj;
                // Requests reviews for the all-time range and turns the raw response into an
                // ApiResult.
                ApiResult parseResponse = ResultHelper.parseResponse(reviewFragment.service.getReviews(TimeRange.AllTime, 10, null));
                ViewBinding viewBinding = reviewFragment.binding;
                // The fragment's view binding must exist here, so this kind must run while the
                // fragment's view is alive or a NullPointerException is thrown.
                Intrinsics.checkNotNull(viewBinding);
                // deliverToView gets the result together with the root view and yields a ReviewVO
                // or null; on null nothing further runs.
                ReviewVO reviewVO = (ReviewVO) ResultHelper.deliverToView(parseResponse, ((ReviewBinding) viewBinding).root);
                if (reviewVO != null) {
                    ArrayList<NoteCardVO> list2 = reviewVO.getList();
                    arrayList = list2;
                }
                if (arrayList != null) {
                    // The list is handed on as a DispatchTask of kind 22, passed to runIfAlive
                    // with the fragment.
                    ResultHelper.runIfAlive(reviewFragment, new DispatchTask(reviewFragment, 22, arrayList));
                }
                return unit;
            case 13:
                // Same copy steps as kind 9, but the content comes from a note card and no null
                // check is made on the target first.
                String joinToString$default2 = CollectionsKt.joinToString(((NoteCardVO) obj).getCopyContent(), "\n", "", "", -1, "...", null);
                Intrinsics.checkNotNullParameter(joinToString$default2, "content");
                Object systemService2 = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService2, "getSystemService(...)");
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("nl", joinToString$default2));
                ToastUtils.showToastResource(R.string.copied, -1);
                return unit;
            default:
                ReviewCardViewHolder reviewCardViewHolder = (ReviewCardViewHolder) obj;
                ReviewCardBinding reviewCardBinding = reviewCardViewHolder.binding;
                // Nothing changes unless the mask is visible. Then the top mask becomes GONE
                // and the bottom mask VISIBLE.
                if (reviewCardViewHolder.maskVisible) {
                    View topMask = reviewCardBinding.ivMaskTop;
                    Intrinsics.checkNotNullExpressionValue(topMask, "ivMaskTop");
                    topMask.setVisibility(View.GONE);
                    View bottomMask = reviewCardBinding.ivMaskBottom;
                    Intrinsics.checkNotNullExpressionValue(bottomMask, "ivMaskBottom");
                    bottomMask.setVisibility(View.VISIBLE);
                }
                return unit;
        }
    }
}
