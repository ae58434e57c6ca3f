/*
 * Web view client shared by two screens and selected by kind: kind 0 serves a WebActivity, and any
 * other kind a WebFragment, with owner cast to match. For the activity it fills the title bar from
 * the page title when the intent gave none, and it catches the integration callback URL to report
 * the result and close. For kind 1 it copies stored cookies into CookieManager before reader pages
 * load, and it serves the chosen font file for local font URLs. For the fragment, clicked links go
 * first through the scheme list to launch outside apps, then reader and collection links become
 * LinkOpenAction calls, and anything else loads normally.
 */
package app.webreader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import app.actions.TaskDispatcher;
import app.AppGlobals;
import app.binding.ActivityWebBinding;
import app.font2.FontManager;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
/* Library internals (Kotlin stdlib), left out of the build: the served library holds them; the app never uses this import (the Regex.find internals wrapped below).
import menu.ActionMenuBuilder;
*/
import app.navigation2.ResultHelper;
import app.network.CookieKeys;
import app.notion.SyncToNotionDialog;
import app.prefs.PreferenceWrapper;
import app.scheme.SchemeList;
import app.scheme.SchemeMatcher;
import app.holder.ActivityHolder;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;

import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.model.font_config.NlFont;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ReaderWebViewClient extends WebViewClient {

    /**
     * Kind 0 means a WebActivity owner; otherwise the owner is a WebFragment, which passes 1. All
     * three callbacks branch on this value.
     */
    public final int kind;
    /**
     * Cast to WebActivity or WebFragment according to kind, so the two must agree or the cast
     * fails at the first callback.
     */
    public final Object owner;

    public ReaderWebViewClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                String str2;
                super.onPageFinished(webView, str);
                WebActivity webActivity = (WebActivity) this.owner;
                // A non-empty title extra wins: the break leaves the page title unused. A null or
                // empty extra falls through and copies the page title.
                CharSequence stringExtra = webActivity.getIntent().getStringExtra("title");
                if (stringExtra != null) {
                    if (stringExtra.length() != 0) {
                        break;
                    }
                }
                ViewBinding viewBinding = webActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                // A null webView sets the title view to null text.
                if (webView != null) {
                    str2 = webView.getTitle();
                } else {
                    str2 = null;
                }
                ((ActivityWebBinding) viewBinding).tvTitle.setText(str2);
                return;
            // Other kinds only forward to the base class.
            default:
                Intrinsics.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // Only kind 1 intercepts; every other kind gets the base result, which lets the
            // WebView load the request itself.
            switch (this.kind) {
                case 1:
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                    String sb = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
                    // Reader pages under the environment's mobile-reader path get stored cookies
                    // before they load. The check is a case-sensitive prefix match on the full
                    // URL.
                    if (StringsKt.startsWith(sb, AppGlobals.isProductEnv() ? "https://www.site-one.example/mobile-reader/" : "https://www.site-two.example/mobile-reader/", false)) {
                        PreferenceWrapper preferenceWrapper = CookieKeys.COOKIE_SP_KEY;
                        String host = webResourceRequest.getUrl().getHost();
                        if (host == null) {
                            host = "";
                        }
                        String domain = StringsKt.substringAfter(host, ".", host);
                        // Stored cookies for that domain are joined with "; " and no limit, e.g.
                        // [a=1, b=2] gives "a=1; b=2".
                        String cookies = CollectionsKt.joinToString(PreferenceWrapper.getCookies(preferenceWrapper, domain), "; ", "", "", -1, "...", null);
                        CookieManager.getInstance().setCookie(webResourceRequest.getUrl().toString(), cookies);
                    }
                    String sb2 = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    if (!StringsKt.startsWith(sb2, "local:///Fonts/", false)) {
                        return super.shouldInterceptRequest(webView, webResourceRequest);
                    }
                    // Reads the selected font id, "def" when none is stored, and matches it by id
                    // against FontManager.fonts.
                    String str = FontManager.prefs.getString("current_font_family", "def");
                    ArrayList fonts = FontManager.fonts;
                    Iterator it = fonts.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    NlFont nlFont;
                    // Falls back to the first font when the selected one is not in the list.
                    while (true) {
                        if (!it.hasNext()) {
                            Object first = fonts.get(0);
                            Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                            nlFont = (NlFont) first;
                            break;
                        }
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        NlFont nlFont2 = (NlFont) next;
                        if (Intrinsics.areEqual(nlFont2.getId(), str)) {
                            nlFont = nlFont2;
                            break;
                        }
                    }
                    // The default font needs no file. Returning null lets the WebView resolve the
                    // URL itself.
                    if (nlFont.isDefault()) {
                        return null;
                    }
                    // The selected font's file is served whatever file name the URL asks for. A
                    // missing file returns null, so the WebView loads the request itself.
                    WebResourceResponse webResourceResponse;
                    try {
                        webResourceResponse = new WebResourceResponse("application/x-font-ttf", null, new FileInputStream(nlFont.getFile()));
                    } catch (FileNotFoundException e) {
                        return null;
                    }
                    // A new map is installed so that the header puts below have a map to write
                    // into.
                    webResourceResponse.setResponseHeaders(new HashMap<>());
                    Map<String, String> responseHeaders = webResourceResponse.getResponseHeaders();
                    Intrinsics.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");
                    // The font is served with CORS headers that name the site root as the allowed
                    // origin, with credentials allowed.
                    String string = AppGlobals.isProductEnv() ? "https://www.site-one.example/" : "https://www.site-two.example/";
                    char[] cArr = {'/'};
                    // The allowed origin is the site root without trailing slashes.
                    CharSequence origin = "";
                    // Scans back from the last character while it is '/'; the first other
                    // character ends the scan and keeps everything up to it. For a 20-character
                    // root ending in one slash, length starts at 19, index 19 is '/', index 18 is
                    // not, so subSequence(0, 19) drops the slash. A string of only slashes leaves
                    // origin empty.
                    int length = string.length() - 1;
                    while (length >= 0) {
                        char last = string.charAt(length);
                        boolean isTrimmed = false;
                        for (char trimChar : cArr) {
                            if (last == trimChar) {
                                isTrimmed = true;
                                break;
                            }
                        }
                        if (!isTrimmed) {
                            origin = string.subSequence(0, length + 1);
                            break;
                        }
                        length--;
                    }
                    responseHeaders.put("Access-Control-Allow-Origin", origin.toString());
                    Map<String, String> responseHeaders2 = webResourceResponse.getResponseHeaders();
                    Intrinsics.checkNotNullExpressionValue(responseHeaders2, "getResponseHeaders(...)");
                    responseHeaders2.put("Access-Control-Allow-Credentials", "true");
                    Map<String, String> responseHeaders3 = webResourceResponse.getResponseHeaders();
                    Intrinsics.checkNotNullExpressionValue(responseHeaders3, "getResponseHeaders(...)");
                    responseHeaders3.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE, HEAD");
                    Map<String, String> responseHeaders4 = webResourceResponse.getResponseHeaders();
                    Intrinsics.checkNotNullExpressionValue(responseHeaders4, "getResponseHeaders(...)");
                    // Preflight answers may be cached for 3600 seconds, which is one hour.
                    responseHeaders4.put("Access-Control-Max-Age", "3600");
                    Map<String, String> responseHeaders5 = webResourceResponse.getResponseHeaders();
                    Intrinsics.checkNotNullExpressionValue(responseHeaders5, "getResponseHeaders(...)");
                    responseHeaders5.put("Access-Control-Allow-Headers", "access-control-allow-origin, authority, content-type, version-info, X-Requested-With");
                    // The stream is sent as a TrueType font with no text encoding.
                    return webResourceResponse;
                default:
                    return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown as they are, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returning true stops the WebView from loading the URL. Each branch that handles a link
     * itself returns true, and the rest defer to the base class.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = this.kind;
        Object obj = this.owner;
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        switch (i) {
            case 0:
                Uri url = webResourceRequest.getUrl();
                String urlString = url.toString();
                Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                // Integration callback: the path decides the outcome, and the activity closes in
                // every case.
                if (StringsKt.startsWith(urlString, "appscheme://integration/notion", false)) {
                    WebActivity webActivity = (WebActivity) obj;
                    String path = url.getPath();
                    if (path != null && path.length() != 0) {
                        // A path containing "failed" shows a toast. Otherwise, a path containing
                        // "finished" starts the held dialog's task in the background. When both
                        // words appear, "failed" wins.
                        if (StringsKt.contains(path, "failed", false)) {
                            ToastUtils.show("授权失败");
                        } else if (StringsKt.contains(path, "finished", false)) {
                            SyncToNotionDialog syncToNotionDialog = ActivityHolder.notionDialog;
                            // The dialog comes from a static field and may be null, in which case
                            // nothing runs.
                            if (syncToNotionDialog != null) {
                                ResultHelper.runInBackground(new TaskDispatcher(22, syncToNotionDialog));
                            }
                        }
                        webActivity.finish();
                    } else {
                        // A null or empty path shows a toast and closes, with no sync.
                        ToastUtils.show("PATH EMPTY");
                        webActivity.finish();
                    }
                    return true;
                }
                // Other URLs in the activity load normally.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                // Fragment branch: scheme apps are checked first, then reader links, then
                // collection links, in that order.
                Log.i("WebFragment", "shouldOverrideUrlLoading: " + webResourceRequest.getUrl());
                WebFragment webFragment = (WebFragment) obj;
                // The lazy builds the SchemeList on first use and returns the same instance
                // afterwards.
                Lazy lazyDispatcher = webFragment.stateLazy;
                SchemeList schemeList = (SchemeList) lazyDispatcher.getValue();
                String sb = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
                schemeList.getClass();
                ArrayList schemes = schemeList.schemes;
                int size = schemes.size();
                Object matched = null;
                // Linear search for the first matcher that accepts the full URL, so the order of
                // schemes decides which one wins.
                for (int index = 0; index < size; index++) {
                    Object candidate = schemes.get(index);
                    if (((SchemeMatcher) candidate).matchesScheme(sb)) {
                        matched = candidate;
                        break;
                    }
                }
                // A URL that matches a scheme is never loaded in the page: every path below
                // returns true.
                if (matched != null) {
                    SchemeList schemeList2 = (SchemeList) lazyDispatcher.getValue();
                    schemeList2.getClass();
                    String sb2 = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    ArrayList schemes2 = schemeList2.schemes;
                    int size2 = schemes2.size();
                    SchemeMatcher findScheme = null;
                    for (int index = 0; index < size2; index++) {
                        SchemeMatcher candidate = (SchemeMatcher) schemes2.get(index);
                        if (candidate.matchesScheme(sb2)) {
                            findScheme = candidate;
                            break;
                        }
                    }
                    if (findScheme != null) {
                        // Without a user gesture, e.g. a redirect made by the page, the link is
                        // consumed and no app is launched.
                        if (!webResourceRequest.hasGesture()) {
                            return true;
                        }
                        Context context = webView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        String sb3 = webResourceRequest.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb3));
                            // An empty package name leaves the intent open to any app that handles
                            // the URL; otherwise only that package may take it.
                            if (findScheme.packageName().length() > 0) {
                                intent.setPackage(findScheme.packageName());
                            }
                            // FLAG_ACTIVITY_NEW_TASK is needed because the view's
                            // context may not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            return true;
                        } catch (Exception unused) {
                            ToastUtils.show(-1, "跳转失败");
                            return true;
                        }
                    }
                    return true;
                }
                String sb4 = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                // Reader links: the URL must contain this environment's site root followed by
                // "reader".
                if (StringsKt.contains(sb4, (AppGlobals.isProductEnv() ? "https://www.site-one.example/" : "https://www.site-two.example/").concat("reader"), false)) {
                    // Group 1 captures a 24-character alphanumeric id after reader/. A
                    // 23-character id, or one with a dash inside, does not match. A longer run
                    // does match, and only its first 24 characters are captured.
                    Pattern compile = Pattern.compile("reader/([a-zA-Z0-9]{24})");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    String sb5 = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(sb5, "toString(...)");
                    /* Library internals (Kotlin stdlib, Regex.find), left out of the build: the served library holds them; the line below calls its public find.
                    Matcher matcher = compile.matcher(sb5);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    ActionMenuBuilder actionMenuBuilder = null;
                    if (matcher.find(0)) {
                        actionMenuBuilder = new ActionMenuBuilder(matcher, sb5);
                    }
                    */
                    MatchResult match = new Regex(compile).find(sb5, 0);
                    // Stays null when there is no match. Group 1 is read with getOrNull, so a
                    // missing group also leaves it null.
                    String str = null;
                    /* Library internals (Kotlin stdlib, MatcherMatchResult.groupValues), left out of the build: the served library holds them; the two lines below call its public getGroupValues.
                    if (actionMenuBuilder != null) {
                        if (actionMenuBuilder.groupValues == null) {
                            actionMenuBuilder.groupValues = new MatchGroupFunction(0, actionMenuBuilder);
                        }
                        MatchGroupFunction groups = (MatchGroupFunction) actionMenuBuilder.groupValues;
                    */
                    if (match != null) {
                        List groups = match.getGroupValues();
                        Intrinsics.checkNotNull(groups);
                        str = (String) CollectionsKt.getOrNull(groups, 1);
                    }
                    // A found id becomes a kind 0 LinkOpenAction handed to ResultHelper.runIfAlive
                    // with the fragment, and the WebView does not load the page. No id falls
                    // through to the collection check.
                    if (str != null && !StringsKt.isBlank(str)) {
                        ResultHelper.runIfAlive(webFragment, new LinkOpenAction(webFragment, str, 0));
                        return true;
                    }
                }
                String sb6 = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(sb6, "toString(...)");
                // Collection links are handled the same way, with collection/ and kind 1, which
                // opens a container detail.
                if (StringsKt.contains(sb6, (AppGlobals.isProductEnv() ? "https://www.site-one.example/" : "https://www.site-two.example/").concat("collection"), false)) {
                    Pattern compile2 = Pattern.compile("collection/([a-zA-Z0-9]{24})");
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                    String sb7 = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(sb7, "toString(...)");
                    /* Library internals (Kotlin stdlib, Regex.find), left out of the build: the served library holds them; the line below calls its public find.
                    Matcher matcher2 = compile2.matcher(sb7);
                    Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
                    ActionMenuBuilder actionMenuBuilder2 = null;
                    if (matcher2.find(0)) {
                        actionMenuBuilder2 = new ActionMenuBuilder(matcher2, sb7);
                    }
                    */
                    MatchResult match2 = new Regex(compile2).find(sb7, 0);
                    String str2 = null;
                    /* Library internals (Kotlin stdlib, MatcherMatchResult.groupValues), left out of the build: the served library holds them; the two lines below call its public getGroupValues.
                    if (actionMenuBuilder2 != null) {
                        if (actionMenuBuilder2.groupValues == null) {
                            actionMenuBuilder2.groupValues = new MatchGroupFunction(0, actionMenuBuilder2);
                        }
                        MatchGroupFunction groups2 = (MatchGroupFunction) actionMenuBuilder2.groupValues;
                    */
                    if (match2 != null) {
                        List groups2 = match2.getGroupValues();
                        Intrinsics.checkNotNull(groups2);
                        str2 = (String) CollectionsKt.getOrNull(groups2, 1);
                    }
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        ResultHelper.runIfAlive(webFragment, new LinkOpenAction(webFragment, str2, 1));
                        return true;
                    }
                }
                // With no scheme match and no id, the page loads in the WebView.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
