/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner held behind a Lazy, so a view-model lazy can put off resolving its owner
 * until first use. One class serves eleven numbered kinds plus a default, and the int given to the
 * constructor picks which value invoke returns; nothing is cached here beyond what the Lazy itself
 * keeps. InsetPaddingFragment pairs kind 0 and kind 1 on the same Lazy, so store and extras come
 * from one owner.
 */
package app.account.delete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Even kinds supply the lazy owner's ViewModelStore, odd kinds its default CreationExtras.
public final class OwnerViewModelSupplier
  extends Lambda
  implements Function0
{
  /**
   * Selects the branch in invoke; 0 to 10 have their own cases, and any other value, such as 11 or
   * -2, falls to default and returns creation extras.
   */
  public final int kind;
  /**
   * Kept as Object and cast back to Lazy on every call; the constructor takes only a Lazy, so that
   * cast holds, but the Lazy's value must be a ViewModelStoreOwner or invoke throws
   * ClassCastException.
   */
  public final Object ownerLazy;
  
  public OwnerViewModelSupplier(Lazy paramLazy, int paramInt)
  {
    // Arity 0 matches Function0: invoke takes no arguments.
    super(0);
    this.kind = paramInt;
    this.ownerLazy = paramLazy;
  }
  
  @Override
  public final Object invoke()
  {
    // Each call reads the Lazy again; a Lazy computes its value once, so repeated calls reach the
    // same owner.
    switch (kind)
    {
    case 0: 
    {
      ViewModelStore localViewModelStore = ((ViewModelStoreOwner)((Lazy)ownerLazy).getValue()).getViewModelStore();
      // Fails at once with this message if the owner hands back a null store, instead of passing
      // null on to the view-model machinery.
      Intrinsics.checkNotNullExpressionValue(localViewModelStore, "owner.viewModelStore");
      return localViewModelStore;
    }
    case 1: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      // An owner that is not a HasDefaultViewModelProviderFactory has no default extras, so bool
      // false leaves the result null.
      boolean bool = localObject instanceof HasDefaultViewModelProviderFactory;
      CreationExtras localCreationExtras = null;
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (bool) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      if (localHasDefaultViewModelProviderFactory != null) {
        localCreationExtras = localHasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      // A null from either path becomes CreationExtras.Empty, so callers never get null: a plain
      // owner without a default factory yields Empty, while a Fragment owner yields its own
      // extras.
      return localCreationExtras == null ? CreationExtras.Empty.INSTANCE : localCreationExtras;
    }
    // Kinds 2, 4, 6, 8 and 10 repeat case 0 exactly, and kinds 3, 5, 7 and 9 repeat case 1; they
    // differ only in the number the caller passes.
    case 2: 
    {
      ViewModelStore localViewModelStore = ((ViewModelStoreOwner)((Lazy)ownerLazy).getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(localViewModelStore, "owner.viewModelStore");
      return localViewModelStore;
    }
    case 3: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      boolean bool = localObject instanceof HasDefaultViewModelProviderFactory;
      CreationExtras localCreationExtras = null;
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (bool) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      if (localHasDefaultViewModelProviderFactory != null) {
        localCreationExtras = localHasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      return localCreationExtras == null ? CreationExtras.Empty.INSTANCE : localCreationExtras;
    }
    case 4: 
    {
      ViewModelStore localViewModelStore = ((ViewModelStoreOwner)((Lazy)ownerLazy).getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(localViewModelStore, "owner.viewModelStore");
      return localViewModelStore;
    }
    case 5: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      boolean bool = localObject instanceof HasDefaultViewModelProviderFactory;
      CreationExtras localCreationExtras = null;
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (bool) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      if (localHasDefaultViewModelProviderFactory != null) {
        localCreationExtras = localHasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      return localCreationExtras == null ? CreationExtras.Empty.INSTANCE : localCreationExtras;
    }
    case 6: 
    {
      ViewModelStore localViewModelStore = ((ViewModelStoreOwner)((Lazy)ownerLazy).getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(localViewModelStore, "owner.viewModelStore");
      return localViewModelStore;
    }
    case 7: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      boolean bool = localObject instanceof HasDefaultViewModelProviderFactory;
      CreationExtras localCreationExtras = null;
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (bool) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      if (localHasDefaultViewModelProviderFactory != null) {
        localCreationExtras = localHasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      return localCreationExtras == null ? CreationExtras.Empty.INSTANCE : localCreationExtras;
    }
    case 8: 
    {
      ViewModelStore localViewModelStore = ((ViewModelStoreOwner)((Lazy)ownerLazy).getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(localViewModelStore, "owner.viewModelStore");
      return localViewModelStore;
    }
    case 9: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      boolean bool = localObject instanceof HasDefaultViewModelProviderFactory;
      CreationExtras localCreationExtras = null;
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (bool) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      if (localHasDefaultViewModelProviderFactory != null) {
        localCreationExtras = localHasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      return localCreationExtras == null ? CreationExtras.Empty.INSTANCE : localCreationExtras;
    }
    case 10: 
    {
      ViewModelStore localViewModelStore = ((ViewModelStoreOwner)((Lazy)ownerLazy).getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(localViewModelStore, "owner.viewModelStore");
      return localViewModelStore;
    }
    // Also reached by every kind outside 0 to 10, so an out-of-range number quietly yields extras
    // instead of a store; a caller wanting a store must pass an even kind from 0 to 10.
    default: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      boolean bool = localObject instanceof HasDefaultViewModelProviderFactory;
      CreationExtras localCreationExtras = null;
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (bool) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      if (localHasDefaultViewModelProviderFactory != null) {
        localCreationExtras = localHasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      return localCreationExtras == null ? CreationExtras.Empty.INSTANCE : localCreationExtras;
    }
    }
  }
}
