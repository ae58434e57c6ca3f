/*
 * Applies one visibility change to a ReviewFragment's ReviewBinding when run, chosen by action. 0
 * shows clContent, 1 shows clReviewDone, 2 hides clReviewDone, 3 and 4 hide clEmpty, and any other
 * value hides clContent. The binding is read from the fragment each time run executes, not
 * captured when the runnable is created.
 */
package app.review2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ui.review.ReviewFragment;

import app.binding.ReviewBinding;

import views.ViewUtils;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows or hides one of the views of a ReviewFragment,
 * chosen by {@code action}.
 */
public final class ReviewCardRunnable implements Runnable {
    // Selects which view is shown or hidden
    public final int action;

    // Reference to the fragment managing the views
    public final ReviewFragment fragment;

    /**
     * @param fragment Reference to the ReviewFragment managing the views
     * @param action Selects which view is shown or hidden
     */
    public ReviewCardRunnable(ReviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment's binding must be non-null at the moment run executes; otherwise
        // checkNotNull throws NullPointerException.
        switch (this.action) {
            case 0:
                ViewBinding viewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The cast assumes the fragment's binding is a ReviewBinding; any other binding
                // type throws ClassCastException.
                ConstraintLayout clContent = ((ReviewBinding) viewBinding).clContent;
                Intrinsics.checkNotNullExpressionValue(clContent, "clContent");
                // Showing goes through ViewUtils.show, whereas hiding sets GONE directly on the
                // view.
                ViewUtils.show(clContent);
                return;
            case 1:
                ViewBinding viewBinding5 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ConstraintLayout clReviewDone = ((ReviewBinding) viewBinding5).clReviewDone;
                Intrinsics.checkNotNullExpressionValue(clReviewDone, "clReviewDone");
                ViewUtils.show(clReviewDone);
                return;

            case 2:
                ViewBinding viewBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                View clReviewDone2 = ((ReviewBinding) viewBinding3).clReviewDone;
                Intrinsics.checkNotNullExpressionValue(clReviewDone2, "clReviewDone");
                // GONE also takes the view out of layout, so neighbouring views can move into its
                // space.
                clReviewDone2.setVisibility(View.GONE);
                return;
            case 3:
                ViewBinding viewBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                View clEmpty  = ((ReviewBinding) viewBinding2).clEmpty;
                Intrinsics.checkNotNullExpressionValue(clEmpty , "clEmpty");
                clEmpty .setVisibility(View.GONE);
                return;
            case 4:
                ViewBinding viewBinding6 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                View clEmpty3 = ((ReviewBinding) viewBinding6).clEmpty;
                Intrinsics.checkNotNullExpressionValue(clEmpty3, "clEmpty");
                clEmpty3.setVisibility(View.GONE);
                return;

            // Any action outside 0 to 4, for example 5 or -1, lands here and hides clContent.
            default:
                ViewBinding viewBinding4 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                View clContent2 = ((ReviewBinding) viewBinding4).clContent;
                Intrinsics.checkNotNullExpressionValue(clContent2, "clContent");
                clContent2.setVisibility(View.GONE);
        }
    }
}
