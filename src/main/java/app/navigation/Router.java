/*
 * Opens screens from path strings. navigate first offers the path to handleRoute, which builds a
 * fragment for six known paths and shows it through HomeNavigator with the flag stored in ROUTES.
 * Any other path goes to TheRouter's route map, and a path with no entry there shows a toast
 * instead of navigating.
 */
package app.navigation;

import androidx.annotation.NonNull;

import com.therouter.router.Navigator;

import com.therouter.router.RouteMapKt;

import app.webreader.ToastUtils;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.ui.archive.ArchiveListFragment;
import com.norrenex.app.ui.note.NoteListFragment;
import com.norrenex.app.ui.review.ReviewFragment;
import com.norrenex.app.ui.subscription.list.SubListFragment;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class Router {

    // 路径 -> 打开页面时传给 HomeNavigator 的标志
    public static final Object ROUTES;

    static {
        // Ten path-to-flag pairs. The LinkedHashMap keeps them in this order and is sized for ten
        // entries by mapCapacity.
        Pair[] pairs = new Pair[10];
        Boolean on = Boolean.TRUE;
        pairs[0] = new Pair("nl://login", on);
        pairs[1] = new Pair("nl://setting", on);
        pairs[2] = new Pair("nl://think/review", on);
        Boolean off = Boolean.FALSE;
        pairs[3] = new Pair("nl://read/storageBox", off);
        pairs[4] = new Pair("nl://read/archived", off);
        pairs[5] = new Pair("nl://read/highlight", off);
        pairs[6] = new Pair("nl://tagList", on);
        pairs[7] = new Pair("nl://read/wastepaperBasket", on);
        pairs[8] = new Pair("nl://think/note", off);
        pairs[9] = new Pair("nl://read/subscribe", off);
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(10));
        MapsKt.putAll(map, pairs);
        ROUTES = map;
    }

    /**
     * 使用 Router 简易实现路由
     */
    public static void navigate(@NonNull String path) {
        // Paths handled here never reach TheRouter, even if a route is registered for them.
        if (handleRoute(path)) {
            return;
        }

        if (RouteMapKt.matchRouteMap(path) == null) {
            ToastUtils.showBuildingToast();
        } else {
            new Navigator(path).navigation();
        }
    }

    public static boolean handleRoute(String path) {
        switch (path) {
            case "nl://think/note": {
                NoteListFragment fragment = new NoteListFragment();
                Boolean flag = (Boolean) ((Map) ROUTES).get(path);
                HomeNavigator.showFragment(fragment, flag != null ? flag.booleanValue() : true);
                return true;
            }

            case "nl://think/review": {
                ReviewFragment fragment = new ReviewFragment();
                Boolean flag = (Boolean) ((Map) ROUTES).get(path);
                HomeNavigator.showFragment(fragment, flag != null ? flag.booleanValue() : true);
                return true;
            }

            case "nl://read/highlight": {
                Annotation1stListFragment fragment = new Annotation1stListFragment();
                Boolean flag = (Boolean) ((Map) ROUTES).get(path);
                HomeNavigator.showFragment(fragment, flag != null ? flag.booleanValue() : true);
                return true;
            }

            case "nl://read/storageBox": {
                TempStorageListFragment fragment = new TempStorageListFragment();
                Boolean flag = (Boolean) ((Map) ROUTES).get(path);
                HomeNavigator.showFragment(fragment, flag != null ? flag.booleanValue() : true);
                return true;
            }

            case "nl://read/subscribe": {
                SubListFragment fragment = new SubListFragment();
                Boolean flag = (Boolean) ((Map) ROUTES).get(path);
                HomeNavigator.showFragment(fragment, flag != null ? flag.booleanValue() : true);
                return true;
            }

            case "nl://read/archived": {
                ArchiveListFragment fragment = new ArchiveListFragment();
                Boolean flag = (Boolean) ((Map) ROUTES).get(path);
                HomeNavigator.showFragment(fragment, flag != null ? flag.booleanValue() : true);
                return true;
            }
        }
        return false;
    }

}
