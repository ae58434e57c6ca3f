/*
 * Routes a view click to one of many actions, chosen by an integer type fixed at construction, and
 * casts the paired target object to whatever class that type expects. Most types scroll a
 * fragment's list back to position 0. Others dismiss a dialog or sheet, toggle the flashlight,
 * close an activity, copy a mailbox address, pass the click to a holder's callback, or seek audio
 * forward. Type and target never change after construction, so a mismatched pair fails with
 * ClassCastException only when the view is clicked.
 */
package app.archive.callbacks;

import app.actions.AudioPlayerViewModel;
import app.actions.TaskDispatcher;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.audio.AudioPlayerSheet;

import app.bottombar.BottomViewHolder;
import app.ui.card.ContainerItemHolder;
import app.ui.card.ContentActions;
import app.ui.card.ContentItem;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.FlashlightClick;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.ui.archive.ArchiveListFragment;
import com.norrenex.app.ui.container.container_in_container.SubsetFragment;
import com.norrenex.app.ui.note.NoteListFragment;
import com.norrenex.app.ui.subscription.list.SubListFragment;
import com.norrenex.app.ui.tag.content.OtherPeopleTagContentListFragment;
import com.norrenex.app.ui.tag.content.TagContentListFragment;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import app.container.detail.ContainerDetailFragment;

import app.AppGlobals;

import app.binding.ContainerNoteBinding;
import app.binding.SubListBinding2;
import app.binding.DetailBinding;
import app.binding.SubListBinding;
import app.binding.TagListBinding;

import app.history.ReadHistoryFragment;

import app.mail.ItemViewHolder;
import app.mail.MailSubFragment;

import app.mailbox.MailBoxBottomSheet;

import app.container.ui.ContainerInfoViewHolder;
import notes.ContainerNoteFragment;
import app.container.ui.ContainerViewHolder;

/* Library internals (Material TextInputLayout end icons), left out of the build: the served library holds them; the app never uses this import (kind 25).
import o8.r_2;
*/

import options.OptionItemHolder;

import app.subscribe.SubCodeFragment;

import app.ui.card.TagItemHolder;
import app.tag.TagListFragment;
import app.tag.ContainerClickHolder;

import app.webreader.ToastUtils;

import androidx.transition.TransitionManager;

import trash.TrashFragment;

import app.navigation2.ResultHelper;
import app.navigation2.Navigator;


import kotlin.jvm.functions.Function1;

