/*
 * Acts as a single-argument Kotlin function whose behaviour is chosen by an integer type given at
 * construction. Some types inflate a row layout into a view holder for a parent, format a tag as a
 * hashtag, dismiss a dialog or navigate to a screen. Others run developer actions that flip the
 * environment or copy the session token or login state to the clipboard. Still others adapt
 * library values: a sequence to its iterator, an indexed value to its element, a coroutine context
 * element to a dispatcher.
 */
package app.ui.module;

import app.account.login.UserSession;

import app.actions.RouterInitTask;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.detail.TabBean;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.model.user.UserLoginStateVOV2;
import com.norrenex.app.ui.dev.DevActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.AppGlobals;

import kotlin.sequences.Sequence;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.ui.glance.GlanceItemViewHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import app.history.ReadHistoryFragment;

/* Library internals (Okio), left out of the build: the served library holds them; the app never uses this import (kind 24).
import oh.g_2;
*/

import app.park.ParkFragment;

import app.action.DeferredAction;

import app.search.SearchResultViewHolder;
import app.search.SpaceModuleViewHolder;


import app.webreader.ToastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.CoroutineContext;

public final class ItemFactory implements Function1 {
    /**
     * Chooses the branch in invoke. Values with no case return Unit.
     */
    public final int type;

    public ItemFactory(int type) {
        this.type = type;
    }

