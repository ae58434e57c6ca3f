package com.norrenex.app.ui.container.module.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.w_2;
import androidx.lifecycle.a0_2;

import app.account.delete.FunctionObserver;
import app.review.ReviewModuleAction;
import app.review.ReviewStateHolder;

import views.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.review.NoteCardVO;

import app.helpers.l_2;

import app.binding.CartTitleBinding;
import app.binding.FilterChipBinding;
import app.binding.FontDownloadBinding;

import yf.i;

/**
 * Review module card. Its views are bound by hand in L and released in N.
 */
public class ReviewModuleFragment extends w_2 {
   public FontDownloadBinding binding;
   public final int layoutId = R.layout.fragment_review_module;
   public final ReviewStateHolder store = ReviewStateHolder.instance;
   public NoteCardVO noteCard;

   @Override
   public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i.e(inflater, "inflater");
      // This is inflated without a parent, so the layout's root gets no LayoutParams from a
      // container here.
      View root = inflater.inflate(this.layoutId, null);
      // Required children are checked in order: cv, ivQuote, layoutCartTitle, partEmpty,
      // tvContent, tvFooter. The first one missing throws a NullPointerException that names its
      // resource.
      MaterialCardView cv = (MaterialCardView)l_2.r(root, R.id.cv);
      if (cv != null) {
         // ivQuote must be present even though the binding does not keep it.
         ImageView ivQuote = (ImageView)l_2.r(root, R.id.ivQuote);
         if (ivQuote != null) {
            View child = l_2.r(root, R.id.layoutCartTitle);
            if (child != null) {
               CartTitleBinding layoutCartTitle = CartTitleBinding.bind(child);
               child = l_2.r(root, R.id.partEmpty);
               if (child != null) {
                  FilterChipBinding partEmpty = FilterChipBinding.bindEmptyTitle(child);
                  TextView tvContent = (TextView)l_2.r(root, R.id.tvContent);
                  if (tvContent != null) {
                     TextView tvFooter = (TextView)l_2.r(root, R.id.tvFooter);
                     if (tvFooter != null) {
                        // The layout's root view must be a LinearLayout, or this cast throws.
                        this.binding = new FontDownloadBinding((LinearLayout)root, cv, layoutCartTitle, partEmpty, tvContent, tvFooter);
                        i.b(root);
                        return root;
                     } else {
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
   public final void N() {
      // Clearing the binding drops references to views that no longer exist. V must therefore run
      // only while the view is alive, since every use of the binding asserts it is non-null.
      this.binding = null;
      this.C = true;
   }

   @Override
   public final void V(View view, Bundle savedInstanceState) {
      i.e(view, "view");
      FontDownloadBinding reviewBinding = this.binding;
      i.b(reviewBinding);
      // Within this binding, second is the empty-state part, first is the title bar, and view is
      // the card. These casts depend on the argument order used in L.
      MaterialCardView partEmpty = (MaterialCardView)((FilterChipBinding)reviewBinding.second).view;
      ViewUtils.setOnClick(partEmpty, new ReviewModuleAction(this, 0));
      reviewBinding = this.binding;
      i.b(reviewBinding);
      ((TextView)((FilterChipBinding)reviewBinding.second).view1).setText(R.string.add_note);
      reviewBinding = this.binding;
      i.b(reviewBinding);
      CartTitleBinding layoutCartTitle = (CartTitleBinding)reviewBinding.first;
      ((TextView)layoutCartTitle.title).setText(R.string.review_idea);
      View v = (View)layoutCartTitle.arrow;
      v.setVisibility(0);
      ((ImageView)layoutCartTitle.icon).setImageResource(R.drawable.ic_review_11_15);
      ViewUtils.setOnClick((LinearLayout)layoutCartTitle.actionLayout, new ReviewModuleAction(this, 1));
      reviewBinding = this.binding;
      i.b(reviewBinding);
      MaterialCardView cv = (MaterialCardView)reviewBinding.view;
      ViewUtils.setOnClick(cv, new ReviewModuleAction(this, 2));
      // The subscription comes last, so every click handler and label is in place before an update
      // callback runs.
      this.store.getClass();
      a0_2 updates = ReviewStateHolder.updatesLiveData;
      c1_2 owner = this.w();
      ReviewModuleAction fx = new ReviewModuleAction(this, 3);
      updates.e(owner, new FunctionObserver(7, fx));
   }
}
