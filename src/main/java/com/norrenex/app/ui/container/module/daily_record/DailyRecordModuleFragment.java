/*
 * Sets up the daily record card once its view exists. The base class inflates the layout through
 * the inflater handed to the super constructor, and onViewCreated then fills in the title bar,
 * wires two click targets, attaches a multi-type adapter to the content list, and subscribes to
 * shared LiveData. Every click handler and the observer callback are DailyRecordUpdateAction
 * instances built with this fragment, told apart only by the integer they are given.
 */
package com.norrenex.app.ui.container.module.daily_record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dailyrecord.DailyRecordModuleInflater;
import app.dailyrecord.DailyRecordSingletons;
import app.dailyrecord.DailyRecordUpdateAction;
import app.account.delete.FunctionObserver;
import app.history.ReadHistoryFragment;
import app.binding.CartTitleBinding;
import app.binding.DailyRecordModuleBinding;
import app.ui.MultiTypeAdapter;
import app.ui.module.ItemFactory;

import views.ViewUtils;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import ui.space.SpaceModuleFragment;

import kotlin.jvm.internal.Intrinsics;

public class DailyRecordModuleFragment extends SpaceModuleFragment {
   public final DailyRecordSingletons store = DailyRecordSingletons.instance;
   /**
    * The list handed to the content adapter in onViewCreated.
    */
   public final ArrayList items = new ArrayList();

   public DailyRecordModuleFragment() {
      super(DailyRecordModuleInflater.INFLATER);
   }

   @Override
   public final CartTitleBinding getBinding() {
      return null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ViewBinding viewBinding = this.binding;
      // The base class sets binding; checkNotNull throws if the view was not created through it.
      Intrinsics.checkNotNull(viewBinding);
      CartTitleBinding cartTitle = ((DailyRecordModuleBinding)viewBinding).cartTitle;
      ((TextView)cartTitle.title).setText(R.string.daily_record);
      ((View)cartTitle.rightIcon).setVisibility(View.VISIBLE);
      ((ImageView)cartTitle.icon).setImageResource(R.drawable.ic_daily_record_16_17);
      // A tap anywhere on the title bar runs action 0.
      ViewUtils.setOnClick((LinearLayout)cartTitle.rootView, new DailyRecordUpdateAction(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      LinearLayout root = ((DailyRecordModuleBinding)viewBinding).rootView;
      // A tap on the card's root layout runs action 1.
      ViewUtils.setOnClick(root, new DailyRecordUpdateAction(this, 1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((DailyRecordModuleBinding)viewBinding).rvContent.setAdapter(new MultiTypeAdapter(this.items, new ItemFactory(27)));
      this.store.getClass();
      LiveData updates = DailyRecordSingletons.sharedLifecycle;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      DailyRecordUpdateAction fx = new DailyRecordUpdateAction(this, 2);
      // Bound to the view lifecycle owner, so LiveData delivers updates only while the view is
      // started and drops the observer when the view is destroyed.
      updates.observe(owner, new FunctionObserver(3, fx));
   }

   @Override
   public final void setupContent() {
      boolean active = HomeActivity.Companion.isResumed();
      // Opens the reading history screen through HomeNavigator.
      HomeNavigator.showFragment(new ReadHistoryFragment(), false);
   }
}
