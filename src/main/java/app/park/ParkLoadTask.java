/*
 * Runs one step of the park screen's data loading or rendering, chosen by kind. Kind 0 fetches
 * today's item, and any kind not matched by a case (3 in practice) fetches the heat map and the
 * user's "MINE" list. Each of these stores its result on the fragment and then passes the matching
 * renderer to ResultHelper.runIfAlive: kind 2 for today's item, kind 1 for the heat map. Each
 * renderer reads only the fields its loader set, so the store must happen before the renderer is
 * queued.
 */
package app.park;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.park.TodayItemBean;
import com.norrenex.app.model.user.UserVOV2;

import app.account.login.UserSession;
import app.library.ApiHolder;
import app.binding.ParkBinding;
import app.api.CardApi;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ParkLoadTask implements Function0 {
    // 0 and 3 load data in the background; 2 and 1 then show it
    public final int kind;
    public final ParkFragment fragment;

    public ParkLoadTask(ParkFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ApiResult result = ResultHelper.parseResponse(((CardApi) ApiHolder.api.getValue()).getTodayItem());
                final ParkFragment fragment = this.fragment;
                // The delivered result is cast to the bean type and may be null; the kind 2
                // renderer checks for that.
                fragment.todayItem = (TodayItemBean) ResultHelper.deliverToActivity(result, fragment.getActivity());
                ResultHelper.runIfAlive(fragment, new ParkLoadTask(fragment, 2));
                break;
            }
            case 1: {
                UserVOV2 vov = UserSession.getUser();
                // Without a logged-in user nothing is updated, and the heat map is skipped too,
                // even if it was already loaded.
                if (vov != null) {
                    final ParkFragment fragment = this.fragment;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ParkBinding) viewBinding).tvActiveDays.setText(fragment.getString(R.string.active_days, String.valueOf(vov.getDays())));
                    // A null heat map means its load has not delivered yet, so the view keeps its
                    // current data.
                    if (fragment.heatMapData != null) {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((ParkBinding) viewBinding2).hmv.setData(fragment.heatMapData);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ParkFragment fragment = this.fragment;
                TodayItemBean todayItem = fragment.todayItem;
                // A null item leaves the three figures showing their previous text.
                if (todayItem != null) {
                    ViewBinding viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((ParkBinding) viewBinding3).tvReadCount.setText(fragment.getString(R.string.heat_map_today_count, String.valueOf(todayItem.getReadCount())));
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((ParkBinding) viewBinding4).tvNoteCount.setText(fragment.getString(R.string.heat_map_today_note, String.valueOf(todayItem.getNoteCount())));

                    ViewBinding viewBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    TextView textView = ((ParkBinding) viewBinding5).tvReadTime;
                    // Read time is in seconds. Under 60 it is shown as a whole number of seconds,
                    // under 3600 as minutes with one decimal, and otherwise as hours. For example,
                    // 45 gives "45 秒", 90 gives "1.5分钟" and 5400 gives "1.5小时". String.format uses
                    // the default locale, so the decimal separator can differ by device.
                    int i = todayItem.getReadTime();
                    textView.setText(i < 60 ? i + " 秒" : i < 3600 ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(i / 60.0f)}, 1)).concat("分钟") : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(i / 60.0f / 60.0f)}, 1)).concat("小时"));
                }
                return Unit.INSTANCE;
            }
            default: {
                Lazy api = ApiHolder.api;
                // The heat map is fetched and stored before the list request runs, so a slow list
                // request also delays the render below.
                ApiResult result = ResultHelper.parseResponse(((CardApi) api.getValue()).getHeatMap());
                final ParkFragment fragment = this.fragment;
                fragment.heatMapData = (ArrayList) ResultHelper.deliverToActivity(result, fragment.getActivity());
                ApiResult result2 = ResultHelper.parseResponse(((CardApi) api.getValue()).getListByType("MINE"));
                ArrayList mineList = (ArrayList) ResultHelper.deliverToActivity(result2, fragment.getActivity());
                // The renderer is queued only after heatMapData has been set.
                ResultHelper.runIfAlive(fragment, new ParkLoadTask(fragment, 1));
                break;
            }
        }
        // Kinds 0 and 3 end here; kinds 1 and 2 return the same Unit value early.
        return Unit.INSTANCE;
    }
}
