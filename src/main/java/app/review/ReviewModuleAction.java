/*
 * Routes one of several review-module callbacks for a fragment, chosen by the invokerType fixed at
 * construction. Type 0 opens an empty idea editor sheet, and types 1 and 2 open the review screen.
 * Any other type treats the argument as a note card and swaps which card is visible. The card
 * branch stores the note into the fragment, and type 2 later passes it on when navigating. Every
 * branch returns Unit.
 */
package app.review;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.ui.container.module.review.ReviewModuleFragment;

import app.binding.FilterChipBinding;
import app.binding.FontDownloadBinding;

import kotlin.Unit;

import java.util.HashMap;

import app.navigation2.Navigator;

import app.note2.IdeaEditorSheet;
import app.note2.NoteParamsFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReviewModuleAction implements Function1 {
    public final int invokerType;
    public final ReviewModuleFragment fragment;

    public ReviewModuleAction(ReviewModuleFragment reviewModuleFragment, int i) {
        this.invokerType = i;
        this.fragment = reviewModuleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // invokerType picks the action; the argument is read only in the default branch.
        int i = this.invokerType;
        Unit unit = Unit.INSTANCE;
        ReviewModuleFragment reviewModuleFragment = this.fragment;
        switch (i) {
            case 0: {
                HashMap drafts = IdeaEditorSheet.mDrafts;
                TextNoteParams params = NoteParamsFactory.createEmpty();
                IdeaEditorSheet sheet = new IdeaEditorSheet();
                sheet.params = params;
                // The sheet is shown in the fragment's child fragment manager under a tag equal to
                // the fragment class's simple name.
                sheet.show(reviewModuleFragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(reviewModuleFragment.getClass()).getSimpleName());
                return unit;
            }
            case 1: {
                FragmentActivity LIFECYCLE = reviewModuleFragment.getActivity();
                // Navigation is skipped when getActivity() returns null.
                if (LIFECYCLE != null) {
                    // Opens review with no note card and 3 as the last argument, while type 2
                    // passes the fragment's current note card and 2.
                    Navigator.openReview(LIFECYCLE, null, 3);
                }
                return unit;
            }
            case 2: {
                FragmentActivity LIFECYCLE2 = reviewModuleFragment.getActivity();
                if (LIFECYCLE2 != null) {
                    Navigator.openReview(LIFECYCLE2, reviewModuleFragment.noteCard, 2);
                }
                return unit;
            }
            default: {
                // Any invokerType outside 0 to 2 lands here, so obj must be a NoteCardVO or null,
                // or the cast throws ClassCastException.
                NoteCardVO noteCardVO = (NoteCardVO) obj;
                // Null hides the overlay card and shows the icon card's root. checkNotNull throws
                // if the fragment's binding is already gone.
                if (noteCardVO == null) {
                    FontDownloadBinding binding = reviewModuleFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    MaterialCardView materialCardView = (MaterialCardView) binding.overlayView;
                    materialCardView.setVisibility(View.GONE);
                    FontDownloadBinding binding2 = reviewModuleFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    MaterialCardView materialCardView2 = (MaterialCardView) ((FilterChipBinding) binding2.iconView).rootView;
                    materialCardView2.setVisibility(View.VISIBLE);
                } else {
                    // Saved first so that a later type 2 action navigates with this card.
                    reviewModuleFragment.noteCard = noteCardVO;
                    FontDownloadBinding binding3 = reviewModuleFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    MaterialCardView materialCardView3 = (MaterialCardView) binding3.overlayView;
                    materialCardView3.setVisibility(View.VISIBLE);
                    FontDownloadBinding binding4 = reviewModuleFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    MaterialCardView materialCardView4 = (MaterialCardView) ((FilterChipBinding) binding4.iconView).rootView;
                    materialCardView4.setVisibility(View.GONE);
                    FontDownloadBinding binding5 = reviewModuleFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    // The card's content string and time footer fill the title and secondary text
                    // views.
                    binding5.titleText.setText(noteCardVO.getCardContentString());
                    ((TextView) binding5.secondaryView).setText(noteCardVO.getTimeFooter());
                }
                return unit;
            }
        }
    }
}
