/*
 * Lazy supplier that returns one view-model component taken from the fragment's host activity.
 * switchId chooses which one: 0 gives the ViewModelStore, 1 the default CreationExtras, and any
 * other value the default ViewModelProvider.Factory. Each call reads the activity afresh.
 * requireActivity throws when the fragment is not attached, so this may only be invoked while it
 * is attached.
 */
package app.note2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelAction extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
      switch (this.switchId) {
          case 0: {
                  ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                  Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                  return viewModelStore;
              }
          case 1: {
                  CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                  Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                  return creationExtras;
              }
          default: {
                  ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                  Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                  return factory;
              }
      }
  }

  /**
   * Chooses which activity component invoke returns. Only 0 and 1 are special; any other value
   * returns the factory.
   */
  public final int switchId;

  public final NoteEditFragment fragment;

  public ActivityViewModelAction(NoteEditFragment fragment, int switchId) {
      super(0);
      this.switchId = switchId;
      this.fragment = fragment;
  }
}
