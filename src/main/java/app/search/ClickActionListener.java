package app.search;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import app.binding.SearchBinding;
import androidx.viewbinding.ViewBinding;
/* Library internals (CustomActivityOnCrash, kind 2), left out of the build: the app never uses that kind.
import app.crash.CrashReportUtils;
import app.crash.config.RestartInfo;
*/
import app.navigation2.Navigator;
import app.space2.TagModuleListFragment;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Shared click listener. kind fixes the types of target and extra; a wrong pairing fails with
 * ClassCastException on click.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object extra;

    public /* synthetic */ ClickActionListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Writes the tapped history text into the input, then searches.
                SearchFragment fragment = (SearchFragment) this.target;
                String content = (String) this.extra;
                ArrayList arrayList = SearchFragment.defaultSearchTypes;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText editText = ((SearchBinding) binding).etInput;
                editText.setText(content);
                fragment.performSearch();
                return;
            case 1:
                // Opens the tag module list for this module and tag.
                SpaceModuleVO this_load = (SpaceModuleVO) this.target;
                CardTagVOV2 tag = (CardTagVOV2) this.extra;
                TagModuleListFragment moduleListFragment = new TagModuleListFragment();
                SpaceModuleInfoVO moduleInfo = this_load.toInfo();
                Intrinsics.checkNotNullParameter(moduleInfo, "moduleInfoVO");
                moduleListFragment.moduleInfo = moduleInfo;
                moduleListFragment.tag = tag;
                boolean z = HomeActivity.Companion.isResumed();
                HomeNavigator.showFragment(moduleListFragment, false);
                return;
            /* Library internals (CustomActivityOnCrash, the restart button of DefaultErrorActivity), left out of the build: the served library holds them; the app never uses this kind.
            case 2:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) this.target;
                RestartInfo restartInfo = (RestartInfo) this.extra;
                int i = DefaultErrorActivity.mode;
                Application application = CrashReportUtils.application;
                // Crash restart: launches restartInfo.activityClass in a fresh task, then finishes
                // and kills this process.
                Intent intent = new Intent(defaultErrorActivity, restartInfo.activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // Building the intent from a class sets its component, so this branch runs
                // whenever the intent exists.
                if (intent.getComponent() != null) {
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                }
                defaultErrorActivity.finish();
                defaultErrorActivity.startActivity(intent);
                // The process is killed only after startActivity has been called.
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
*/
            case 3:
                // Debounce against the last accepted click. If one was accepted at 1000 ms, a
                // click at 1200 is ignored and one at 1300 runs.
                Ref.LongRef throttle = (Ref.LongRef) this.target;
                Function1 task = (Function1) this.extra;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks that come within 300 ms of the previous accepted one
                if (currentTimeMillis - throttle.element >= 300) {
                    throttle.element = currentTimeMillis;
                    task.invoke(view);
                    return;
                }
                return;
            default:
                // Opens the tag's content by its id and name from the activity that shows the chip.
                Activity activity = (Activity) this.target;
                CardTagVOV2 tag2 = (CardTagVOV2) this.extra;
                Navigator.openTagContent(activity, tag2.getId(), tag2.getName(), null);
                return;
        }
    }
}
