package app.account.delete;

import androidx.lifecycle.d0_2;

import app.actions.UiActionHandler;
import app.dailyrecord.DailyRecordUpdateAction;
import app.dialog.ActionClickHandler;
import app.park.ParkClickListener;
import app.review.ReviewModuleAction;
import app.ui.tag.TagModuleCallback;
import app.verifycode.PhoneActionHandler;

import container.ContainerModuleCallback;
import container.ContainerParkCallback;

import xf.l_2;

import yf.f_2;

/**
 * Adapter that lets a one-argument lambda object serve as d0_2 and f_2. kind fixes which of ten
 * classes delegate must be, and a mismatch fails with ClassCastException on first use.
 */
public final class FunctionObserver implements d0_2, f_2{

    public final l_2 delegate;
    public final int kind;
    /**
     * Kind 0 expects DeleteAccountAction, 1 ContainerModuleCallback, 2 ContainerParkCallback, 3
     * DailyRecordUpdateAction, 4 UiActionHandler, 5 ActionClickHandler, 6 PhoneActionHandler, 7
     * ReviewModuleAction, 8 ParkClickListener, and any other value TagModuleCallback.
     */
    public FunctionObserver(int kind, l_2 arg) {
        this.kind = kind;
        this.delegate = arg;
    }

    @Override
    public final l_2 a() {
        // Returns delegate after the cast, so a wrongly typed delegate fails here as well.
        switch (this.kind) {
            case 0:
                l_2 block = (l_2) delegate;
                return (DeleteAccountAction) block;

            case 1:
                l_2 block2 = (l_2) delegate;
                return (ContainerModuleCallback) block2;

            case 2:
                l_2 block3 = (l_2) delegate;
                return (ContainerParkCallback) block3;

            case 3:
                l_2 block4 = (l_2) delegate;
                return (DailyRecordUpdateAction) block4;

            case 4:
                l_2 block5 = (l_2) delegate;
                return (UiActionHandler) block5;

            case 5:
                l_2 block6 = (l_2) delegate;
                return (ActionClickHandler) block6;

            case 6:
                l_2 block7 = (l_2) delegate;
                return (PhoneActionHandler) block7;

            case 7:
                l_2 block8 = (l_2) delegate;
                return (ReviewModuleAction) block8;

            case 8:
                l_2 block9 = (l_2) delegate;
                return (ParkClickListener) block9;

            default:
                l_2 block10 = (l_2) delegate;
                return (TagModuleCallback) block10;
        }
    }

    @Override
    public final void b(Object p0) {
        // Each value is passed unchanged to the delegate's invoke, and its return value is
        // dropped.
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
            // Equal when the other object is both d0_2 and f_2 and its a() result equals this
            // delegate. So two wrappers of the same delegate compare equal whatever their kind.
            switch (this.kind) {
                case 0:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((DeleteAccountAction) delegate).equals( ((f_2) p0).a() ) : false;

                case 1:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((ContainerModuleCallback) delegate).equals( ((f_2) p0).a() ) : false;
                case 2:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((ContainerParkCallback) delegate).equals( ((f_2) p0).a() ) : false;
                case 3:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((DailyRecordUpdateAction) delegate).equals( ((f_2) p0).a() ) : false;
                case 4:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((UiActionHandler) delegate).equals( ((f_2) p0).a() ) : false;
                case 5:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((ActionClickHandler) delegate).equals( ((f_2) p0).a() ) : false;
                case 6:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((PhoneActionHandler) delegate).equals( ((f_2) p0).a() ) : false;
                case 7:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((ReviewModuleAction) delegate).equals( ((f_2) p0).a() ) : false;
                case 8:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((ParkClickListener) delegate).equals( ((f_2) p0).a() ) : false;
                default:
                    return p0 instanceof d0_2 && p0 instanceof f_2 ? ((TagModuleCallback) delegate).equals( ((f_2) p0).a() ) : false;
        }
    }

    @Override
    public final int hashCode() {
            // Uses the delegate's hash, matching equals, which compares delegates.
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
