package listener;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.network.CookieKeys;
import app.prefs.PreferenceWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Listeners chosen by kind. Kind 8 is the API client's cookie jar: cookies are kept in the
 * "cookie-sp" preferences under the domain (the host without its first label), one "name=value"
 * entry each, where the reader's web view also reads them. Kind 21 lets the window insets of a
 * full-screen sheet's decor view pass on unchanged to its content, which pads itself.
 */
public final class ListenerAction implements CookieJar, OnApplyWindowInsetsListener {
    public final int kind;

    public ListenerAction(int kind) {
        this.kind = kind;
    }

    private static String domainOf(HttpUrl url) {
        String host = url.host();
        return StringsKt.substringAfter(host, ".", host);
    }

    /** A cookie replaces a stored one of the same name; the others stay. */
    @Override
    public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies.isEmpty()) {
            return;
        }
        PreferenceWrapper store = CookieKeys.COOKIE_SP_KEY;
        String domain = domainOf(url);
        LinkedHashMap<String, String> byName = new LinkedHashMap<>();
        for (String entry : PreferenceWrapper.getCookies(store, domain)) {
            byName.put(StringsKt.substringBefore(entry, "=", entry), entry);
        }
        for (Cookie cookie : cookies) {
            byName.put(cookie.name(), cookie.name() + "=" + cookie.value());
        }
        store.getPrefs().edit().putStringSet(domain, new LinkedHashSet<>(byName.values())).apply();
    }

    @Override
    public final List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cookies = new ArrayList<>();
        for (String entry : PreferenceWrapper.getCookies(CookieKeys.COOKIE_SP_KEY, domainOf(url))) {
            Cookie cookie = Cookie.parse(url, entry);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
