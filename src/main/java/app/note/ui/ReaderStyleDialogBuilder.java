/*
 * Function0 with two roles, chosen by type. Type 0 restores the saved font selection through
 * FontManager, then posts a ReaderPostAction that refreshes the font adapter. Every other value
 * inflates the reader style layout and builds a DialogReaderStyleBinding. It looks up each
 * required child in a fixed order and stops at the first one that is absent. When a lookup fails,
 * a NullPointerException names that missing view's resource, so no binding is ever built with a
 * null field.
 */
package app.note.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.litao.slider.NiftySlider;
import com.norrenex.app.ink.R;

import app.binding.DialogReaderStyleBinding;
import app.font2.FontManager;
import app.helpers.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReaderStyleDialogBuilder implements Function0 {
    public final int type;
    public final ReaderSettingsSheet sheet;

    public ReaderStyleDialogBuilder(ReaderSettingsSheet readerSettingsSheet, int i) {
        this.type = i;
        this.sheet = readerSettingsSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ReaderSettingsSheet readerSettingsSheet = this.sheet;
                // restoreSelection is static, so this getClass call acts only as a null check on
                // the sheet's fontManager field.
                readerSettingsSheet.fontManager.getClass();
                FontManager.restoreSelection();
                // Posting defers the adapter refresh to a later pass of the UI thread, after
                // restoreSelection has already set the selected flags it will display.
                readerSettingsSheet.getBinding().rootView.post(new ReaderPostAction(readerSettingsSheet, 0));
                return Unit.INSTANCE;
            default:
                // A null parent with attachToRoot false returns the layout's own root view, which
                // the binding later casts to ConstraintLayout, so that root must be a
                // ConstraintLayout.
                View inflate = this.sheet.getLayoutInflater().inflate(R.layout.dialog_reader_style, null, false);
                // i is set to each id before its lookup. When a lookup returns null, i still holds
                // that id. For example, a missing rvBg leaves i at R.id.rvBg and the error names
                // rvBg.
                int i = R.id.barView;
                View findViewInChildren = AppHelper.findViewInChildren(inflate, R.id.barView);
                if (findViewInChildren != null) {
                    i = R.id.clBg;
                    // clBg, clMargin and nsvFontFamily must exist but are not passed to the
                    // binding; removing them from the layout still fails here.
                    if (((ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clBg)) != null) {
                        i = R.id.clMargin;
                        if (((ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clMargin)) != null) {
                            i = R.id.nsvFontFamily;
                            if (((NestedScrollView) AppHelper.findViewInChildren(inflate, R.id.nsvFontFamily)) != null) {
                                i = R.id.rvBg;
                                RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, R.id.rvBg);
                                if (recyclerView != null) {
                                    i = R.id.rvFontFamily;
                                    RecyclerView recyclerView2 = (RecyclerView) AppHelper.findViewInChildren(inflate, R.id.rvFontFamily);
                                    if (recyclerView2 != null) {
                                        i = R.id.sliderBlockGap;
                                        NiftySlider niftySlider = (NiftySlider) AppHelper.findViewInChildren(inflate, R.id.sliderBlockGap);
                                        if (niftySlider != null) {
                                            i = R.id.sliderFontSize;
                                            NiftySlider niftySlider2 = (NiftySlider) AppHelper.findViewInChildren(inflate, R.id.sliderFontSize);
                                            if (niftySlider2 != null) {
                                                i = R.id.sliderLetterSpace;
                                                NiftySlider niftySlider3 = (NiftySlider) AppHelper.findViewInChildren(inflate, R.id.sliderLetterSpace);
                                                if (niftySlider3 != null) {
                                                    i = R.id.sliderLineSpace;
                                                    NiftySlider niftySlider4 = (NiftySlider) AppHelper.findViewInChildren(inflate, R.id.sliderLineSpace);
                                                    if (niftySlider4 != null) {
                                                        i = R.id.sliderMargin;
                                                        NiftySlider niftySlider5 = (NiftySlider) AppHelper.findViewInChildren(inflate, R.id.sliderMargin);
                                                        if (niftySlider5 != null) {
                                                            i = R.id.tvReset;
                                                            TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvReset);
                                                            if (textView != null) {
                                                                // The argument order must match the binding's
                                                                // constructor: root, bar, the two RecyclerViews,
                                                                // then the sliders for block gap, font size, letter
                                                                // space, line space and margin, and the reset text.
                                                                return new DialogReaderStyleBinding((ConstraintLayout) inflate, findViewInChildren, recyclerView, recyclerView2, niftySlider, niftySlider2, niftySlider3, niftySlider4, niftySlider5, textView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; i then holds the id of that first
                // missing view.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
