package app.space2;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.binding.CartTitleBinding;
import app.binding.FragmentTagsBinding;
import app.binding.PathfinderListBinding;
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

/**
 * The kind decides both the action and which fragment type target must be. Pairing a kind with any
 * other fragment type throws ClassCastException.
 */
public final class SpaceClickListener implements View.OnClickListener {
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
                ((BaseSpaceNoteListFragment) fragment).getRecyclerView().q0(0);
                return;
            case 1:
                ((SpaceContainerFragment) fragment).getRecyclerView().q0(0);
                return;
            case 2:
                ((SpaceTagFragment) fragment).getRecyclerView().q0(0);
                return;
            case 3:
                ResultHelper.navigateBack((SettingsNotificationFragment) fragment);
                return;
            case 4:
                ParkFragment parkFragment = (ParkFragment) fragment;
                new FavoriteViaWechatFragment().j0(parkFragment.l(), "");
                return;
            // The tag is submitted only when the check on the input text passes. Otherwise the
            // tag_empty_tips toast is shown and nothing is submitted.
            case 5:
                AddTagDialog addTagDialog = (AddTagDialog) fragment;
                e5.a_2 viewBinding = addTagDialog.binding;
                yf.i.b(viewBinding);
                CharSequence text = ((FragmentTagsBinding) viewBinding).tagInput.getText();
                yf.i.d(text, "getText(...)");
                if (!gg.f_2.z0(text)) {
                    addTagDialog.submitTag();
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.tag_empty_tips, -1);
                    return;
                }
            // confirmEdit runs only when the entered name and tagName fail the comparison. An
            // unchanged name makes the click do nothing.
            case 6:
                EditTagDialog editTagDialog = (EditTagDialog) fragment;
                CartTitleBinding cartTitleBinding = editTagDialog.binding;
                yf.i.b(cartTitleBinding);
                if (!yf.i.a(((EditText) cartTitleBinding.nameInput).getText().toString(), editTagDialog.tagName)) {
                    editTagDialog.confirmEdit();
                    return;
                }
                return;
            case 7:
                PathfinderListFragment pathfinderListFragment = (PathfinderListFragment) fragment;
                e5.a_2 viewBinding2 = pathfinderListFragment.binding;
                yf.i.b(viewBinding2);
                ((PathfinderListBinding) viewBinding2).recyclerView.q0(0);
                return;
            // Every kind above 7 lands here and expects an Annotation2ndListFragment.
            default:
                ((Annotation2ndListFragment) fragment).toggleSelectMode();
                return;
        }
    }
}
