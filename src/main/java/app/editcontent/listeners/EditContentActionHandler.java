/*
 * Runs one of three actions for the edit-content screen, chosen by the kind given at construction:
 * load the container list, refresh the cover, or return the two frame views.
 */
package app.editcontent.listeners;

import android.widget.FrameLayout;

import app.binding.ActivityEditContentBinding;
import app.navigation2.ResultHelper;

import com.norrenex.app.ui.edit_content.EditContentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditContentActionHandler implements Function0 {
    public final int kind;
    public final EditContentActivity activity;


    public EditContentActionHandler(EditContentActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The fetched response is parsed and delivered through the activity; a null result
                // leaves containerList unchanged and skips the cover refresh.
                ArrayList containers = (ArrayList) ResultHelper.deliverToActivity(ResultHelper.parseResponse(activity.containerApi.fetchContainers()), activity);
                if (containers != null) {
                    activity.containerList = containers;
                    // The cover refresh is posted as kind 1 through runOnUi, so it runs only after
                    // the list has been stored.
                    ResultHelper.runOnUi(activity, new EditContentActionHandler(activity, 1));
                }
                break;
            case 1:
                int defaultTab = EditContentActivity.defaultTab;
                activity.updateCover();
                break;
            default:
                defaultTab = EditContentActivity.defaultTab;
                // Unlike the other kinds, this one returns the frames instead of Unit.
                return new FrameLayout[]{activity.binding.frameTop,
                        activity.binding.frameBottom};
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
