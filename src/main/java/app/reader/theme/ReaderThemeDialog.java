/*
 * Bottom sheet that lists reader themes horizontally, checks the theme stored for the current day
 * or night mode, and scrolls to it. onCreate fills the list and then registers the dialog as
 * FontManager's selection listener, and dismiss removes that registration. Font callbacks post
 * their work to a main-looper handler, so list changes run on the main thread, and dismiss drops
 * any work still queued. The settings button and theme taps lead to choices that are passed to
 * onThemeSelected.
 */
package app.reader.theme;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;

import app.account.login.DispatchAction;

import kotlin.Lazy;
import kotlin.Pair;

import app.ui.card.DialogClickListener;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norrenex.app.home.view.reader.ReaderStyle;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.binding.ReaderThemeBinding;

import app.library.FontLoadListener;

import app.font2.FontManager;

import kotlin.jvm.functions.Function1;

import app.note.GeneralHelper;

import app.helpers.AppHelper;

import media.player.ListenerAdapter;

import java.util.ArrayList;

import app.note.ui.ReaderStyleStore;

import tasks.ViewUpdater;

import kotlin.jvm.internal.Intrinsics;

/* Library internals (AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import app.view.sequence.WindowInsetsControllerCompatApi30;
import app.view.sequence.WindowInsetsControllerCompatApi35;
import app.view.sequence.WindowInsetsControllerCompatBase;
*/

import views.ViewUtils;
import kotlin.LazyKt;

public final class ReaderThemeDialog extends BottomSheetDialog implements FontLoadListener {
    /**
     * The layout binding is created on the first getBinding call and reused afterwards.
     */
    public final Lazy binding;
    public final Handler handler;
    /**
     * Set by the caller to receive the ReaderStyle chosen here or in the settings sheet. While it
     * is null, choices are not reported.
     */
    public Function1 onThemeSelected;
    /**
     * A new list holding the entries of ThemeCatalog.themes. The entries themselves are shared, so
     * checked and showedAnimation flags set here also appear on the catalog's items.
     */
    public final ArrayList themes;

    public ReaderThemeDialog(Context context, String id) {
        super(context, R.style.NlBottomSheetDialogStyle);
        Intrinsics.checkNotNullParameter(id, "id");
        this.binding = LazyKt.lazy(new DispatchAction(6, this));
        this.handler = new Handler(Looper.getMainLooper());
        this.themes = (ArrayList) CollectionsKt.toMutableList(ThemeCatalog.themes);
    }

    @Override
    public final void onFontLoaded(NlFont bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        ViewUpdater updater = new ViewUpdater(26, this);
        this.handler.post(updater);
    }

    @Override
    public final void onFontProgress(int progress, NlFont font) {
        Intrinsics.checkNotNullParameter(font, "font");
        Log.i("ReaderThemeDialog", "onDownloading: " + progress + ", " + font.getId());
        // Kind 1 only refreshes the list, once the handler runs it.
        FontDownloadTask task = new FontDownloadTask(font, this, 1);
        this.handler.post(task);
    }

    @Override
    public final void onFontFailed(Exception e, NlFont font) {
        Intrinsics.checkNotNullParameter(font, "font");
        Log.i("ReaderThemeDialog", "onDownloadFailed: " + e.getMessage() + ", " + font.getId());
        // The two-argument task takes the failure branch: it refreshes the list and shows a toast.
        FontDownloadTask task = new FontDownloadTask(this, font);
        this.handler.post(task);
    }

