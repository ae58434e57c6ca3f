/*
 * Shows the account-deletion screen on a FragmentDeleteAccountBinding, pads its root to clear
 * system bars and the keyboard, and wires the back and done views to actions. A
 * PhoneLoginViewModel is bound lazily through one owner Lazy, whose store, extras and factory come
 * from OwnerViewModelSupplier kinds 0 and 1 and DefaultFactorySupplier kind 0.
 */
package app.account.delete;

import android.os.Bundle;
import android.view.View;

import app.ui.base.BaseBindingFragment;
import androidx.lifecycle.ViewModelLazy;
import app.account.login.PhoneLoginViewModel;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentDeleteAccountBinding;
import app.binding.SelectionBarBinding;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import androidx.viewbinding.ViewBinding;

import views.ViewUtils;

import app.viewmodel.ViewModelStoreLambda;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.helpers.DateUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InsetPaddingFragment
  extends BaseBindingFragment
{
  public final ViewModelLazy viewModel$delegate;
  
  public InsetPaddingFragment()
  {
    super(DeleteAccountBindingInflater.INFLATER);
    Object localObject = new ViewModelStoreLambda(4, this);
    // LazyThreadSafetyMode.NONE skips locking, so the owner Lazy must be first read from one
    // thread at a time.
    localObject = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(5, localObject));
    // All three suppliers read the same Lazy, so store, extras and factory come from one owner;
    // the factory falls back to this fragment's own default when that owner gives none.
    viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneLoginViewModel.class), new OwnerViewModelSupplier((Lazy)localObject, 0), new OwnerViewModelSupplier((Lazy)localObject, 1), new DefaultFactorySupplier(this, 0, (Lazy)localObject));
  }
  
  @Override
  public final FourOptionBinding getCardBinding()
  {
    // This screen gives the base class no card, content, empty-state or panel view; all four
    // getters return null.
    return null;
  }
  
  @Override
  public final View getContentView()
  {
    return null;
  }
  
  @Override
  public final EmptyStateBinding2 getEmptyBinding()
  {
    return null;
  }
  
  @Override
  public final SelectionBarBinding getPanelBinding()
  {
    return null;
  }
  
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View paramView, WindowInsetsCompat paramWindowInsetsCompat)
  {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Insets insets2 = paramWindowInsetsCompat.getInsets(7);
    Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
    Insets insets4 = paramWindowInsetsCompat.getInsets(8);
    Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
    ViewBinding localBinding = binding;
    // checkNotNull throws if binding is null, so insets must only arrive while the view exists.
    Intrinsics.checkNotNull(localBinding);
    View localView = ((FragmentDeleteAccountBinding)localBinding).getRoot();
    int i = insets2.left;
    int j = insets2.top;
    int k = insets2.right;
    int m = insets4.bottom;
    // Example: system-bar bottom 48 and keyboard bottom 300 give padding 300; with the keyboard
    // hidden its bottom is 0, so 48 is used.
    int n = insets2.bottom;
    // Bottom padding takes the larger of the system bar and IME insets.
    localView.setPadding(i, j, k, m < n ? n : m);
    // Insets are returned unconsumed, so child views still receive them.
    return paramWindowInsetsCompat;
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramView, "view");
    ViewBinding localBinding = binding;
    Intrinsics.checkNotNull(localBinding);
    // Both clicks use DeleteAccountAction, told apart by kind 0 for back and 1 for done.
    ViewUtils.observe(((FragmentDeleteAccountBinding)localBinding).ivBack, new DeleteAccountAction(this, 0));
    ViewBinding localBinding1 = binding;
    Intrinsics.checkNotNull(localBinding1);
    ViewUtils.observe(((FragmentDeleteAccountBinding)localBinding1).clDone, new DeleteAccountAction(this, 1));
  }
}
