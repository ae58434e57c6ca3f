package app.account.delete;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/* Library internals (kind 5 and default), left out of the build: the app never uses those kinds.
import app.navigation.NavigationRequest;
*/

import app.dialog.FavoriteViaWechatFragment;
import app.note.action.ReaderFragment;
import app.note.ui.NoteInfoFragment;
import app.settings.AccountManagerFragment;
import app.notetag.AddTagDialog;

import kotlin.Lazy;
import kotlin.Unit;

/* Library internals (kind 5 and default), left out of the build: the app never uses those kinds.
import app.queue.RunnableQueue;
*/

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Most kinds supply the owner's default factory, falling back to the target fragment's own.
public final class DefaultFactorySupplier
  extends Lambda
  implements Function0
{
  /**
   * Chooses both the action and the type that target is cast to. A kind paired with a target of
   * another type fails with ClassCastException.
   */
  public final int kind;
  /**
   * Holds a fragment for the factory kinds, a RunnableQueue for kind 5 and a NavigationRequest for
   * default.
   */
  public final Object target;
  /**
   * Holds a Lazy for the factory kinds, a Runnable for kind 5 and a Context for default, whatever
   * the field name says.
   */
  public final Object ownerLazy;
  
  /**
   * Argument order differs from the fields: time becomes target, date becomes kind and validators
   * becomes ownerLazy.
   */
  public DefaultFactorySupplier(Object time, int date, Object validators)
  {
    super(0);
    this.kind = date;
    this.target = time;
    this.ownerLazy = validators;
  }
  
  @Override
  public final Object invoke()
  {
    switch (kind)
    {
    case 0: 
    {
      // Reading the lazy here resolves the owner if no earlier supplier has.
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (localObject instanceof HasDefaultViewModelProviderFactory) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      ViewModelProvider.Factory localFactory;
      // Falls back to the target's own factory when the owner lacks the interface or returns null.
      // The || short-circuits, so the owner's getter runs only after the cast succeeded.
      if ((localHasDefaultViewModelProviderFactory == null)
        || ((localFactory = localHasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
        localFactory = ((InsetPaddingFragment)target).getDefaultViewModelProviderFactory();
      }
      // Fails fast if the fallback factory is null as well.
      Intrinsics.checkNotNullExpressionValue(localFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return localFactory;
    }
    case 1: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (localObject instanceof HasDefaultViewModelProviderFactory) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      ViewModelProvider.Factory localFactory;
      if ((localHasDefaultViewModelProviderFactory == null)
        || ((localFactory = localHasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
        localFactory = ((FavoriteViaWechatFragment)target).getDefaultViewModelProviderFactory();
      }
      Intrinsics.checkNotNullExpressionValue(localFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return localFactory;
    }
    case 2: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (localObject instanceof HasDefaultViewModelProviderFactory) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      ViewModelProvider.Factory localFactory;
      if ((localHasDefaultViewModelProviderFactory == null)
        || ((localFactory = localHasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
        localFactory = ((ReaderFragment)target).getDefaultViewModelProviderFactory();
      }
      Intrinsics.checkNotNullExpressionValue(localFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return localFactory;
    }
    case 3: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (localObject instanceof HasDefaultViewModelProviderFactory) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      ViewModelProvider.Factory localFactory;
      if ((localHasDefaultViewModelProviderFactory == null)
        || ((localFactory = localHasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
        localFactory = ((NoteInfoFragment)target).getDefaultViewModelProviderFactory();
      }
      Intrinsics.checkNotNullExpressionValue(localFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return localFactory;
    }
    case 4: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (localObject instanceof HasDefaultViewModelProviderFactory) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      ViewModelProvider.Factory localFactory;
      if ((localHasDefaultViewModelProviderFactory == null)
        || ((localFactory = localHasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
        localFactory = ((AccountManagerFragment)target).getDefaultViewModelProviderFactory();
      }
      Intrinsics.checkNotNullExpressionValue(localFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return localFactory;
    }
    /* Library internals, left out of the build: the served library holds them; the app never uses this kind.
    case 5: 
    {
      // Kind 5 and default do no factory work and return Unit.
      RunnableQueue localQueue = (RunnableQueue)target;
      // The entry for this runnable's hashCode is removed before update runs, so update sees the
      // queue without it.
      localQueue.callbacks.remove(((Runnable)ownerLazy).hashCode());
      localQueue.update();
      return Unit.INSTANCE;
    }
*/
    case 6: 
    {
      ViewModelStoreOwner localObject = (ViewModelStoreOwner)((Lazy)ownerLazy).getValue();
      HasDefaultViewModelProviderFactory localHasDefaultViewModelProviderFactory;
      if (localObject instanceof HasDefaultViewModelProviderFactory) {
        localHasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)localObject;
      } else {
        localHasDefaultViewModelProviderFactory = null;
      }
      ViewModelProvider.Factory localFactory;
      if ((localHasDefaultViewModelProviderFactory == null)
        || ((localFactory = localHasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
        localFactory = ((AddTagDialog)target).getDefaultViewModelProviderFactory();
      }
      Intrinsics.checkNotNullExpressionValue(localFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return localFactory;
    }
    default: 
    {
      /* Library internals (TheRouter, a pending Navigator), left out of the build: the served library holds them; the app never uses this kind.
      NavigationRequest localRequest = (NavigationRequest)target;
      // ready is cleared before navigate, so navigate and anything it triggers see it false.
      localRequest.ready = false;
      localRequest.navigate((Context)ownerLazy);
*/
      return Unit.INSTANCE;
    }
    }
  }
}
