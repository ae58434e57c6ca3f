/*
 * Bottom sheet that offers to connect the user's Notion account. getBinding inflates the layout
 * and checks that ten named child views exist, throwing on the first one that is missing. It then
 * builds the binding from the CoordinatorLayout root, clGo, ivClose and view. setupContent
 * attaches SyncToNotionClickAction handlers to ivClose and clGo and then registers the dialog in
 * ActivityHolder.notionDialog. onDestroy removes that registration.
 */
package app.notion;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;

import views.ViewUtils;

import app.network.ApiClient;

import app.binding.SyncToNotionBinding;

import app.helpers.AppHelper;

import app.ui.BaseBottomSheetFragment;

import app.holder.ActivityHolder;

import app.api.NotionApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that starts the Notion authorization. While its content is set up, it registers
 * itself in ActivityHolder.notionDialog, and M() clears that.
 */
public final class SyncToNotionDialog extends BaseBottomSheetFragment<SyncToNotionBinding> {

  public Function1 confirmAction;
  
  /**
   * Each dialog instance creates its own NotionApi proxy from the shared Retrofit client when it
   * is constructed.
   */
  public final NotionApi notionService = (NotionApi) ApiClient.retrofit.create(NotionApi.class);

  @Override
  public final ViewBinding getBinding() {
    // The layout is inflated with no parent, so the root gets no layout params from a container.
    View view = getLayoutInflater().inflate(R.layout.dialog_fragment_sync_to_notion, null, false);

    int id_ = R.id.clGo;
    ConstraintLayout clGo = (ConstraintLayout) AppHelper.findViewInChildren(view, id_);

    if (clGo != null) {
      id_ = R.id.cvContinue;
      CardView cvContinue = (CardView) AppHelper.findViewInChildren(view, id_);
      if (cvContinue != null) {

        id_ = R.id.ivClose;
        ImageView ivClose = (ImageView) AppHelper.findViewInChildren(view, id_);
        if (ivClose != null) {

          id_ = R.id.ivCover;
          ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, id_);

          if (ivCover != null) {

            id_ = R.id.ivHandle;
            ImageView ivHandle = (ImageView) AppHelper.findViewInChildren(view, id_);

            if (ivHandle != null) {
              id_ = R.id.llGoToFlomo;
              LinearLayout llGoToFlomo = (LinearLayout) AppHelper.findViewInChildren(view, id_);

              if (llGoToFlomo != null) {
                id_ = R.id.tv1;
                TextView tv1 = (TextView) AppHelper.findViewInChildren(view, id_);

                if (tv1 != null) {

                  id_ = R.id.tvGo;
                  TextView tvGo = (TextView) AppHelper.findViewInChildren(view, id_);

                  if (tvGo != null) {

                    id_ = R.id.tvTitle;
                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, id_);

                    if (tvTitle != null) {

                      id_ = R.id.view;
                      View view3 = AppHelper.findViewInChildren(view, id_);

                      if (view3 != null)
                        return new SyncToNotionBinding((CoordinatorLayout)view, clGo, ivClose, view3);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id_ holds the id of the first lookup that returned null, because each step sets it before
    // searching.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_)));
  }

  @Override
  public final void onDestroy() {
    SyncToNotionDialog current = ActivityHolder.notionDialog;
    // The static is cleared only if it still points to this dialog, so destroying an older dialog
    // does not unregister a newer one.
    if (current == this)
      ActivityHolder.notionDialog = null;
    super.onDestroy();
  }
  
  @Override
  public final void setupContent(Bundle bundle) {
    // A non-null bundle means the fragment is being recreated from saved state. The dialog is
    // dismissed instead of being rebuilt, and allowing state loss keeps the dismiss from failing
    // after state is saved.
    if (bundle != null) {
      dismissAllowingStateLoss();
      return;
    } 
    
    ViewBinding binding_ = this.binding;
    Intrinsics.checkNotNull(binding_);

    ViewUtils.setOnClick(((SyncToNotionBinding)binding_).ivClose, new SyncToNotionClickAction(this, 0));
    Dialog dialog = getDialog();

    // Either the dialog or its window can be null. In that case the window flag change is skipped
    // and setup continues.
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.clearFlags(2); 
    } 

    binding_ = this.binding;
    Intrinsics.checkNotNull(binding_);
    ViewUtils.setOnClick(((SyncToNotionBinding)binding_).clGo, new SyncToNotionClickAction(this, 1));
    // Registration happens last, after both click handlers are in place.
    ActivityHolder.notionDialog = this;
  }
}
