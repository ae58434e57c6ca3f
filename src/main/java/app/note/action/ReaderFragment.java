/*
 * Shows one note in a reader screen made of two stacked web pages: a parsed page loaded from
 * extraUrl and a page for the note's original link, with the browser button switching between
 * them. Callers supply params and extraUrl through setParams, or onViewCreated restores them from
 * saved state, before the view is built. setupViews and onViewReady wire the toolbar, register the
 * receiver and add both WebFragments, and onDestroy undoes those registrations. Reader settings go
 * to the parsed page as JSON messages evaluated in its WebView; the page calls back into
 * handleJsAction and callJsClient. Note data arrives as LiveData from the view model's
 * NoteRepository, and noteInfo, params and readMode are the shared state the toolbar icons are
 * drawn from.
 */
package app.note.action;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
/* Library internals (AndroidX fragment, kotlinx.serialization), left out of the build: the served library holds them; the app never uses this import (the wrapped code below).
import androidx.fragment.app.BackStackRecord;
*/
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.home.bridge.JsNewTextNoteAnnotationResult;
import com.norrenex.app.home.bridge.JsProofreadNoteResult;
import com.norrenex.app.home.bridge.jsapi.JsAppInfo;
import com.norrenex.app.home.bridge.jsapi.JsResult;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.page.ImagePreviewBean;
import com.norrenex.app.home.view.edit.INoteHandler;
import app.note2.NoteParamsFactory;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.home.view.reader.ReaderStyle;
import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.utils.NlEvents;

import app.action.DeferredAction;
import app.api.NoteService;
import app.actions.AudioInfoCache;
import app.AppGlobals;
import app.BaseBindingFragment;
import app.binding.ReaderBinding;
import common.DeviceBrand;
import common.DeviceInfo;
import common.NetworkType;
import common.NetworkUtils;
import app.note.NoteHandlerRegistry;
import app.ui.container.MoveToContainerArgs;
import app.ui.container.MoveToContainerDialog;
/* Library internals (AndroidX fragment, kotlinx.serialization), left out of the build: the served library holds them; the app never uses this import (the encodeToString internals wrapped below).
import core.JsonComposer;
*/
import app.dispatch.ParcelHelper;
import app.coroutine.CoroutineAdapter;
import export.ExportInfo;
import app.font2.FontManager;
import app.viewmodel.ViewModelStoreLambda;
import jsbridge.JsCallbackHandler;
import kotlin.Result;
import drawables.ContextHelper;
import app.note.NoteActionTask;
import app.note2.IdeaEditorSheet;
import app.parcel.toggle.ReaderParams;
import player.PlayerBuilder;
import app.tasks.DispatchTask;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
/* Library internals (AndroidX fragment, kotlinx.serialization), left out of the build: the served library holds them; the app never uses these imports (the encodeToString internals wrapped below).
import serialization.CharArrayPool;
import serialization.CharArrayPoolHolder;
import serialization.JsonEncoder;
*/
import app.settings.SettingsPrefs;
import app.prefs.PreferenceWrapper;
import app.repository.NoteRepository;
import app.note.ui.ReaderSettingsSheet;
import app.note.ui.ReaderStyleStore;
import app.account.delete.DefaultFactorySupplier;
import app.account.delete.OwnerViewModelSupplier;
import app.navigation2.ResultHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.reader.theme.ReaderThemeDialog;
import app.reader.theme.ThemeCatalog;
import app.reader.theme.ThemeItemBean;
import views.ViewUtils;
import app.helpers.AppHelper;
import app.helpers.DateUtils;
import app.webreader.ToastUtils;
import viewmodel.EditorStateViewModel;
/* Library internals (AndroidX fragment, kotlinx.serialization), left out of the build: the served library holds them; the app never uses this import (the encodeToString internals wrapped below).
import writer.PooledStringBuilder;
*/

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import app.util.ValueHolder;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.LazyKt;
import kotlin.ResultKt;
import app.webreader.WebFragment;

public final class ReaderFragment extends BaseBindingFragment<ReaderBinding> implements INoteHandler, JsCallbackHandler, OnApplyWindowInsetsListener {

    /**
     * Parsed reading page loaded from extraUrl. Every JavaScript message this fragment sends goes
     * to its WebView, so each sender does nothing while this is null, which is the case until
     * onViewReady runs.
     */
    public WebFragment primaryWebFragment;
    /**
     * Page for the note's original link. It is added with no readerFragment back-reference,
     * receives no messages from this fragment, and is only shown or hidden by applyReadMode.
     */
    public WebFragment secondaryWebFragment;
    /**
     * Lazily resolved EditorStateViewModel. Its store provides the fetch calls used by
     * loadNoteContent, loadNoteDetail and loadNoteInfo.
     */
    public final ViewModelLazy viewModel;
    /**
     * Receiver created in setupViews and unregistered in onDestroy; it stays null until setupViews
     * runs.
     */
    public PlayerBuilder playStatusReceiver;
    public final ReaderStyleStore styleManager;
    /**
     * Which page is visible. applyReadMode may override the requested mode based on params.link
     * and params.status, so read this field, not the argument, to know what is shown.
     */
    public ReaderContentMode readMode;
    public BackPressCallback backPressCallback;
    /**
     * Main-looper handler for delayed UI work. onDestroy clears everything pending on it.
     */
    public final Handler mainHandler;
    /**
     * URL for the parsed page, set by setParams or restored in onViewCreated. onViewReady and
     * onSaveInstanceState throw or log when it was never set.
     */
    public String extraUrl;
    /**
     * Required note parameters. Every read throws UninitializedPropertyAccessException when
     * neither setParams nor saved state supplied a value, including when setParams was given null.
     */
    public ReaderParams params;
    /**
     * Latest note details, null until a fetch result sets it. While it is null, isArchived returns
     * false and updateCollectIcons takes ownership from params.oneself.
     */
    public NoteDetailInfo noteInfo;
    /**
     * Read in onStop. When true, an Archive or UnArchive event is posted for params.id, chosen by
     * isArchived at that moment.
     */
    public boolean archiveChanged;

