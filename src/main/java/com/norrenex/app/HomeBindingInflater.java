/*
 * Inflates the home layout and builds its view binding, checking that each required child view
 * exists. It is a Kotlin function reference used as a LayoutInflater-to-binding function, with one
 * shared static instance. invoke looks the children up in a fixed order, and the first missing one
 * ends the search with a NullPointerException naming that view's resource.
 */
package com.norrenex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.norrenex.app.ink.R;

import app.binding.SplitFrameBinding;
import app.helpers.AppHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * These constructor arguments only feed the function reference's reflective description; invoke
    * does not read them.
    */
   public static final HomeBindingInflater instance = new HomeBindingInflater(1, SplitFrameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/norrenex/app/databinding/ActivityHomeBinding;", 0);

   public HomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater)p0;
      // Inflated with no parent and attachToRoot false, so the caller gets a detached root and
      // must attach it itself.
      View view = inflater.inflate(R.layout.activity_home, null, false);
      // missingId is set just before each lookup, so when a lookup fails it names that view. For
      // example, if ivAdd is absent, missingId holds R.id.ivAdd when the chain stops.
      int missingId = R.id.fcvRightSideNavContainer;
      // The two fragment containers and main are only checked for presence; they are not passed
      // into the binding.
      if ((FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fcvRightSideNavContainer) != null) {
         missingId = R.id.fcvTopNavContainer;
         if ((FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fcvTopNavContainer) != null) {
            missingId = R.id.flNavContainer;
            FrameLayout flNavContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.flNavContainer);
            if (flNavContainer != null) {
               missingId = R.id.flRightSide;
               FrameLayout flRightSide = (FrameLayout)ViewBindings.findChildViewById(view, R.id.flRightSide);
               if (flRightSide != null) {
                  missingId = R.id.ivAdd;
                  ImageView ivAdd = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAdd);
                  if (ivAdd != null) {
                     missingId = R.id.llNavbar;
                     FrameLayout llNavbar = (FrameLayout)ViewBindings.findChildViewById(view, R.id.llNavbar);
                     if (llNavbar != null) {
                        missingId = R.id.llTabContainer;
                        LinearLayout llTabContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llTabContainer);
                        if (llTabContainer != null) {
                           missingId = R.id.main;
                           if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main) != null) {
                              missingId = R.id.slHorizontal;
                              SplitLayout slHorizontal = (SplitLayout)ViewBindings.findChildViewById(view, R.id.slHorizontal);
                              if (slHorizontal != null) {
                                 // The root is cast to FrameLayout, so the layout's root view must
                                 // be a FrameLayout or this throws ClassCastException.
                                 return new SplitFrameBinding((FrameLayout)view, flRightSide, flNavContainer, ivAdd, llNavbar, llTabContainer, slHorizontal);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full package:type/entry name used in the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