    /**
     * Actions with no result return Unit.INSTANCE. View-holder cases expect the parent ViewGroup and
     * inflate with attachToRoot false, since RecyclerView attaches holder views itself.
     */
    @Override
    public final Object invoke(Object o) {
        int currentType = type;
        NorrenexApplication application = null;
        String token = null;
        // result starts as null and serves as a marker for types 15, 18 and 21, so those branches
        // read null whenever nothing has set it.
        Object result = null;
        // Because fallback starts true, type 19 answers true when the tab type is null.
        boolean fallback = true;
        Unit unit = Unit.INSTANCE;
        switch (currentType) {
            // Types 0, 1, 8, 22 and 27 each inflate a different layout into a
            // SpaceModuleViewHolder, with the numbers 1, 0, 2, 3 and 4 respectively as its second
            // argument.
            case 0:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.layout_item_of_top_10, group, false);
                    return new SpaceModuleViewHolder(view, 1);
                }
            case 1:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.aggregate_search_result_article_item, group, false);
                    return new SpaceModuleViewHolder(view, 0);
                }
            case 2:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.view_item_content_super_link, group, false);
                    return new SearchResultViewHolder(view);
                }
            case 3:
                {
                    // Types 3, 4 and 5 behave the same. A tag named news becomes "#news", and a
                    // null name gives "#null" through string concatenation.
                    CardTagVOV2 tag = (CardTagVOV2) o;
                    return "#" + tag.getName();
                }
            case 4:
                {
                    CardTagVOV2 tag = (CardTagVOV2) o;
                    return "#" + tag.getName();
                }
            case 5:
                {
                    CardTagVOV2 tag = (CardTagVOV2) o;
                    return "#" + tag.getName();
                }
            case 6:
                {
                    DialogInterface dialog = (DialogInterface) o;
                    dialog.dismiss();
                    return unit;
                }
            case 7:
                // Types 7 and 17 and the default ignore the argument and return Unit.
                return unit;
            case 8:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.layout_item_of_weekly_curation, group, false);
                    return new SpaceModuleViewHolder(view, 2);
                }
            case 9:
                // Types 9 and 23 both push a ParkFragment with true as the second argument, while
                // type 26 passes false for ReadHistoryFragment.
                HomeNavigator.navigate(new ParkFragment(), true);
                return unit;
            case 10:
                // The argument must be a Boolean. The result of mapFlag is dropped and Unit is
                // returned.
                ContainerDetailVO.mapFlag((Boolean) o);
                return unit;
            case 11:
                {
                    Sequence sequence = (Sequence) o;
                    // Lets a Sequence be consumed as an Iterator.
                    return sequence.iterator();
                }
            case 12:
                {
                    IndexedValue indexed = (IndexedValue) o;
                    // Drops the index and returns only the wrapped element.
                    return indexed.getValue();
                }
            case 13:
                {
                    // Switches between the product and test environment, then restarts the session
                    DeferredAction initializer = new DeferredAction("nl_sp", 3);
                    // The preferences come from a Lazy built on DeferredAction with the name
                    // "nl_sp" and kind 3, and getValue creates them on first use.
                    Lazy prefs = LazyKt.lazy(initializer);
                    // The current flag is read from AppGlobals and negated, so each call flips it:
                    // true is stored as false and false as true.
                    boolean productEnv = !AppGlobals.isProductEnv();
                    ((SharedPreferences) prefs.getValue()).edit().putBoolean("is_product_env", productEnv).apply();
                    // The session is cleared before RouterInitTask kind 4 is posted on the main
                    // handler 500 ms later.
                    UserSession.clear();
                    ((Handler) AppGlobals.mainHandler.getValue()).postDelayed(new RouterInitTask(4), 500L);
                    return unit;
                }
            case 14:
                ToastUtils.show("Device token \u4e0d\u5b58\u5728");
                return unit;
            case 15:
                {
                    UserLoginStateVOV2 state = UserSession.getLoginState();
                    if (state != null) {
                        token = state.getToken();
                        // result mirrors token, so the check below also fails when a login state
                        // exists but its token is null.
                        result = token;
                    }
                    // The token is copied only when a login state exists and StringsKt.isBlank(token) is
                    // false. Otherwise a toast is shown and the clipboard stays untouched.
                    if (result != null && !StringsKt.isBlank(token)) {
                        Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", token));
                        ToastUtils.show("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                    } else {
                        ToastUtils.show("User token \u4e0d\u5b58\u5728");
                    }
                    return unit;
                }
            case 16:
                {
                    // Unlike type 15, this copies the whole login state as pretty-printed JSON,
                    // and only a null state leads to the failure toast.
                    UserLoginStateVOV2 state = UserSession.getLoginState();
                    if (state == null) {
                        ToastUtils.show("User info \u4e0d\u5b58\u5728");
                    } else {
                        /* Library internals (Gson, GsonBuilder's fields), left out of the build: the served library holds them; the line below calls its public builder.
                        w8.l_2 builder = new w8.l_2();
                        builder.j = true;
                        String json = builder.a().l(state);
                        */
                        String json = new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(state);
                        Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", json));
                        ToastUtils.show("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                    }
                    return unit;
                }
            case 17:
                return unit;
            case 18:
                {
                    CoroutineContext.Element frame = (CoroutineContext.Element) o;
                    // Returns the frame as a CoroutineDispatcher when it is one. Otherwise it returns null, since
                    // result is still unset here.
                    return frame instanceof CoroutineDispatcher ? (CoroutineDispatcher) frame : result;
                }
            case 19:
                {
                    TabBean bean = (TabBean) o;
                    // Returns false when the tab has a type, and true when getTabType() is null.
                    return bean.getTabType() != null ? false : fallback;
                }
            case 20:
                // Maps the tag through BaseListOptions.mapTag and returns that result unchanged.
                return BaseListOptions.mapTag((CardTagVOV2) o);
            case 21:
                {
                    // Starts the WeChat authorization used to bind the account
                    SendAuth.Req req = new SendAuth.Req();
                    // The request is sent only when the app context is a NorrenexApplication with
                    // a non-null wxApi. Otherwise nothing happens and no message is shown.
                    req.scope = "snsapi_userinfo";
                    req.state = "auth_type_bind";
                    Context context = AppGlobals.getAppContext();
                    if (context instanceof NorrenexApplication) {
                        application = (NorrenexApplication) context;
                        result = application;
                    }
                    // result doubles as the found-application flag, so application is non-null
                    // whenever this check passes.
                    if (result != null) {
                        IWXAPI api = application.wxApi;
                        if (api != null) {
                            api.sendReq(req);
                        }
                    }
                    return unit;
                }
            case 22:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.layout_item_of_book_module, group, false);
                    return new SpaceModuleViewHolder(view, 3);
                }
            case 23:
                HomeNavigator.navigate(new ParkFragment(), true);
                return unit;
            /* Library internals (Okio, ZipFileSystem), left out of the build: the served library holds them; the app never uses this kind.
            case 24:
                {
                    g_2 entry = (g_2) o;
                    return jd.e_2.e(entry.a);
                }
*/
            case 25:
                // Answers true for any argument and ignores the argument.
                return Boolean.TRUE;
            case 26:
                HomeNavigator.navigate(new ReadHistoryFragment(), false);
                return unit;
            case 27:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.daily_record_item, group, false);
                    return new SpaceModuleViewHolder(view, 4);
                }
            case 28:
                {
                    ViewGroup group = (ViewGroup) o;
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.layout_item_of_glance, group, false);
                    // Type 28 builds a GlanceItemViewHolder for the glance layout instead of a
                    // SpaceModuleViewHolder.
                    return new GlanceItemViewHolder(view);
                }
            default:
                return unit;
        }
    }

    /**
     * The activity argument is ignored and only the type is kept, so this acts exactly like the
     * one-argument constructor.
     */
    public ItemFactory(DevActivity activity, int type) {
        this.type = type;
    }
}
