/*
 * Inflates the main activity layout and returns its binding, packaged as a one-argument Kotlin
 * function reference so it can be passed to code that expects a function from LayoutInflater to
 * binding. The four required children are looked up one after another. The first one not found
 * stops the chain, and its resource name goes into a NullPointerException, so a binding is
 * returned only when all four exist.
 */
package com.norrenex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;

import app.binding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMainInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared instance; arity 1 matches the single LayoutInflater parameter that invoke takes.
    */
   public static final ActivityMainInflater INFLATER = new ActivityMainInflater(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/norrenex/app/databinding/ActivityMainBinding;", 0);

   public ActivityMainInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object input) {
      LayoutInflater inflater = (LayoutInflater) input;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflated with no parent and not attached; the root is later cast to FrameLayout, so the
      // layout's root must be one.
      View view = inflater.inflate(R.layout.activity_main, null, false);
      // missingId is set to each id just before its lookup, so the throw below names the view that
      // failed; with action_button present but splitlayout_horizontal absent, the message carries
      // splitlayout_horizontal.
      int missingId = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
      if (actionButton != null) {
         missingId = R.id.splitlayout_horizontal;
         SplitLayout horizontalLayout = (SplitLayout) ViewBindings.findChildViewById(view, R.id.splitlayout_horizontal);
         if (horizontalLayout != null) {
            missingId = R.id.splitlayout_vertical;
            SplitLayout verticalLayout = (SplitLayout) ViewBindings.findChildViewById(view, R.id.splitlayout_vertical);
            if (verticalLayout != null) {
               missingId = R.id.toggle_button;
               Button toggleButton = (Button) ViewBindings.findChildViewById(view, R.id.toggle_button);
               if (toggleButton != null) {
                  return new ActivityMainBinding((FrameLayout) view, actionButton, horizontalLayout, verticalLayout, toggleButton);
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
