/*
 * Adapts a Kotlin one-argument function object to LiveData's Observer while exposing it through
 * FunctionAdapter. The kind given at construction picks the concrete class the delegate is cast to
 * in each method, and every value outside 0 to 8 shares the TagModuleCallback branch. onChanged
 * forwards each emitted value to the delegate's invoke, and getFunctionDelegate hands the delegate
 * out. equals and hashCode defer to the delegate, so wrappers compare by what they wrap.
 */
package app.account.delete;

import androidx.lifecycle.Observer;

import app.actions.UiActionHandler;
import app.dailyrecord.DailyRecordUpdateAction;
import app.dialog.ActionClickHandler;
import app.park.ParkClickListener;
import app.review.ReviewModuleAction;
import app.ui.tag.TagModuleCallback;
import app.verifycode.PhoneActionHandler;

import container.ContainerModuleCallback;
import container.ContainerParkCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapter that lets a one-argument lambda object serve as Observer and FunctionAdapter. kind fixes which of ten
 * classes delegate must be, and a mismatch fails with ClassCastException on first use.
 */
public final class FunctionObserver implements Observer, FunctionAdapter{

    /**
     * Set once and never null-checked; a null delegate makes onChanged and hashCode throw
     * NullPointerException.
     */
    public final Function1 delegate;
    /**
     * Values 0 to 8 map to one class each; any other value takes the default branch, so kind 9 or
     * -1 both cast to TagModuleCallback.
     */
    public final int kind;
    public FunctionObserver(int kind, Function1 arg) {
        this.kind = kind;
        this.delegate = arg;
    }

    /**
     * Returns the same delegate after a checked cast, so a kind that does not match the delegate's
     * class throws ClassCastException here too; equals on another wrapper calls this method.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                Function1 block = (Function1) delegate;
                return (DeleteAccountAction) block;

            case 1:
                Function1 block2 = (Function1) delegate;
                return (ContainerModuleCallback) block2;

            case 2:
                Function1 block3 = (Function1) delegate;
                return (ContainerParkCallback) block3;

            case 3:
                Function1 block4 = (Function1) delegate;
                return (DailyRecordUpdateAction) block4;

            case 4:
                Function1 block5 = (Function1) delegate;
                return (UiActionHandler) block5;

            case 5:
                Function1 block6 = (Function1) delegate;
                return (ActionClickHandler) block6;

            case 6:
                Function1 block7 = (Function1) delegate;
                return (PhoneActionHandler) block7;

            case 7:
                Function1 block8 = (Function1) delegate;
                return (ReviewModuleAction) block8;

            case 8:
                Function1 block9 = (Function1) delegate;
                return (ParkClickListener) block9;

            default:
                Function1 block10 = (Function1) delegate;
                return (TagModuleCallback) block10;
        }
    }

    /**
     * The invoke result is discarded; in the delete-account flow kind 0 passes each Result
     * straight to the DeleteAccountAction it wraps.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                ((DeleteAccountAction) delegate).invoke(p0);
                break;

            case 1:
                ((ContainerModuleCallback) delegate).invoke(p0);
                break;
            case 2:
                ((ContainerParkCallback) delegate).invoke(p0);
                break;
            case 3:
                ((DailyRecordUpdateAction) delegate).invoke(p0);
                break;
            case 4:
                ((UiActionHandler) delegate).invoke(p0);
                break;
            case 5:
                ((ActionClickHandler) delegate).invoke(p0);
                break;
            case 6:
                ((PhoneActionHandler) delegate).invoke(p0);
                break;
            case 7:
                ((ReviewModuleAction) delegate).invoke(p0);
                break;
            case 8:
                ((ParkClickListener) delegate).invoke(p0);
                break;

            default:
                ((TagModuleCallback) delegate).invoke(p0);
                break;
    }
    }

    @Override
    public final boolean equals(Object p0) {
            // Equal when the other object is both Observer and FunctionAdapter and its getFunctionDelegate() result equals this
            // delegate. So two wrappers of the same delegate compare equal whatever their kind.
            switch (this.kind) {
                // A null p0 fails both instanceof tests and yields false, and another wrapper
                // whose kind mismatches its delegate throws from its getFunctionDelegate. A fresh
                // wrapper around the same delegate therefore matches one already registered in any
                // equality-based lookup.
                case 0:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((DeleteAccountAction) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;

                case 1:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((ContainerModuleCallback) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 2:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((ContainerParkCallback) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 3:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((DailyRecordUpdateAction) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 4:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiActionHandler) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 5:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((ActionClickHandler) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 6:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((PhoneActionHandler) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 7:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((ReviewModuleAction) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                case 8:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((ParkClickListener) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
                default:
                    return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((TagModuleCallback) delegate).equals( ((FunctionAdapter) p0).getFunctionDelegate() ) : false;
        }
    }

    /**
     * Returning the delegate's hash keeps this consistent with equals: wrappers judged equal hold
     * equal delegates, which share a hash when the delegates keep the equals and hashCode
     * contract.
     */
    @Override
    public final int hashCode() {
            switch (this.kind) {
                case 0:
                    return ((DeleteAccountAction) delegate).hashCode();
                case 1:
                    return ((ContainerModuleCallback) delegate).hashCode();
                case 2:
                    return ((ContainerParkCallback) delegate).hashCode();
                case 3:
                    return ((DailyRecordUpdateAction) delegate).hashCode();
                case 4:
                    return ((UiActionHandler) delegate).hashCode();
                case 5:
                    return ((ActionClickHandler) delegate).hashCode();
                case 6:
                    return ((PhoneActionHandler) delegate).hashCode();
                case 7:
                    return ((ReviewModuleAction) delegate).hashCode();
                case 8:
                    return ((ParkClickListener) delegate).hashCode();
                default:
                    return ((TagModuleCallback) delegate).hashCode();
        }
    }
}
