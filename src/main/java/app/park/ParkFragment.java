/*
 * Shows the park screen with the user's profile, today's reading figures and a heat map. Its
 * layout comes from ParkBindingInflater through the base class. onViewCreated sets up click
 * handlers and a user observer that both render through bindUser. onResume starts two background
 * loads on ResultHelper.executor. Each load stores its result in a field here and then queues a
 * ParkLoadTask that copies that field into the views, so the fields are shared between a worker
 * thread and the UI.
 */
package app.park;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.park.TodayItemBean;
import com.norrenex.app.model.user.UserVOV2;

import app.account.login.UserSession;
import app.ui.base.BaseBindingFragment;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.ParkBinding;
import app.binding.SelectionBarBinding;
import app.home.ui.HomeItemHandler;
import app.imageutil.ImageUtils;
import kotlin.math.MathKt;
import app.account.delete.FunctionObserver;
import app.space2.SpaceClickListener;
import app.navigation2.ActionRunnable;
import app.navigation2.ResultHelper;
import app.util.ContextUtils;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ParkFragment extends BaseBindingFragment {
    /**
     * Written by the background load of kind 0 and read by the render of kind 2. It stays null
     * until the first load delivers a value.
     */
    public TodayItemBean todayItem;
    /**
     * Written by the heat-map load and read by the render of kind 1. It stays null until that load
     * delivers a value.
     */
    public ArrayList heatMapData;

    public ParkFragment() {
        super(ParkBindingInflater.INSTANCE);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Insets are read ignoring visibility, so the padding does not jump when the bars are
        // hidden or shown.
        Insets insetsIgnoringVisibility = windowInsetsCompat.getInsetsIgnoringVisibility(7);
        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");

        LinearLayout linearLayout = ((ParkBinding) binding).llContainer;
        // Top padding is the 56 dp value, converted and rounded, plus the top inset; bottom
        // padding is just the bottom inset. For example, a converted value of 112.0 with a top
        // inset of 48 gives a top padding of 160.
        linearLayout.setPadding(linearLayout.getPaddingLeft(), MathKt.roundToInt(ContextUtils.dpToPx(linearLayout, 56)) + insetsIgnoringVisibility.top, linearLayout.getPaddingRight(), insetsIgnoringVisibility.bottom);

        View root = ((ParkBinding) binding).root;
        Intrinsics.checkNotNull(root);
        // Side insets are applied to the root while its own top and bottom padding are kept, so
        // content clears the side bars only.
        root.setPadding(insetsIgnoringVisibility.left, root.getPaddingTop(), insetsIgnoringVisibility.right, root.getPaddingBottom());

        super.onApplyWindowInsets(view, windowInsetsCompat);
        // The insets are returned unconsumed, so views further down the hierarchy still receive
        // them.
        return windowInsetsCompat;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Task 0 loads today's item and task 3 loads the heat map. Both run again on every resume,
        // so the figures refresh each time the screen comes back to the foreground.
        Function0[] actions = new Function0[]{
                new ParkLoadTask(this, 0),
                new ParkLoadTask(this, 3)
        };

        ExecutorService executorService = ResultHelper.executor;
        // The bound of 2 must match the length of the actions array.
        for (int i = 0; i < 2; i++) {
            Function0 task = actions[i];
            ResultHelper.executor.execute(new ActionRunnable(task, 1));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The fragment itself is the insets listener, so onApplyWindowInsets above runs whenever
        // the root receives insets.
        ViewCompat.setOnApplyWindowInsetsListener(((ParkBinding) binding).root, this);

        SelectionBarBinding panel = ((ParkBinding) binding).layoutToolbar;

        ImageView btnFavorite = panel.topRightIcon2;
        btnFavorite.setImageResource(R.drawable.ic_pro_40_24);
        ViewUtils.setClickListener(btnFavorite, new HomeItemHandler(7));

        ImageView btnSettings = panel.topRightIcon;
        btnSettings.setImageResource(R.drawable.ic_nav_settings_40);
        // Click listener kinds here must match the branches in ParkClickListener: 0 opens
        // settings, 1 goes back, and 2 to 4 open the dialogs.
        ViewUtils.setClickListener(btnSettings, new ParkClickListener(this, 0));

        ImageView imageView2 = panel.backIcon;
        ViewUtils.setClickListener(imageView2, new ParkClickListener(this, 1));

        ConstraintLayout clWechat = ((ParkBinding) binding).clWechat;
        clWechat.setOnClickListener(new SpaceClickListener(4, this));

        ConstraintLayout clPlugin = ((ParkBinding) binding).clPlugin;
        ViewUtils.setClickListener(clPlugin, new ParkClickListener(this, 2));

        ConstraintLayout clLink = ((ParkBinding) binding).clLink;
        ViewUtils.setClickListener(clLink, new ParkClickListener(this, 3));

        ConstraintLayout clImport = ((ParkBinding) binding).clImport;
        ViewUtils.setClickListener(clImport, new ParkClickListener(this, 4));

        LiveData userLiveData = UserSession.userLiveData;
        LifecycleOwner owner = getViewLifecycleOwner();
        ParkClickListener observer = new ParkClickListener(this, 5);
        // Tied to the view lifecycle owner, so LiveData stops delivering to this observer once the
        // view is destroyed. Kind 5 falls into the listener's default branch, which calls
        // bindUser.
        userLiveData.observe(owner, new FunctionObserver(8, observer));

        // Renders the current user at once rather than waiting for the next LiveData update. With
        // no user, the views stay as they were inflated.
        UserVOV2 user = UserSession.getUser();
        if (user == null) {
            return;
        }
        bindUser(user);
    }

    /**
     * This screen supplies no card binding to the base class.
     */
    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        SelectionBarBinding selectionBarBinding = ((ParkBinding) this.binding).layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(selectionBarBinding, "layoutToolbar");
        return selectionBarBinding;
    }

    @Override
    public final View getContentView() {
        ScrollView scrollView = ((ParkBinding) this.binding).sv;
        Intrinsics.checkNotNullExpressionValue(scrollView, "sv");
        return scrollView;
    }

    /**
     * Must run only while the view binding exists, because it writes into the views without any
     * check.
     */
    public final void bindUser(UserVOV2 user) {
        ParkBinding binding = (ParkBinding) this.binding;
        ImageUtils.loadImageOptional(binding.ivAvatarBig, user.getAvatar(), 6);

        TextView userName = ((ParkBinding) this.binding).tvUserName;
        String string = user.getName();
        // A null name is shown as an empty string inside the formatted text rather than as the
        // word "null".
        userName.setText(getString(R.string.manager_name, string == null ? "" : string));

        ((ParkBinding) this.binding).tvActiveDays.setText(getString(R.string.active_days, String.valueOf(user.getDays())));
        // The medal card is shown only when a medal number exists; otherwise it is set to GONE so
        // it takes no space in the layout.
        if (user.getSpiritualShareholderMedalNo() != null) {
            ((ParkBinding) this.binding).cvMedal.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("精神股东 No.");
            sb.append(user.getSpiritualShareholderMedalNo());
            ((ParkBinding) this.binding).tvMedal.setText(sb.toString());
        } else {
            ((ParkBinding) this.binding).cvMedal.setVisibility(View.GONE);
        }
    }
}
