/*
 * Shows the review card. onCreateView inflates the layout and binds six required views by hand
 * into one holder; a missing view stops creation with an exception that names it. onViewCreated
 * reads that holder to set the empty-state label and the title-bar text and icon, to attach click
 * handlers to the empty-state part, the title bar and the card, and to observe the shared review
 * LiveData. Each handler and the observer callback is a ReviewModuleAction for this fragment, told
 * apart by its integer. onDestroyView drops the holder, so it exists only while the view does.
 */
package com.norrenex.app.ui.container.module.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.account.delete.FunctionObserver;
import app.review.ReviewModuleAction;
import app.review.ReviewStateHolder;

import views.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.review.NoteCardVO;

import androidx.viewbinding.ViewBindings;

import app.binding.CartTitleBinding;
import app.binding.FilterChipBinding;
import app.binding.FontDownloadBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Review module card. Its views are bound by hand in onCreateView and released in onDestroyView.
 */
public class ReviewModuleFragment extends Fragment {
   /**
    * Non-null only between onCreateView and onDestroyView; onViewCreated reads it through
    * checkNotNull.
    */
   public FontDownloadBinding binding;
   public final int layoutId = R.layout.fragment_review_module;
   public final ReviewStateHolder store = ReviewStateHolder.INSTANCE;
   public NoteCardVO noteCard;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and not attached here; the fragment manager attaches the returned
      // view to the container.
      View root = inflater.inflate(this.layoutId, null);
      // Each required view is looked up in turn, and only when all six are found is the holder
      // built; the first missing one throws.
      MaterialCardView cv = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.cv);
      if (cv != null) {
         ImageView ivQuote = (ImageView)ViewBindings.findChildViewById(root, R.id.ivQuote);
         if (ivQuote != null) {
            View child = ViewBindings.findChildViewById(root, R.id.layoutCartTitle);
            if (child != null) {
               CartTitleBinding layoutCartTitle = CartTitleBinding.bind(child);
               child = ViewBindings.findChildViewById(root, R.id.partEmpty);
               if (child != null) {
                  FilterChipBinding partEmpty = FilterChipBinding.bindEmptyCard(child);
                  TextView tvContent = (TextView)ViewBindings.findChildViewById(root, R.id.tvContent);
                  if (tvContent != null) {
                     TextView tvFooter = (TextView)ViewBindings.findChildViewById(root, R.id.tvFooter);
                     if (tvFooter != null) {
                        // The layout root must be a LinearLayout, or this cast fails.
                        this.binding = new FontDownloadBinding((LinearLayout)root, cv, layoutCartTitle, partEmpty, tvContent, tvFooter);
                        Intrinsics.checkNotNull(root);
                        return root;
                     } else {
                        // The message ends with the full resource name of the missing id, so the
                        // missing view can be told from the log.
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvFooter)));
                     }
                  }
                  throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvContent)));
               }
               throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.partEmpty)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.layoutCartTitle)));
         }
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivQuote)));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cv)));
   }

   @Override
   public final void onDestroyView() {
      // Clearing the holder before super ensures the fragment keeps no reference to destroyed
      // views once its view is gone.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      FontDownloadBinding reviewBinding = this.binding;
      Intrinsics.checkNotNull(reviewBinding);
      // Within this binding, second is the empty-state part, first is the title bar, and view is
      // the card. These casts depend on the argument order used in onCreateView.
      MaterialCardView partEmpty = (MaterialCardView)((FilterChipBinding)reviewBinding.iconView).ivIcon;
      // A tap on the empty-state part runs action 0.
      ViewUtils.setOnClick(partEmpty, new ReviewModuleAction(this, 0));
      reviewBinding = this.binding;
      Intrinsics.checkNotNull(reviewBinding);
      ((TextView)((FilterChipBinding)reviewBinding.iconView).tvTitle).setText(R.string.add_note);
      reviewBinding = this.binding;
      Intrinsics.checkNotNull(reviewBinding);
      CartTitleBinding layoutCartTitle = (CartTitleBinding)reviewBinding.contentView;
      ((TextView)layoutCartTitle.title).setText(R.string.review_idea);
      View v = (View)layoutCartTitle.rightIcon;
      v.setVisibility(View.VISIBLE);
      ((ImageView)layoutCartTitle.icon).setImageResource(R.drawable.ic_review_11_15);
      // A tap on the title bar runs action 1.
      ViewUtils.setOnClick((LinearLayout)layoutCartTitle.rootView, new ReviewModuleAction(this, 1));
      reviewBinding = this.binding;
      Intrinsics.checkNotNull(reviewBinding);
      MaterialCardView cv = (MaterialCardView)reviewBinding.overlayView;
      // A tap on the card itself runs action 2.
      ViewUtils.setOnClick(cv, new ReviewModuleAction(this, 2));
      this.store.getClass();
      LiveData updates = ReviewStateHolder.liveData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      ReviewModuleAction fx = new ReviewModuleAction(this, 3);
      // Registered with the view lifecycle owner, so callbacks stop when the view is destroyed and
      // before binding is cleared.
      updates.observe(owner, new FunctionObserver(7, fx));
   }
}