    /**
     * The view model lazy uses LazyThreadSafetyMode.NONE, so its first read must happen on the
     * main thread. readMode starts as Parsed and keeps that value until onViewReady calls
     * applyReadMode.
     */
    public ReaderFragment() {
        ViewModelStoreLambda lambda = new ViewModelStoreLambda(8, this);
        ViewModelStoreLambda lambda2 = new ViewModelStoreLambda(9, lambda);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, lambda2);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorStateViewModel.class),
                new OwnerViewModelSupplier(lazy, 4),
                new OwnerViewModelSupplier(lazy, 5),
                new DefaultFactorySupplier(this, 2, lazy));
        this.readMode = ReaderContentMode.Parsed;
        this.styleManager = ReaderStyleStore.instance;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 7 = status bars, navigation bars and caption bar
        Insets sysBars = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(sysBars, "getInsets(...)");
        // Padding the root keeps the toolbar and pages clear of the system bars. The insets are
        // returned unconsumed, so child views, including the web pages, still receive them.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ReaderBinding) binding).root.setPadding(sysBars.left, sysBars.top, sysBars.right, sysBars.bottom);
        return insets;
    }

    /**
     * Fetches the note content for params.id and hands the result to NoteReaderLambda kind 0. A
     * null id is sent as an empty string rather than failing. Because the fragment is the LiveData
     * owner, results are delivered only while it is started and the observer is dropped when it is
     * destroyed.
     */
    public final void loadNoteContent() {
        EditorStateViewModel vm = (EditorStateViewModel) this.viewModel.getValue();
        ReaderParams p = this.params;
        String id;
        if (p != null) {
            id = p.id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        String noteId = id != null ? id : "";
        NoteRepository store = vm.store;
        store.getClass();
        LiveData res = CoroutineAdapter.toLiveData(((NoteService) store.service).fetchNoteContent(noteId));
        NoteReaderLambda reader = new NoteReaderLambda(this, 0);
        res.observe(this, new ObserverWrapper(2, reader));
    }

    /**
     * Chooses the endpoint by archive state: archived notes go through fetchArchived with a
     * one-element id list, and all others go through fetchNotes. Unlike loadNoteContent, a null id
     * is not replaced, so checkNotNullParameter throws on it.
     */
    public final void loadNoteDetail() {
        String id;
        ReaderParams readerParams = this.params;
        if (readerParams != null) {
            id = readerParams.id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        boolean arch = isArchived();
        ViewModelLazy viewModelLazy = this.viewModel;
        if (arch) {
            EditorStateViewModel vm = (EditorStateViewModel) viewModelLazy.getValue();
            Intrinsics.checkNotNullParameter(id, "id");
            NoteRepository store = vm.store;
            store.getClass();
            LiveData res = CoroutineAdapter.toLiveData(((NoteService) store.service).fetchArchived(new IdListReqBody(CollectionsKt.listOf(id))));
            NoteReaderLambda reader = new NoteReaderLambda(this, 5);
            res.observe(this, new ObserverWrapper(2, reader));
            return;
        }
        EditorStateViewModel vm2 = (EditorStateViewModel) viewModelLazy.getValue();
        Intrinsics.checkNotNullParameter(id, "id");
        NoteRepository store2 = vm2.store;
        store2.getClass();
        LiveData res2 = CoroutineAdapter.toLiveData(((NoteService) store2.service).fetchNotes(new IdListReqBody(id)));
        NoteReaderLambda reader2 = new NoteReaderLambda(this, 6);
        res2.observe(this, new ObserverWrapper(2, reader2));
    }

    /**
     * Same pattern as loadNoteContent, but it calls fetchNoteInfo and uses NoteReaderLambda kind
     * 1. onViewReady calls it after the toolbar has been drawn from params alone.
     */
    public final void loadNoteInfo() {
        EditorStateViewModel vm = (EditorStateViewModel) this.viewModel.getValue();
        ReaderParams p = this.params;
        String id;
        if (p != null) {
            id = p.id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        String noteId = id != null ? id : "";
        NoteRepository store = vm.store;
        store.getClass();
        LiveData res = CoroutineAdapter.toLiveData(((NoteService) store.service).fetchNoteInfo(noteId));
        NoteReaderLambda reader = new NoteReaderLambda(this, 1);
        res.observe(this, new ObserverWrapper(2, reader));
    }

    /**
     * Looks for the catalog theme whose id equals the theme of the stored style for the current
     * night mode, then opens ReaderSettingsSheet light or dark to match. When no style is stored
     * or no theme matches, theme stays null and the sheet opens light; a matching dark catalog
     * entry gives lightStyle false and a dark sheet.
     */
    public final void showThemePicker() {
        Object theme = null;
        Iterator it = ThemeCatalog.themes.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ThemeItemBean bean = (ThemeItemBean) element;
            String id = bean.id;
            ReaderStyleStore store = ReaderStyleStore.instance;
            Resources res = getResources();
            Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
            boolean dark = AppHelper.isNightMode(res);
            ReaderStyle style = ReaderStyleStore.loadStyle(dark);
            String curId = style != null ? style.getTheme() : null;
            if (Intrinsics.areEqual(id, curId)) {
                theme = element;
                break;
            }
        }
        ThemeItemBean theme1 = (ThemeItemBean) theme;
        boolean light = true;
        if (theme1 != null) {
            light = theme1.lightStyle;
        }
        FragmentActivity activity = requireActivity();
        ReaderSettingsSheet sheet = new ReaderSettingsSheet(activity, light);
        NoteReaderLambda listener = new NoteReaderLambda(this, 8);
        sheet.styleListener = listener;
        sheet.show();
    }

    /**
     * Opens ReaderThemeDialog for this note's id, and NoteReaderLambda kind 11 handles the
     * selection. A missing params throws before the dialog is created.
     */
    public final void showFontPicker() {
        Context ctx = requireContext();
        ReaderParams p = this.params;
        String id;
        if (p != null) {
            id = p.id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        ReaderThemeDialog dialog = new ReaderThemeDialog(ctx, id);
        NoteReaderLambda listener = new NoteReaderLambda(this, 11);
        dialog.onThemeSelected = listener;
        dialog.show();
    }

    /**
     * Stores the style under a key split by night mode, then reads it back and pushes it to the
     * page as a reader.updateStyle message. In a dark UI the key is sp_key_style_v3true and in a
     * light UI sp_key_style_v3false, so each mode keeps its own style. The message is built from
     * the stored copy, not from the argument, so the page sees what later loads will return.
     */
    public final void syncStyle(ReaderStyle style) {
        try {
            Resources res = getResources();
            Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
            boolean dark = AppHelper.isNightMode(res);
            ReaderStyleStore store = this.styleManager;
            store.getClass();
            Intrinsics.checkNotNullParameter(style, "style");
            String raw = ReaderStyleStore.gson.toJson(style);
            PreferenceWrapper prefs = ReaderStyleStore.prefs;
            String key = "sp_key_style_v3" + dark;
            Intrinsics.checkNotNull(raw);
            prefs.putString(key, raw);
            this.styleManager.getClass();
            // When loadStyle returns null, callback stays null and is still handed to buildJsCall
            // below.
            ReaderStyle cur = ReaderStyleStore.loadStyle(dark);
            String callback = null;
            Object pooled = null;
            if (cur != null) {
                JSONObject js = new JSONObject();
                js.put("name", "reader.updateStyle");
                Json json = Json.Default;
                KSerializer serializer = ReaderStyle.Companion.serializer();
                json.getClass();
                Intrinsics.checkNotNullParameter(serializer, "serializer");
                /* Library internals (kotlinx.serialization, Json.encodeToString), left out of the build: the served library holds them; the line below calls its public encodeToString.
                // Encodes the style to a JSON string, reusing a pooled char buffer when one is free
                PooledStringBuilder writer = new PooledStringBuilder(11);
                CharArrayPool pool = CharArrayPoolHolder.pool;
                synchronized (pool) {
                    ArrayDeque arrays = pool.arrays;
                    char[] buffer = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
                    if (buffer != null) {
                        // A buffer taken out of the pool no longer counts toward the pool's
                        // charsTotal. release() in the finally block hands it back.
                        pool.charsTotal -= buffer.length;
                        pooled = buffer;
                    }
                }
                // The pool was empty, so a fresh 128-char buffer is used. The writer grows it as
                // needed.
                if (pooled == null) {
                    pooled = new char[128];
                }
                writer.buffer = pooled;
                String encoded;
                try {
                    JsonEncoder[] encoders = new JsonEncoder[Strings.enumValues(4).length];
                    json.getConfiguration().getClass();
                    JsonComposer composer = new JsonComposer(writer);
                    serializer.serialize(new JsonEncoder(composer, json, 1, encoders), cur);
                    encoded = writer.toString();
                } finally {
                    // Runs even when serialization throws, so a pooled buffer is never lost.
                    writer.release();
                }
                */
                // Encodes the style to a JSON string.
                String encoded = json.encodeToString(serializer, cur);
                // Parsing the encoded text back into a JSONObject nests the style as an object
                // under data, as in {"name":"reader.updateStyle","data":{...}}, instead of as a
                // quoted string.
                js.put("data", new JSONObject(encoded));
                callback = js.toString();
            }
            ContextHelper.logDebug(this, "js params :\n " + callback);
            WebFragment webFragment = this.primaryWebFragment;
            if (webFragment != null) {
                WebView webView = webFragment.getWebView();
                // With no primary page the call is skipped, but the style has already been saved,
                // so onViewReady and reader.getStyle still pick it up later.
                String script = ParcelHelper.buildJsCall("window.jsbridge.callbackHandler(", callback, ");");
                JsResultCallback resultCallback = new JsResultCallback(this, style, 4);
                webView.evaluateJavascript(script, resultCallback);
            }
        } catch (Throwable t) {
            // JSONObject.put can throw the checked JSONException. sneakyThrow rethrows it, or any
            // other throwable, unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the stored firstLineIndent flag, default false, to the parsed page. The message has
     * the form {"name":…,"id":…,"data":{"firstLineIndent":…}} with a fresh random UUID as id on
     * every call, and nothing is sent while primaryWebFragment is null.
     */
    public final void syncFirstLineIndent() {
        try {
            JSONObject js = new JSONObject();
            js.put("name", "reader.firstLineIndent");
            js.put("id", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("firstLineIndent", SettingsPrefs.prefs.getPrefs().getBoolean("firstLineIndent", false));
            js.put("data", data);
            String jsonStr = js.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
            WebFragment webFragment = this.primaryWebFragment;
            if (webFragment != null) {
                WebView webView = webFragment.getWebView();
                String script = ParcelHelper.buildJsCall("window.jsbridge.callbackHandler(", jsonStr, ");");
                JsResultCallback callback = new JsResultCallback(this, jsonStr, 0);
                webView.evaluateJavascript(script, callback);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same message form as syncFirstLineIndent, carrying SettingsPrefs.isVolumeControlPaging under
     * volumeKeyFlip. The evaluation result goes to JsResultCallback kind 3.
     */
    public final void syncVolumeKeyFlip() {
        try {
            JSONObject js = new JSONObject();
            js.put("name", "reader.volumeKeyFlip");
            js.put("id", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("volumeKeyFlip", SettingsPrefs.isVolumeControlPaging());
            js.put("data", data);
            String jsonStr = js.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
            WebFragment webFragment = this.primaryWebFragment;
            if (webFragment != null) {
                WebView webView = webFragment.getWebView();
                String script = ParcelHelper.buildJsCall("window.jsbridge.callbackHandler(", jsonStr, ");");
                JsResultCallback callback = new JsResultCallback(this, jsonStr, 3);
                webView.evaluateJavascript(script, callback);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the onlyShowTranslation preference, default false, in the same name, id and data form.
     * Only the parsed page receives it; the origin page gets no message.
     */
    public final void syncOnlyShowTranslation() {
        try {
            JSONObject js = new JSONObject();
            js.put("name", "reader.onlyShowTranslation");
            js.put("id", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("onlyShowTranslation", SettingsPrefs.prefs.getPrefs().getBoolean("onlyShowTranslation", false));
            js.put("data", data);
            String jsonStr = js.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
            WebFragment webFragment = this.primaryWebFragment;
            if (webFragment != null) {
                WebView webView = webFragment.getWebView();
                String script = ParcelHelper.buildJsCall("window.jsbridge.callbackHandler(", jsonStr, ");");
                JsResultCallback callback = new JsResultCallback(this, jsonStr, 1);
                webView.evaluateJavascript(script, callback);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * For the user's own notes the archive button is shown, with an icon that reflects whether the
     * note is archived, and the collect button is hidden; for other notes the reverse. Ownership
     * comes from noteInfo once it is loaded and otherwise from params.oneself, so the buttons are
     * already right before any fetch returns.
     */
    public final void updateCollectIcons() {
        boolean belongSelf;
        NoteDetailInfo info = this.noteInfo;
        if (info != null) {
            belongSelf = info.getOneself();
        } else {
            ReaderParams p = this.params;
            if (p != null) {
                belongSelf = p.oneself;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
        }
        if (belongSelf) {
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            View ivBox = ((ReaderBinding) binding).ivBox;
            Intrinsics.checkNotNullExpressionValue(ivBox, "ivBox");
            ivBox.setVisibility(View.GONE);
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            View ivArchive = ((ReaderBinding) binding2).ivArchive;
            Intrinsics.checkNotNullExpressionValue(ivArchive, "ivArchive");
            ivArchive.setVisibility(View.VISIBLE);
            if (isArchived()) {
                ViewBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                ((ReaderBinding) binding3).ivArchive.setImageResource(R.drawable.ic_action_unarchive_24);
                return;
            } else {
                ViewBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                ((ReaderBinding) binding4).ivArchive.setImageResource(R.drawable.ic_action_archive_24);
                return;
            }
        }
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        View ivBox = ((ReaderBinding) binding5).ivBox;
        Intrinsics.checkNotNullExpressionValue(ivBox, "ivBox");
        ivBox.setVisibility(View.VISIBLE);
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        View ivArchive = ((ReaderBinding) binding6).ivArchive;
        Intrinsics.checkNotNullExpressionValue(ivArchive, "ivArchive");
        ivArchive.setVisibility(View.GONE);
        // Without details the collect icon keeps whatever image and tint it already had, because
        // the collected state is not known yet.
        NoteDetailInfo info2 = this.noteInfo;
        if (info2 == null) {
            return;
        }
        if (info2.getSubscribeCollected()) {
            ViewBinding binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            ((ReaderBinding) binding7).ivBox.setImageResource(R.drawable.ic_action_collected);
            ViewBinding binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            ((ReaderBinding) binding8).ivBox.setImageTintList(null);
            return;
        }
        ViewBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ((ReaderBinding) binding9).ivBox.setImageResource(R.drawable.ic_action_collect_to);
        ViewBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ImageView collectIcon = ((ReaderBinding) binding10).ivBox;
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        // The collect_to icon is tinted white only in night mode. The collected icon is always
        // shown untinted, as set above.
        collectIcon.setImageTintList(AppHelper.isNightMode(res) ? ColorStateList.valueOf(getResources().getColor(R.color.white)) : null);
    }

    /**
     * True only when noteInfo is loaded and its location equals ARCHIVE exactly. A null location,
     * or one in different case such as archive, counts as not archived.
     */
    public final boolean isArchived() {
        NoteDetailInfo info = this.noteInfo;
        if (info == null) {
            return false;
        }
        Intrinsics.checkNotNull(info);
        String location = info.getLocation();
        return Intrinsics.areEqual(location, "ARCHIVE");
    }

    /**
     * The archive button: archives the note, or takes it out of the archive when it is archived.
     * NoteReaderLambda kind 6 shows the archive result and kind 5 the unarchive result.
     */
    public final void toggleArchive() {
        ReaderParams p = this.params;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        app.api.ContentApi api = (app.api.ContentApi) app.network.ApiClient.retrofit.create(app.api.ContentApi.class);
        com.norrenex.app.home.data.IdListReqBody body = new com.norrenex.app.home.data.IdListReqBody(p.id);
        boolean archived = isArchived();
        // Uses a ContentApi created from the shared Retrofit client rather than the view model
        // store. The request body holds only params.id, and isArchived at tap time picks both the
        // call and the result handler.
        androidx.lifecycle.LiveData liveData = CoroutineAdapter.toLiveData(archived ? api.unarchive(body) : api.archive(body));
        liveData.observe(this, new com.norrenex.app.ObserverWrapper(2, new NoteReaderLambda(this, archived ? 5 : 6)));
    }

    /**
     * Slides the bottom bar down by its own height while fading it out over 300 ms. An alpha of
     * exactly 0 means it is already hidden, so a repeated call starts no animation.
     */
    public final void hideBottomBar() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout flBottom = ((ReaderBinding) binding).flBottom;
        Intrinsics.checkNotNullExpressionValue(flBottom, "flBottom");
        if (flBottom.getAlpha() == 0.0f) return;
        ObjectAnimator ty = ObjectAnimator.ofFloat(flBottom, View.TRANSLATION_Y, 0.0f, flBottom.getHeight());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flBottom, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ty, alpha);
        set.setDuration(300L);
        set.start();
    }

    /**
     * Mirror of hideBottomBar: it moves the bar from its height back to 0 and fades it in, and it
     * is skipped when alpha is already exactly 1.
     */
    public final void showBottomBar() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout flBottom = ((ReaderBinding) binding).flBottom;
        Intrinsics.checkNotNullExpressionValue(flBottom, "flBottom");
        if (flBottom.getAlpha() == 1.0f) return;
        ObjectAnimator ty = ObjectAnimator.ofFloat(flBottom, View.TRANSLATION_Y, flBottom.getHeight(), 0.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flBottom, View.ALPHA, 0.0f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ty, alpha);
        set.setDuration(300L);
        set.start();
    }

    /**
     * Forwards a volume key to the parsed page as reader.onVolumeKeyDown with keyCode volumeUp or
     * volumeDown. Unlike the sync messages it carries no id, and the evaluation result goes to
     * PlayStatusCallback kind 0.
     */
    public final void sendVolumeKey(boolean up) {
        try {
            String type;
            if (up) {
                type = "volumeUp";
            } else {
                type = "volumeDown";
            }
            JSONObject js = new JSONObject();
            js.put("name", "reader.onVolumeKeyDown");
            JSONObject data = new JSONObject();
            data.put("keyCode", type);
            js.put("data", data);
            String jsonStr = js.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
            WebFragment webFragment = this.primaryWebFragment;
            if (webFragment != null) {
                WebView webView = webFragment.getWebView();
                String script = ParcelHelper.buildJsCall("window.jsbridge.callbackHandler(", jsonStr, ");");
                PlayStatusCallback callback = new PlayStatusCallback(0);
                webView.evaluateJavascript(script, callback);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hands this fragment to the HomeActivity instance while resumed, and onPause clears it, so
     * the activity holds it only between the two calls. Nothing happens when no HomeActivity
     * instance exists.
     */
    @Override
    public final void onResume() {
        boolean active = HomeActivity.Companion.isResumed();
        HomeActivity instance = HomeActivity.instance;
        if (instance != null) {
            instance.setReaderFragment(this);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        boolean active = HomeActivity.Companion.isResumed();
        HomeActivity instance = HomeActivity.instance;
        if (instance != null) {
            instance.setReaderFragment(null);
        }
        super.onPause();
    }

    /**
     * Undoes every registration made in setupViews and onViewReady. It removes the NoteHandlerRegistry
     * handler, the back callback and the play status receiver, and cancels anything posted to
     * mainHandler, such as the theme tip.
     */
    @Override
    public final void onDestroy() {
        // The registry drops this handler before the base teardown runs, so it no longer routes
        // calls into a fragment that is being destroyed.
        NoteHandlerRegistry hub = NoteHandlerRegistry.INSTANCE;
        NoteHandlerRegistry.handlers.remove(this);
        super.onDestroy();
        // Both null checks cover a fragment destroyed before onViewReady or setupViews created
        // these objects.
        BackPressCallback back = this.backPressCallback;
        if (back != null) {
            back.remove();
        }
        PlayerBuilder receiver = this.playStatusReceiver;
        if (receiver != null) {
            // Unregisters the play status receiver from the local broadcast manager
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(requireContext());
/* Library internals (LocalBroadcastManager.unregisterReceiver, inlined), left out of the build: the served library holds them; the line below calls it.
            HashMap map = instance.mReceivers;
            // Locks the same mReceivers map used during registration in setupViews. Each record is
            // marked dead so a broadcast already being delivered skips it. Both lists are walked
            // from the end so removing by index does not skip the next entry. An action whose list
            // becomes empty is dropped from mActions.
            synchronized (map) {
                ArrayList list2 = (ArrayList) instance.mReceivers.remove(receiver);
                if (list2 != null) {
                    for (int i = list2.size() - 1; i >= 0; i--) {
                        LocalBroadcastManager.ReceiverRecord list3 = (LocalBroadcastManager.ReceiverRecord) list2.get(i);
                        list3.dead = true;
                        for (int count = 0; count < list3.filter.countActions(); count++) {
                            String action = list3.filter.getAction(count);
                            ArrayList list4 = (ArrayList) instance.mActions.get(action);
                            if (list4 != null) {
                                for (int i2 = list4.size() - 1; i2 >= 0; i2--) {
                                    LocalBroadcastManager.ReceiverRecord list5 = (LocalBroadcastManager.ReceiverRecord) list4.get(i2);
                                    if (list5.receiver == receiver) {
                                        list5.dead = true;
                                        list4.remove(i2);
                                    }
                                }
                                if (list4.size() <= 0) {
                                    instance.mActions.remove(action);
                                }
                            }
                        }
                    }
                }
            }
*/
            instance.unregisterReceiver(receiver);
        }
        Handler mainHandler = this.mainHandler;
        // A null token matches every entry, so the delayed ThemeAnimationTask posted in
        // onViewReady cannot run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Wires the toolbar clicks and joins NoteHandlerRegistry. It registers the play status receiver for
     * "ACTION_UPDATE_PLAY_STATUS" and installs this fragment as root's insets listener. All of
     * these are undone in onDestroy.
     */
    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // Each toolbar button gets its own NoteReaderLambda kind: back 2, more 3, browser 7, info
        // 9, archive 12, box 15. Changing a number changes which action the button runs.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView ivBack = ((ReaderBinding) binding).ivBack;
        ViewUtils.setOnClick(ivBack, new NoteReaderLambda(this, 2));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ImageView ivMore = ((ReaderBinding) binding2).ivMore;
        ViewUtils.setOnClick(ivMore, new NoteReaderLambda(this, 3));
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ImageView ivBrowser = ((ReaderBinding) binding3).ivBrowser;
        ViewUtils.setOnClick(ivBrowser, new NoteReaderLambda(this, 7));
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ImageView ivInfo = ((ReaderBinding) binding4).ivInfo;
        ViewUtils.setOnClick(ivInfo, new NoteReaderLambda(this, 9));
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ImageView ivArchive = ((ReaderBinding) binding5).ivArchive;
        ViewUtils.setOnClick(ivArchive, new NoteReaderLambda(this, 12));
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ImageView ivBox = ((ReaderBinding) binding6).ivBox;
        ViewUtils.setOnClick(ivBox, new NoteReaderLambda(this, 15));
        NoteHandlerRegistry hub = NoteHandlerRegistry.INSTANCE;
        NoteHandlerRegistry.handlers.add(this);
        // The receiver holds this fragment. Through LocalBroadcastManager it only gets
        // ACTION_UPDATE_PLAY_STATUS intents broadcast inside this app's process.
        this.playStatusReceiver = new PlayerBuilder(1, this);
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(requireContext());
        PlayerBuilder receiver = this.playStatusReceiver;
        Intrinsics.checkNotNull(receiver);
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_PLAY_STATUS");
        // Registers the play status receiver with the local broadcast manager
/* Library internals (LocalBroadcastManager.registerReceiver, inlined), left out of the build: the served library holds them; the line below calls it.
        synchronized (lbm.mReceivers) {
            LocalBroadcastManager.ReceiverRecord er = new LocalBroadcastManager.ReceiverRecord(filter, receiver);
            ArrayList list2 = (ArrayList) lbm.mReceivers.get(receiver);
            if (list2 == null) {
                list2 = new ArrayList(1);
                lbm.mReceivers.put(receiver, list2);
            }
            list2.add(er);
            for (int count = 0; count < filter.countActions(); count++) {
                String action = filter.getAction(count);
                ArrayList list3 = (ArrayList) lbm.mActions.get(action);
                if (list3 == null) {
                    list3 = new ArrayList(1);
                    lbm.mActions.put(action, list3);
                }
                list3.add(er);
            }
        }
*/
        lbm.registerReceiver(receiver, filter);
        ViewBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ConstraintLayout root = ((ReaderBinding) binding7).root;
        // From here on, onApplyWindowInsets pads the root each time insets are dispatched to it.
        ViewCompat.setOnApplyWindowInsetsListener(root, this);
    }

    @Override
    public final void onViewReady() {
        // Queues every font not yet downloaded, but only when the current network is Wi-Fi; on any
        // other network no font is queued. The filter runs first, so the list being walked is not
        // the one enqueueDownload may change.
        if (NetworkUtils.currentNetwork() == NetworkType.WIFI) {
            ArrayList fonts = FontManager.fonts;
            ArrayList notDownloaded = new ArrayList();
            Iterator it = fonts.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (((NlFont) element).isNotDownload()) {
                    notDownloaded.add(element);
                }
            }
            Iterator it2 = notDownloaded.iterator();
            while (it2.hasNext()) {
                NlFont element2 = (NlFont) it2.next();
                FontManager instance = FontManager.INSTANCE;
                FontManager.enqueueDownload(element2);
            }
        }
        // extraUrl must be set by now. When neither setParams nor restored state supplied it, this
        // throws before any page is created.
        String extra = this.extraUrl;
        if (extra == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extraUrl");
            throw null;
        }
        WebFragment webFragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("key_extra_url", extra);
        webFragment.setArguments(args);
        // Only the parsed page gets a back-reference to this fragment; the origin page is given
        // null.
        webFragment.readerFragment = this;
        this.primaryWebFragment = webFragment;
        ReaderParams params = this.params;
        String link;
        if (params != null) {
            link = params.link;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        // A null link loads an empty URL in the origin page. applyReadMode then forces Parsed mode
        // for a null or blank link, so that page stays hidden.
        String originLink = link != null ? link : "";
        WebFragment originWebFragment = new WebFragment();
        Bundle originArgs = new Bundle();
        originArgs.putString("key_extra_url", originLink);
        originWebFragment.setArguments(originArgs);
        originWebFragment.readerFragment = null;
        this.secondaryWebFragment = originWebFragment;
        FragmentManager fm = getChildFragmentManager();
        // Both pages go into flWebContainer in separate commits, origin first, on the same child
        // manager, so they run in that order. applyReadMode below decides which page is shown.
        FragmentTransaction r = fm.beginTransaction();
        r.add(R.id.flWebContainer, originWebFragment);
        r.commit();
        FragmentManager fm2 = getChildFragmentManager();
        FragmentTransaction r2 = fm2.beginTransaction();
        r2.add(R.id.flWebContainer, webFragment);
        r2.commit();
        // The back callback is given both pages. Because it is added with this fragment as
        // lifecycle owner, the dispatcher enables it only while the fragment is started and drops
        // it when the fragment is destroyed.
        BackPressCallback backPressCallback = new BackPressCallback(this, originWebFragment, webFragment);
        this.backPressCallback = backPressCallback;
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                BackPressCallback backPressCallback2 = this.backPressCallback;
                Intrinsics.checkNotNull(backPressCallback2);
                onBackPressedDispatcher.addCallback(this, backPressCallback2);
            }
        }
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        boolean dark = AppHelper.isNightMode(res);
        ReaderStyleStore store = this.styleManager;
        store.getClass();
        // A style stored for the current night mode is applied to the bars and status bar; with
        // none, the layout's defaults stay.
        ReaderStyle style = ReaderStyleStore.loadStyle(dark);
        if (style != null) {
            applyStyle(style);
        }
        // readerDefaultOriginPage sets the requested start page, but applyReadMode may still
        // override it from params.link and params.status.
        boolean originDefault = SettingsPrefs.prefs.getPrefs().getBoolean("readerDefaultOriginPage", false);
        applyReadMode(originDefault ? ReaderContentMode.Origin : ReaderContentMode.Parsed);
        // noteInfo is usually still null at this point, so ownership comes from params.oneself
        // until loadNoteInfo returns.
        updateCollectIcons();
        loadNoteInfo();
        // While reader_new_theme_showed is false in the nl_sp preferences, the tip gets its click
        // handler and ThemeAnimationTask kind 0 is posted 2000 ms later on mainHandler.
        DeferredAction spKey = new DeferredAction("nl_sp", 3);
        if (!((SharedPreferences) LazyKt.lazy(spKey).getValue()).getBoolean("reader_new_theme_showed", false)) {
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout clThemeTips = ((ReaderBinding) binding).clThemeTips;
            NoteReaderLambda tip = new NoteReaderLambda(this, 16);
            ViewUtils.setOnClick(clThemeTips, tip);
            ThemeAnimationTask runnable = new ThemeAnimationTask(this, 0);
            this.mainHandler.postDelayed(runnable, 2000L);
        }
        ReaderParams params2 = this.params;
        if (params2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        // showInfo triggers one content load and is then cleared. params is saved in
        // onSaveInstanceState, so a recreated fragment finds it false and does not load again.
        boolean showInfo = params2.showInfo;
        if (showInfo) {
            loadNoteContent();
            ReaderParams params3 = this.params;
            if (params3 != null) {
                params3.showInfo = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so layout params on the root are not
        // resolved against a parent here.
        View view = inflater.inflate(R.layout.activity_reader, null, false);
        int id = R.id.clThemeTips;
        ConstraintLayout clThemeTips = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clThemeTips);
        if (clThemeTips != null) {
            id = R.id.flBottom;
            FrameLayout flBottom = (FrameLayout) AppHelper.findViewInChildren(view, R.id.flBottom);
            if (flBottom != null) {
                id = R.id.flWebContainer;
                if ((FrameLayout) AppHelper.findViewInChildren(view, R.id.flWebContainer) != null) {
                    id = R.id.ivArchive;
                    ImageView ivArchive = (ImageView) AppHelper.findViewInChildren(view, R.id.ivArchive);
                    if (ivArchive != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) AppHelper.findViewInChildren(view, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivBox;
                            ImageView ivBox = (ImageView) AppHelper.findViewInChildren(view, R.id.ivBox);
                            if (ivBox != null) {
                                id = R.id.ivBrowser;
                                ImageView ivBrowser = (ImageView) AppHelper.findViewInChildren(view, R.id.ivBrowser);
                                if (ivBrowser != null) {
                                    id = R.id.ivInfo;
                                    ImageView ivInfo = (ImageView) AppHelper.findViewInChildren(view, R.id.ivInfo);
                                    if (ivInfo != null) {
                                        id = R.id.ivMore;
                                        ImageView ivMore = (ImageView) AppHelper.findViewInChildren(view, R.id.ivMore);
                                        if (ivMore != null) {
                                            id = R.id.ivThemeArrow;
                                            if ((ImageView) AppHelper.findViewInChildren(view, R.id.ivThemeArrow) != null) {
                                                id = R.id.llBottom;
                                                LinearLayout llBottom = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llBottom);
                                                if (llBottom != null) {
                                                    id = R.id.tvThemeTips;
                                                    if ((TextView) AppHelper.findViewInChildren(view, R.id.tvThemeTips) != null) {
                                                        return new ReaderBinding((ConstraintLayout) view, clThemeTips, flBottom, ivArchive, ivBack, ivBox, ivBrowser, ivInfo, ivMore, llBottom);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Notes without audio only show a toast. Otherwise the audio info is saved in AudioInfoCache
     * under params.id first, and AudioPlayerActivity then starts for the same id.
     */
    public final void playAudio(NoteDetailInfo note) {
        if (!note.containsAudio()) {
            String tips = getString(R.string.read_not_found_audio);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
            ToastUtils.showToastWithIcon(-1, tips);
            return;
        }
        PreferenceWrapper prefs = AudioInfoCache.prefs;
        ReaderParams p = this.params;
        String id;
        if (p != null) {
            id = p.id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        AudioInfoCache.saveAudioInfo(id, note.getAudioInfo(), true);
        int state = AudioPlayerActivity.playState;
        FragmentActivity activity = requireActivity();
        ReaderParams p2 = this.params;
        if (p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        AudioPlayerActivity.start(activity, p2.id);
    }

    /**
     * Matches the style's theme id in ThemeCatalog and falls back to ThemeCatalog.defaultTheme.
     * The theme's lightStyle decides icon tint and status bar icons: a light theme keeps the
     * bottom icons untinted and asks for dark status bar icons, and a dark theme tints the icons
     * white and asks for light ones.
     */
    public final void applyStyle(ReaderStyle style) {
        Object themeItemBean = null;
        Iterator it = ThemeCatalog.themes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (Intrinsics.areEqual(((ThemeItemBean) element).id, style.getTheme())) {
                themeItemBean = element;
                break;
            }
        }
        ThemeItemBean theme = themeItemBean != null ? (ThemeItemBean) themeItemBean : ThemeCatalog.defaultTheme;
        try {
            // An unparsable background, such as an empty string or an unknown colour name, is
            // caught here, and both views keep their old background. The tint and status bar steps
            // below still run.
            int backgroundColor = Color.parseColor(style.getBackground());
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ReaderBinding) binding).llBottom.setBackgroundColor(backgroundColor);
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ConstraintLayout root = ((ReaderBinding) binding2).root;
            root.setBackgroundColor(backgroundColor);
        } catch (Exception e) {
        }
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        LinearLayout llBottom = ((ReaderBinding) binding3).llBottom;
        // Tints every ImageView child of the bottom bar
        Sequence children = ViewGroupKt.getChildren(llBottom);
        Sequence m = SequencesKt.filter(children, ImageViewMatcher.instance);
        Iterator iterator = m.iterator();
        while (iterator.hasNext()) {
            ImageView next = (ImageView) iterator.next();
            boolean lightStyle = theme.lightStyle;
            ColorStateList list2 = lightStyle ? null : ColorStateList.valueOf(getResources().getColor(R.color.white));
            next.setImageTintList(list2);
        }
        Window window = requireActivity().getWindow();
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ConstraintLayout root2 = ((ReaderBinding) binding5).root;
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(root2);

        WindowInsetsControllerCompat wic;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            wic = new WindowInsetsControllerCompat(window, root2);
        } else if (sdk >= 30) {
            wic = new WindowInsetsControllerCompat(window, root2);
        } else {
            wic = new WindowInsetsControllerCompat(window, root2);
        }

        boolean s = theme.lightStyle;
        wic.setAppearanceLightStatusBars(s);
    }

    /**
     * Worked cases: a null or blank link always gives Parsed; a link with a status other than
     * SUCCESS always gives Origin; only a link with SUCCESS uses the requested mode. Until both
     * WebFragments exist, only readMode changes and no page is shown or hidden.
     */
    public final void applyReadMode(ReaderContentMode mode) {
        ReaderParams p = this.params;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        String link = p.link;
        if (link != null && !StringsKt.isBlank(link)) {
            ReaderParams p1 = this.params;
            if (p1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
            // Without a successful parse only the original page can be shown
            if (!Intrinsics.areEqual(p1.status, "SUCCESS")) {
                this.readMode = ReaderContentMode.Origin;
            } else {
                this.readMode = mode;
            }
        } else {
            this.readMode = ReaderContentMode.Parsed;
        }
        WebFragment webFragment = this.primaryWebFragment;
        if (webFragment == null) {
            return;
        }
        WebFragment originFragment = this.secondaryWebFragment;
        if (originFragment == null) {
            return;
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View ivBrowser = ((ReaderBinding) viewBinding).ivBrowser;
        ReaderParams p2 = this.params;
        if (p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        String parsedLink;
        float alpha;
        // The browser button is at full strength only when status is SUCCESS and the link is
        // non-empty; otherwise it is dimmed to 0.3. A link of only spaces passes this length check
        // although the mode logic above treated it as blank, giving Parsed mode with alpha 1.0.
        if (Intrinsics.areEqual(p2.status, "SUCCESS") && (parsedLink = p2.link) != null && parsedLink.length() != 0) {
            alpha = 1.0f;
        } else {
            alpha = 0.3f;
        }
        ivBrowser.setAlpha(alpha);
        // In Parsed mode the button shows the row-mode icon and the origin page is hidden;
        // otherwise the button shows the read-mode icon and the parsed page is hidden.
        if (this.readMode == ReaderContentMode.Parsed) {
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((ReaderBinding) viewBinding2).ivBrowser.setImageResource(R.drawable.ic_action_row_mode_24);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction r = fm.beginTransaction();
            r.show(webFragment);
            r.hide(originFragment);
            r.commit();
            return;
        }
        // Any mode other than Parsed is normalised to Origin here.
        this.readMode = ReaderContentMode.Origin;
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ReaderBinding) viewBinding3).ivBrowser.setImageResource(R.drawable.ic_action_read_mode_24);
        FragmentManager fm2 = getChildFragmentManager();
        FragmentTransaction r2 = fm2.beginTransaction();
        r2.show(originFragment);
        r2.hide(webFragment);
        r2.commit();
    }

    /**
     * Opens IdeaEditorSheet with TextNoteParams linked to this note's id and title. The sheet is
     * tagged with this class's simple name, ReaderFragment, in the child fragment manager.
     */
    public final void createLinkedNote(NoteDetailInfo note) {
        HashMap map = IdeaEditorSheet.mDrafts;
        NoteParamsFactory factory = TextNoteParams.Companion;
        ReaderParams p = this.params;
        String id;
        if (p != null) {
            id = p.id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        String title2 = note.getTitle();
        factory.getClass();
        Intrinsics.checkNotNullParameter(id, "linkNoteId");
        Intrinsics.checkNotNullParameter(title2, "linkTitle");
        TextNoteParams textNoteParams = new TextNoteParams(null, null, id, title2, null, false, true, false, null, null, null, 1024, null);
        IdeaEditorSheet fragment = new IdeaEditorSheet();
        fragment.params = textNoteParams;
        FragmentManager manager = getChildFragmentManager();
        String name = Reflection.getOrCreateKotlinClass(ReaderFragment.class).getSimpleName();
        fragment.show(manager, name);
    }

    @Override
    public final void callJsClient(TextNoteParams params, List content) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(content, "content");
        Gson gson = new Gson();
        String callbackId = params.getJsCallbackId();
        Intrinsics.checkNotNull(callbackId);
        String action = params.getJsActionName();
        Intrinsics.checkNotNull(action);
        String actionName = params.getJsActionName();
        Object obj2;
        if (Intrinsics.areEqual(actionName, "reader.takeNote")) {
            obj2 = new JsNewTextNoteAnnotationResult(true, content);
        } else if (Intrinsics.areEqual(actionName, "reader.proofreadNote")) {
            String str = params.getProofreadContent();
            String str2 = str != null ? str : "";
            obj2 = new JsProofreadNoteResult(str2);
        } else {
            obj2 = new Object();
        }

        // Gson serialises the whole JsResult, so the page function receives an object literal. For
        // callback id abc the script reads window.norrenex.callbacks["abc"]( followed by that JSON
        // and then );.
        String result = gson.toJson(new JsResult<>(callbackId, action, 0, "", obj2));
        String jsCode = "window.norrenex.callbacks[\"" + params.getJsCallbackId() + "\"](" + result + ");";

        WebFragment webFragment = this.primaryWebFragment;
        if (webFragment != null) {
            WebView webView = webFragment.getWebView();
            NoteResultCallback safeCallback = new NoteResultCallback(this);
            webView.evaluateJavascript(jsCode, safeCallback);
        }
    }

    /**
     * A note that is already collected does nothing. Otherwise the move-to-container dialog opens
     * with the collect_to title, and ContainerMoveAction kind 0 handles the choice.
     */
    public final void collectTo(NoteDetailInfo noteInfo) {
        if (noteInfo.getSubscribeCollected()) return;
        Lazy moveDialog = MoveToContainerDialog.dispatcher;
        DateUtils.showMoveToContainer(getActivity(), getParentFragmentManager(),
                new MoveToContainerArgs(false, null, getString(R.string.collect_to), 15),
                new ContainerMoveAction(this, 0));
    }

    /**
     * Any failure while starting the VIEW intent, such as no app able to handle it, ends as a
     * Result.Failure and shows read_use_browser_fail. With no context attached nothing starts and
     * no toast appears.
     */
    public final void openInBrowser(NoteDetailInfo note) {
        Object r;
        try {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(note.getOrigin()));
                context.startActivity(intent);
                r = Unit.INSTANCE;
            } else {
                r = null;
            }
        } catch (Throwable t) {
            r = ResultKt.createFailure(t);
        }
        // Only a Result.Failure carries an exception; Unit for success and null for no context
        // both skip the toast.
        Throwable exception = r instanceof Result.Failure ? ((Result.Failure) r).exception : null;
        if (exception != null) {
            ToastUtils.showToastResource(R.string.read_use_browser_fail, -1);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves params as Gson JSON and extraUrl as a plain string, the pair onViewCreated reads
        // back. Failures are only logged: unset params stops before either key is written, and
        // unset extraUrl leaves only params.
        Gson gson = new Gson();
        try {
            ReaderParams p = this.params;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
            outState.putString("params", gson.toJson(p));
            String extra = this.extraUrl;
            if (extra == null) {
                Intrinsics.throwUninitializedPropertyAccessException("extraUrl");
                throw null;
            }
            outState.putString("extraUrl", extra);
        } catch (Exception e) {
            ContextHelper.logError(this, e, "ReaderFragment onSaveInstanceState");
        }
    }

    /**
     * Tells the page the reader is closing with reader.exit and the note id, then resets the
     * status bar to dark icons. It posts an archive event when archiveChanged is set and queues
     * DeferredAction kind 1 for the id in the background. super.onStop runs after all of these
     * steps.
     */
    @Override
    public final void onStop() {
        try {
            JSONObject js = new JSONObject();
            js.put("name", "reader.exit");
            js.put("id", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            ReaderParams p = this.params;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
            data.put("id", p.id);
            js.put("data", data);
            String jsonStr = js.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
            WebFragment webFragment = this.primaryWebFragment;
            if (webFragment != null) {
                WebView webView = webFragment.getWebView();
                String script = ParcelHelper.buildJsCall("window.jsbridge.callbackHandler(", jsonStr, ");");
                JsResultCallback callback = new JsResultCallback(this, jsonStr, 2);
                webView.evaluateJavascript(script, callback);
            }
            // Restores dark status bar icons when leaving the reader
            Window window = requireActivity().getWindow();
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout root = ((ReaderBinding) binding).root;
            SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(root);
            WindowInsetsControllerCompat wic;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                wic = new WindowInsetsControllerCompat(window, root);
            } else if (sdk >= 30) {
                wic = new WindowInsetsControllerCompat(window, root);
            } else {
                wic = new WindowInsetsControllerCompat(window, root);
            }
            wic.setAppearanceLightStatusBars(true);
            ReaderParams p1 = this.params;
            if (p1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
            String id = p1.id;
            // The event follows the final state, not the sequence of taps: archiving and then
            // unarchiving in one visit posts UnArchive.
            if (this.archiveChanged) {
                if (isArchived()) {
                    EventBus.getDefault().post(new NlEvents.Archive(id));
                } else {
                    EventBus.getDefault().post(new NlEvents.UnArchive(id));
                }
            }
            ResultHelper.runInBackground(new DeferredAction(id, 1));
            super.onStop();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Restores params and extraUrl before super.onViewCreated, so whatever the base class runs
        // there already sees them. A missing extraUrl becomes an empty string. A bundle without
        // params makes fromJson return null; the null check turns that into a logged exception,
        // leaving the fields as they were.
        if (savedInstanceState != null) {
            try {
                Object restored = new Gson().fromJson(savedInstanceState.getString("params"), ReaderParams.class);
                Intrinsics.checkNotNullExpressionValue(restored, "fromJson(...)");
                this.params = (ReaderParams) restored;
                String string = savedInstanceState.getString("extraUrl");
                this.extraUrl = string == null ? "" : string;
            } catch (Exception e) {
                ContextHelper.logError(this, e, "ReaderFragment onViewCreated onSaveInstanceState");
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The "waiting" toast appears before the export starts. The export then runs off the main thread
     * for this single note id.
     */
    public final void collectNote(ExportInfo target, NoteDetailInfo info) {
        ValueHolder titleRef = new ValueHolder();
        ValueHolder targetRef = new ValueHolder();
        targetRef.value = target;
        ReaderParams p = this.params;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        ArrayList ids = CollectionsKt.arrayListOf(new String[]{p.id});
        titleRef.value = info.getTitle();
        ToastUtils.showToastResource(R.string.waiting, -1);
        // NoteActionTask gets target twice, directly and through targetRef, with titleRef holding
        // the note title and ids holding the single note id.
        ResultHelper.runInBackground(new NoteActionTask(target, ids, this, targetRef, titleRef, 1));
    }

    /**
     * Needs to run before the view is created unless saved state will supply both values. params
     * may be null here; later reads then treat it as unset and throw.
     */
    public final void setParams(ReaderParams params, String extraUrl) {
        Intrinsics.checkNotNullParameter(extraUrl, "extraUrl");
        this.params = params;
        this.extraUrl = extraUrl;
    }

    /**
     * reader.getStyle and common.getAppInfo return a value at once. Every other action, including
     * common.previewImage and common.saveImage after their own work, ends by queuing
     * ReaderBridgeAction kinds 0 and 1 with the raw action and message and returns an empty
     * string.
     */
    public final Object handleJsAction(String callbackId, String action, String message) throws PackageManager.NameNotFoundException, JSONException {
        if (action.equals("reader.getStyle")) {
            ReaderStyleStore store = ReaderStyleStore.instance;
            Resources res = getResources();
            Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
            // Returns the stored style for the current night mode, which is null when none has
            // been saved.
            return ReaderStyleStore.loadStyle(AppHelper.isNightMode(res));
        }
        if (action.equals("common.getAppInfo")) {
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ReaderBinding) binding).root.postDelayed(new ThemeAnimationTask(this, 1), 90L);
            int level = DeviceInfo.level;
            Context context = AppGlobals.getContext();
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, in which case the page receives the text No version.
            String version = versionName == null ? "No version" : versionName;
            String brand = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
            Locale locale = Locale.ROOT;
            String brandLower = brand.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(brandLower, "toLowerCase(...)");
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            String modelLower = model.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(modelLower, "toLowerCase(...)");
            // Maps brand and model to a known e-ink device vendor
            String deviceBrand = (!StringsKt.contains(brandLower, "onyx", false) && !StringsKt.contains(modelLower, "boox", false)
                    ? StringsKt.contains(brandLower, "bigme", false) ? DeviceBrand.BIGME
                    : StringsKt.contains(brandLower, "hisense", false) ? DeviceBrand.HISENSE
                    : StringsKt.contains(brandLower, "iflytek", false) ? DeviceBrand.IFLYTEK : DeviceBrand.OTHER
                    : DeviceBrand.ONYX_BOOX).name();
            // Examples: a brand containing onyx, or a model containing boox, gives ONYX_BOOX; a
            // brand containing bigme gives BIGME; any brand matching none of the strings gives
            // OTHER. The onyx and boox checks come first, so they take precedence over every other
            // brand check.
            return new JsAppInfo("Android", version, 0, 0, true, deviceBrand);
        }
        if (action.equals("common.previewImage")) {
            // message is a JSON object whose data field is read as a string and then parsed again
            // by Gson into ImagePreviewBean.
            String string = new JSONObject(message).getString("data");
            ImagePreviewBean bean = (ImagePreviewBean) new Gson().fromJson(string, ImagePreviewBean.class);
            ResultHelper.runIfAlive(this, new DispatchTask(this, 3, bean));
        }
        if (action.equals("common.saveImage")) {
            // Here data is a nested object, and only its url is passed on.
            String url = new JSONObject(message).getJSONObject("data").getString("url");
            ResultHelper.runIfAlive(this, new DeferredAction(url, 2));
        }
        // Reached by every action that did not return above, so previewImage and saveImage
        // requests also reach both bridge actions.
        ResultHelper.runIfAlive(this, new ReaderBridgeAction(action, this, message, 0));
        ResultHelper.runIfAlive(this, new ReaderBridgeAction(action, this, message, 1));
        return "";
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and unwrapped.
        // The method never returns; callers write throw sneakyThrow(t) only so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
