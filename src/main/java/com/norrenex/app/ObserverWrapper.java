/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each emitted value to the wrapped
 * callback. Every kind takes the same path in each method, so kind does not change behaviour.
 * Equality and hashing depend only on the callback, so two wrappers around the same function count
 * as the same observer. This matters when LiveData checks whether an observer is already
 * registered or when one is removed.
 */
package com.norrenex.app;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
   /**
    * The wrapped function; all four methods read only this field.
    */
   public final Function1 callback;
   /**
    * Switch selector with no effect on results, since every branch below is identical.
    */
   public final int kind;

   public ObserverWrapper(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            return this.callback;
         case 1:
            return this.callback;
         case 2:
            return this.callback;
         case 3:
            return this.callback;
         case 4:
            return this.callback;
         case 5:
            return this.callback;
         case 6:
            return this.callback;
         default:
            return this.callback;
      }
   }

   @Override
   public final void onChanged(Object value) {
      // Each value is passed unchanged, so a null emitted by LiveData reaches the callback as
      // null.
      switch (this.kind) {
         case 0:
            this.callback.invoke(value);
            break;
         case 1:
            this.callback.invoke(value);
            break;
         case 2:
            this.callback.invoke(value);
            break;
         case 3:
            this.callback.invoke(value);
            break;
         case 4:
            this.callback.invoke(value);
            break;
         case 5:
            this.callback.invoke(value);
            break;
         case 6:
            this.callback.invoke(value);
            break;
         default:
            this.callback.invoke(value);
      }
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      switch (this.kind) {
         case 0:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         case 1:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         case 2:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         case 3:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         case 4:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         case 5:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         case 6:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
            break;
         default:
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
               Object other = ((FunctionAdapter)obj).getFunctionDelegate();
               result = this.callback.equals(other);
            } else {
               result = false;
            }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result;
      switch (this.kind) {
         case 0:
            result = this.callback.hashCode();
            break;
         case 1:
            result = this.callback.hashCode();
            break;
         case 2:
            result = this.callback.hashCode();
            break;
         case 3:
            result = this.callback.hashCode();
            break;
         case 4:
            result = this.callback.hashCode();
            break;
         case 5:
            result = this.callback.hashCode();
            break;
         case 6:
            result = this.callback.hashCode();
            break;
         default:
            result = this.callback.hashCode();
      }

      return result;
   }
}
