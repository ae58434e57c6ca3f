/*
 * Handles clicks on the edit-content screen, with the kind fixed at construction: close, switch to
 * tab 0 or 1, save, or open the move-to-container dialog. What saving does depends on the current
 * tab. On tab 0 it extracts URLs from the link text and hands them to a background task. On the
 * other tab it starts one upload per new picture and then runs a follow-up note action on a
 * separate thread.
 */
package app.editcontent.listeners;

import android.view.View;

import app.ui.card.DispatchLambda;
import app.ui.container.MoveToContainerArgs;
import app.ui.container.MoveToContainerDialog;
import app.action.DispatchTask;
import helpers.CommonUtils;
import app.note2.NoteEditAction;
import app.note2.NoteEditFragment;
import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.edit_content.EditContentActivity;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.concurrent.ThreadsKt;

import drawables.ContextHelper;

public final class EditContentClickHandler implements Function1 {
    public final int kind;
    public final EditContentActivity activity;


    public EditContentClickHandler(EditContentActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                int defaultTab = EditContentActivity.defaultTab;
                // Each kind checks that the clicked view is not null before acting.
                Intrinsics.checkNotNullParameter((View) value, "it");
                activity.finish();
                break;
            case 1:
                defaultTab = EditContentActivity.defaultTab;
                Intrinsics.checkNotNullParameter((View) value, "it");
                activity.showTab(0, false);
                break;
            case 2:
                defaultTab = EditContentActivity.defaultTab;
                Intrinsics.checkNotNullParameter((View) value, "it");
                activity.showTab(1, false);
                break;
            case 3:
                defaultTab = EditContentActivity.defaultTab;
                Intrinsics.checkNotNullParameter((View) value, "it");
                // syncEditor runs first so the state read below reflects the latest editor
                // content.
                activity.syncEditor();

                if (activity.currentTab == 0) {

                    // If the input is blank after trimming, a message is shown and nothing is
                    // saved.
                    String inputText = StringsKt.trim(activity.getLinkEditText().getText().toString()).toString();
                    if (inputText != null && !StringsKt.isBlank(inputText)) {
                        ArrayList<String> urlList = new ArrayList<>();
                        Matcher matcher = activity.urlPattern.matcher(inputText);
                        while (matcher.find()) {
                            String foundUrl = matcher.group();
                            Intrinsics.checkNotNull(foundUrl);
                            if (!StringsKt.startsWith(foundUrl, "http", false)) {
                                foundUrl = "https://" + foundUrl;
                            }
                            Intrinsics.checkNotNull(foundUrl);
                            urlList.add(foundUrl);
                        }
                        // LinkedHashSet drops repeats while keeping first-seen order, so a, b, a
                        // becomes a, b.
                        List urls = CollectionsKt.toList(new LinkedHashSet(urlList));
                        ContextHelper.hideKeyboard(activity);
                        // The background task receives both the trimmed text and the URL list.
                        ResultHelper.runInBackground(new DispatchTask(activity, inputText, urls, 9));
                    } else {
                        ToastUtils.showMessage("请输入链接内容");
                    }
                } else {
                    NoteEditFragment editFragment = activity.editFragment;
                    if (editFragment != null) {
                        // The note id is taken from the activity's containerId before anything is
                        // uploaded.
                        editFragment.noteId = activity.containerId;
                        ContextHelper.hideKeyboard(editFragment.requireActivity());
                        // The latch is sized to the number of local pictures, one for each upload
                        // task started below; with no local pictures its count is zero.
                        editFragment.uploadLatch = new CountDownLatch(editFragment.getPicAdapter().getLocalPaths().size());

                        // pendingPics is replaced with the pictures already uploaded before any
                        // upload starts.
                        editFragment.pendingPics.clear();
                        editFragment.pendingPics.addAll(editFragment.getPicAdapter().getRemotePaths());
                        // With no local pictures there is nothing to upload, so the note is
                        // submitted directly.
                        if (editFragment.getPicAdapter().getLocalPaths().isEmpty()) {
                            editFragment.submitNote();
                        } else {
                            ArrayList newPicPaths = editFragment.getPicAdapter().getLocalPaths();
                            int size = newPicPaths.size();
                            int index = 0;
                            while (index < size) {
                                String picPath = (String) newPicPaths.get(index);
                                index++;
                                // Starts one background task per local path, each given the
                                // fragment and that path.
                                ResultHelper.runInBackground(new app.tasks.DispatchTask(editFragment, 9, picPath));
                            }

                            // The kind 4 action runs on its own thread, created with start false
                            // and as a non-daemon thread, so the explicit start() below is what
                            // makes it run.
                            NoteEditAction action = new NoteEditAction(editFragment, 4);
                            Thread thread = ThreadsKt.thread(false, false, null, null, -1, action);
                            thread.start();
                        }
                    }
                }
                break;

            default:
                defaultTab = EditContentActivity.defaultTab;
                Intrinsics.checkNotNullParameter((View) value, "it");
                Lazy instance = MoveToContainerDialog.dispatcher;
                // Opens the dialog titled with the select-position string; a DispatchLambda of
                // kind 3 bound to the activity is passed as its callback.
                CommonUtils.showMoveToContainerDialog(activity, activity.getSupportFragmentManager(),
                        new MoveToContainerArgs(false, (ArrayList) null, activity.getString(R.string.select_position), 15),
                        new DispatchLambda(3, activity));
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
