/*
 * Single click-listener class shared by several screens, where kind picks both the expected
 * fragment type and the action. Kinds 0, 1, 2 and 7 scroll a list to the top, 3 leaves the screen,
 * 4 opens a dialog, 5 submits a new tag, 6 confirms a tag edit and any other value toggles select
 * mode. target is cast to the type its kind expects, so pairing a kind with the wrong fragment
 * throws ClassCastException on click.
 */
package app.space2;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.binding.DialogFragmentEditTagBinding;
import app.binding.FragmentTagsBinding;
import app.binding.FragmentPathfinderBinding;
import app.dialog.FavoriteViaWechatFragment;
import app.navigation2.ResultHelper;
import app.notetag.AddTagDialog;
import app.notetag.EditTagDialog;
import app.park.ParkFragment;
import app.webreader.ToastUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.settings.notification.SettingsNotificationFragment;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpaceClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own case; every other value takes the default branch.
     */
    public final int kind;
    public final Fragment target;

    public SpaceClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.target;
        switch (i) {
            case 0:
                ((BaseSpaceNoteListFragment) fragment).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 1:
                ((SpaceContainerFragment) fragment).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 2:
                ((SpaceTagFragment) fragment).getRecyclerView().smoothScrollToPosition(0);
                return;
            case 3:
                ResultHelper.finishOrGoHome((SettingsNotificationFragment) fragment);
                return;
            case 4:
                ParkFragment parkFragment = (ParkFragment) fragment;
                // The dialog is shown in the park fragment's child fragment manager with an empty
                // tag.
                new FavoriteViaWechatFragment().show(parkFragment.getChildFragmentManager(), "");
                return;
            case 5:
                AddTagDialog addTagDialog = (AddTagDialog) fragment;
                ViewBinding viewBinding = addTagDialog.binding;
                Intrinsics.checkNotNull(viewBinding);
                CharSequence text = ((FragmentTagsBinding) viewBinding).etTag.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Whitespace-only input such as "  " counts as blank and only shows the empty-tag
                // toast; anything else calls submitTag.
                if (!StringsKt.isBlank(text)) {
                    addTagDialog.submitTag();
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.tag_empty_tips, -1);
                    return;
                }
            case 6:
                EditTagDialog editTagDialog = (EditTagDialog) fragment;
                DialogFragmentEditTagBinding cartTitleBinding = editTagDialog.binding;
                Intrinsics.checkNotNull(cartTitleBinding);
                // Exact, case-sensitive comparison with no trimming: tagName "work" and input
                // "work" do nothing, while "Work" or "work " calls confirmEdit.
                if (!Intrinsics.areEqual(((EditText) cartTitleBinding.inputView).getText().toString(), editTagDialog.tagName)) {
                    editTagDialog.confirmEdit();
                    return;
                }
                return;
            case 7:
                PathfinderListFragment pathfinderListFragment = (PathfinderListFragment) fragment;
                ViewBinding viewBinding2 = pathfinderListFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentPathfinderBinding) viewBinding2).recyclerView.smoothScrollToPosition(0);
                return;
            default:
                ((Annotation2ndListFragment) fragment).toggleSelectMode();
                return;
        }
    }
}