    @Override
    public final void onFontRemoved(NlFont font) {
        Intrinsics.checkNotNullParameter(font, "font");
        Log.i("ReaderThemeDialog", "onDownloadSuccess: " + font.getId());
        // Kind 0 applies the selection for a font that was waiting to be selected.
        FontDownloadTask task = new FontDownloadTask(font, this, 0);
        this.handler.post(task);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clears the listener only if it still points at this dialog, so a dialog that registered
        // later stays registered.
        if (Intrinsics.areEqual(FontManager.selectionListener, this)) {
            FontManager.selectionListener = null;
        }
        // A null token removes every posted task, so no font task touches the dialog after
        // dismissal.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final ReaderThemeBinding getBinding() {
        return (ReaderThemeBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // -1 is MATCH_PARENT, so the sheet spans the full window width.
            attributes.width = -1;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
        Window dialogWindow = getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the line below calls its public constructor.
        GeneralHelper helper = new GeneralHelper(getBinding().root);
        int i = Build.VERSION.SDK_INT;
        // The window insets helper is chosen by platform level: 35 and up, 30 and up, or the base
        // version.
        if (i >= 35) {
            windowCtrl = new WindowInsetsControllerCompatApi35(dialogWindow, helper);
        } else if (i >= 30) {
            windowCtrl = new WindowInsetsControllerCompatApi30(dialogWindow, helper);
        } else {
            windowCtrl = new WindowInsetsControllerCompatBase(dialogWindow, helper);
        }
        */
        WindowInsetsControllerCompat windowCtrl = new WindowInsetsControllerCompat(dialogWindow, getBinding().root);
        // Requests dark icons on both the status bar and the navigation bar.
        windowCtrl.setAppearanceLightStatusBars(true);
        windowCtrl.setAppearanceLightNavigationBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, new ListenerAdapter(17));
        int scrollPosition = 0;
        // The settings button runs kind 0, which opens the settings sheet and closes this dialog.
        ViewUtils.setOnClick(getBinding().settingsButton, new ThemeSelectionCallback(this, 0));
        RecyclerView themeList = getBinding().recyclerView;
        // Orientation 0 is horizontal, and false keeps the normal, non-reversed item order.
        themeList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ReaderStyleStore store = ReaderStyleStore.instance;
        Resources resources = getBinding().root.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The stored style is read for the current night mode, so day and night can each keep a
        // different theme.
        ReaderStyle loadStyle = ReaderStyleStore.loadStyle(AppHelper.isNightMode(resources));
        ArrayList arrayList = this.themes;
        int size = arrayList.size();
        int currentIndex = 0;
        int position = 0;
        while (position < size) {
            Object next = arrayList.get(position);
            position++;
            int nextIndex = currentIndex + 1;
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ThemeItemBean themeItemBean = (ThemeItemBean) next;
            String theme = loadStyle != null ? loadStyle.getTheme() : null;
            boolean z;
            // With no stored theme name, only index 0 skips the lookup. Every later entry is
            // compared against the empty string, so only a label equal to "" would also be
            // checked.
            if (theme != null && theme.length() != 0 || currentIndex != 0) {
                String str;
                if (loadStyle == null || (str = loadStyle.getTheme()) == null) {
                    str = "";
                }
                // Themes are matched by position against ThemeCatalog.themeLabels, so that list
                // must be at least as long as themes.
                z = str.equals(((Pair) ThemeCatalog.themeLabels.get(currentIndex)).getSecond());
            } else {
                // without a stored theme the first entry is checked
                z = true;
            }
            themeItemBean.checked = z;
            // Reset on every open, so each entry's animation flag starts over.
            themeItemBean.showedAnimation = false;
            currentIndex = nextIndex;
        }
        MultiTypeAdapter themeAdapter = new MultiTypeAdapter(arrayList);
        // ScaleTouchListener calls this host with the tapped position when a touch ends, so the
        // host must be a Function1.
        themeAdapter.host = new DialogClickListener(this, themeAdapter, arrayList, 6);

        int count = arrayList.size();
        int checkedIndex = 0;
        int index = 0;
        // Finds the first checked entry. For example, if only index 3 is checked, the result is 3,
        // and with none checked it is -1.
        while (true) {
            if (index >= count) {
                checkedIndex = -1;
                break;
            }
            Object item = arrayList.get(index);
            index++;
            if (((ThemeItemBean) item).checked) {
                break;
            }
            checkedIndex++;
        }
        // With nothing checked the scroll target stays 0, the first theme.
        if (checkedIndex >= 0) {
            scrollPosition = checkedIndex;
        }
        final RecyclerView recyclerView = getBinding().recyclerView;
        if (scrollPosition != -1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context);
            smoothScroller.setTargetPosition(scrollPosition);
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }
        getBinding().recyclerView.setAdapter(themeAdapter);
        RecyclerView decoratedList = getBinding().recyclerView;
        // 16 dp is split by SpacingItemDecoration into 8 dp on each inner side, giving a 16 dp gap
        // between neighbouring cards.
        int spacing = (int) ContextExtKt.dp(16);
        decoratedList.addItemDecoration(new SpacingItemDecoration(spacing));
        // Registered last, so font events reach a list whose adapter is already set. dismiss
        // undoes this.
        FontManager.selectionListener = this;
    }
}