/** Dispatches a click to the target selected by {@code type}. */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Each value pairs with one target class, and values without
     * their own case fall to the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. Its runtime class must match the class that branch casts
     * to.
     */
    public final Object target;

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Copies both fields into locals and switches on the type. Every branch returns right after
     * its action, so exactly one action runs per click. The clicked view itself is passed on only
     * by type 6.
     */
    @Override
    public final void onClick(View view) {
        int currentType = type;
        Object currentTarget = target;
        switch (currentType) {
            // Types 0, 10, 11, 18, 19, 22, 26, 27 and the default call getRecyclerView() on a
            // fragment and smooth-scroll to the top. Types 9, 14, 15 and 20 reach their list
            // through the fragment's view binding instead.
            case 0:
                ((ArchiveListFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 1:
                {
                    // The holder is passed whole to its options' bindTagHolder, and nothing else
                    // runs for this type.
                    TagItemHolder holder = (TagItemHolder) currentTarget;
                    ((ContentActions) holder.options).bindTagHolder(holder);
                    return;
                }
            case 2:
                {
                    ContainerItemHolder holder = (ContainerItemHolder) currentTarget;
                    ContentItem item = holder.boundItem;
                    ContentActions actions = holder.options;
                    // A container item in selection mode toggles its selected flag, tells the
                    // actions, then redraws the background so the highlight matches the new flag.
                    // In any other case, including an item that is not a ContainerItemVO, the
                    // click opens the item's detail by id.
                    if (actions.isSelectionMode() && item instanceof ContainerItemVO) {
                        ContainerItemVO vo = (ContainerItemVO) item;
                        vo.setSelected(!vo.isSelected());
                        actions.onContainerClick(vo);
                        holder.updateBackground();
                    } else {
                        // The context comes from the binding root cast to FrameLayout, so the
                        // holder's layout root must be a FrameLayout.
                        Context context = ((FrameLayout) holder.binding.getRoot()).getContext();
                        Navigator.openContainerDetail(context, item.getId(), null);
                    }
                    return;
                }
            case 3:
                ((MaterialDatePicker) currentTarget).dismiss();
                return;
            case 4:
                FlashlightClick.onClickFlashlight((BaseCameraScanActivity) currentTarget);
                return;
            case 5:
                {
                    OptionItemHolder holder = (OptionItemHolder) currentTarget;
                    // The callback stored on the holder receives the holder itself, not the
                    // clicked view.
                    holder.onClick.invoke(holder);
                    return;
                }
            case 6:
                {
                    Function1 onClick = ((BottomViewHolder) currentTarget).optionalTarget;
                    // optionalTarget may be null, and then the click does nothing.
                    if (onClick != null) {
                        onClick.invoke(view);
                    }
                    return;
                }
            case 7:
                {
                    SubCodeFragment fragment = (SubCodeFragment) currentTarget;
                    // pendingState gives one button two uses. When it is true the dialog closes
                    // and may navigate to the subscription list. When it is false the button is
                    // disabled, a loading view appears and the work moves to a background task.
                    if (fragment.pendingState) {
                        fragment.dismiss();
                        // The activity check runs after dismiss, so a fragment that is no longer
                        // attached skips the navigation.
                        if (fragment.shouldEnterSubList && fragment.getActivity() != null) {
                            HomeNavigator.navigate(new SubListFragment(), false);
                        }
                    } else {
                        fragment.updateButtonState(false);
                        ViewBinding binding = fragment.binding;
                        // beginDelayedTransition must run before the visibility change, because it
                        // records the current layout and animates only the changes made after it.
                        TransitionManager.beginDelayedTransition(((DetailBinding) binding).content, null);
                        ViewBinding binding1 = fragment.binding;
                        ((DetailBinding) binding1).loadingView.setVisibility(View.VISIBLE);
                        // The task is handed to ResultHelper.runInBackground with the fragment as
                        // its target, so the button stays disabled until that task updates it.
                        ResultHelper.runInBackground(new TaskDispatcher(7, fragment));
                    }
                    return;
                }
            case 8:
                {
                    Activity activity = (WebActivity) currentTarget;
                    activity.finish();
                    return;
                }
            case 9:
                {
                    ViewBinding binding = ((SubListFragment) currentTarget).binding;
                    ((SubListBinding) binding).recyclerView.smoothScrollToPosition(0);
                    return;
                }
            case 10:
                ((SubsetFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 11:
                ((ContainerDetailFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 12:
                ((MailBoxBottomSheet) currentTarget).dismiss();
                return;
            case 13:
                {
                    // The holder's bean must be a MailBoxBean. Its address goes to the system
                    // clipboard under the label "nl", and a short toast confirms the copy.
                    MailBoxBean bean = (MailBoxBean) ((ItemViewHolder) currentTarget).bean;
                    String address = bean.getAddress();
                    Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", address));
                    ToastUtils.show("\u90ae\u7bb1\u5df2\u590d\u5236");
                    return;
                }
            case 14:
                {
                    ViewBinding binding = ((MailSubFragment) currentTarget).binding;
                    ((SubListBinding2) binding).recyclerView.smoothScrollToPosition(0);
                    return;
                }
            case 15:
                {
                    ViewBinding binding = ((ContainerNoteFragment) currentTarget).binding;
                    ((ContainerNoteBinding) binding).recyclerView.smoothScrollToPosition(0);
                    return;
                }
            case 16:
                {
                    ContainerViewHolder holder = (ContainerViewHolder) currentTarget;
                    // As with type 5, the holder's own onClick function receives the holder.
                    holder.onClick.invoke(holder);
                    return;
                }
            case 17:
                {
                    ContainerInfoViewHolder holder = (ContainerInfoViewHolder) currentTarget;
                    // Unlike types 5 and 16, this callback gets only the container id, read from
                    // the holder's info, not the holder.
                    Function1 onOpen = holder.onClick;
                    ContainerInfoVO info = holder.info;
                    onOpen.invoke(info.getId());
                    return;
                }
            case 18:
                ((OtherPeopleTagContentListFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 19:
                ((TagContentListFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 20:
                {
                    ViewBinding binding = ((TagListFragment) currentTarget).binding;
                    ((TagListBinding) binding).rv.smoothScrollToPosition(0);
                    return;
                }
            case 21:
                {
                    ContainerClickHolder holder = (ContainerClickHolder) currentTarget;
                    // The holder's onExpandClick function is called, not a general click callback.
                    holder.onExpandClick.invoke(holder);
                    return;
                }
            case 22:
                ((TempStorageListFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            /* Library internals (Material TextInputLayout end icons: clear text, dropdown menu, password toggle), left out of the build: the served library holds them; the app never uses these kinds.
            case 23:
                {
                    o8.d_2 delegate = (o8.d_2) currentTarget;
                    EditText editText = delegate.i;
                    // Does nothing when delegate.i is null. A null Editable is skipped, but p()
                    // still runs.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.p();
                    }
                    return;
                }
            case 24:
                ((o8.i) currentTarget).t();
                return;
            case 25:
                {
                    r_2 delegate = (r_2) currentTarget;
                    TextView field = delegate.f;
                    if (field != null) {
                        // The selection end is read before the transformation method is swapped
                        // and restored afterwards, so the cursor keeps its place. A negative
                        // value, meaning no selection, is not restored.
                        int selectionEnd = field.getSelectionEnd();
                        TextView field1 = delegate.f;
                        // Toggles between plain and masked password text
                        if (field1 != null && field1.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.f.setTransformationMethod(null);
                        } else {
                            delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.f.setSelection(selectionEnd);
                        }
                        delegate.p();
                    }
                    return;
                }
            */
            case 26:
                ((TrashFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 27:
                ((NoteListFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 28:
                {
                    AudioPlayerSheet sheet = (AudioPlayerSheet) currentTarget;
                    AudioPlayerViewModel viewModel = sheet.getViewModel();
                    // Skips forward 30 seconds, capped at the duration
                    long forward = sheet.getViewModel().position + 30000;
                    long duration = sheet.getViewModel().duration;
                    // Example: at position 95000 with duration 120000, forward is 125000, which
                    // exceeds the duration, so the seek goes to 120000. At position 10000 the seek
                    // goes to 40000.
                    viewModel.seekTo((int) (forward > duration ? duration : forward));
                    return;
                }
            // Every type not matched above lands here, so its target must be a ReadHistoryFragment
            // or the cast throws ClassCastException.
            default:
                ((ReadHistoryFragment) currentTarget).getRecyclerView().smoothScrollToPosition(0);
                return;
        }
    }
}
