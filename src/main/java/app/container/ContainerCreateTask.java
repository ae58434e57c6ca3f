/*
 * Runs on the collection edit dialog after a container create attempt, in one of three modes
 * chosen by kind. Kinds 0 and 1 report a failure through onCreateFailed with the container name.
 * Kind 2, set by the two-argument constructor, handles a successful create: it shows a toast,
 * refreshes the container list and mailbox selector when they are held, posts a sub-container
 * event when there is a parent, clears the submitting flag and closes the dialog.
 */
package app.container;


import app.actions.ActionInvoker;

import app.holder.ActivityHolder;

import app.container.ui.ContainerListFragment;

import app.dispatch.MailBoxSelector;

import app.mailbox.SelectMailBoxSheet;

import app.navigation2.ResultHelper;

import app.webreader.ToastUtils;

import com.norrenex.app.utils.NlEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class ContainerCreateTask implements Function0 {
    public final CollectionEditDialog fragment;
    public final int kind;
    public final String name;

    /**
     * The two-argument form always sets kind 2, the success branch, and ContainerSaveTask uses it
     * after a non-null create result.
     */
    public ContainerCreateTask(String str, CollectionEditDialog collectionEditDialog) {
        this.kind = 2;
        this.name = str;
        this.fragment = collectionEditDialog;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CollectionEditDialog collectionEditDialog = this.fragment;
        String str = this.name;
        switch (i) {
            case 0:
                collectionEditDialog.onCreateFailed(str);
                return unit;
            case 1:
                collectionEditDialog.onCreateFailed(str);
                return unit;
            default:
                ToastUtils.showToast(-1, str.concat(" 创建成功！"));
                // ActivityHolder's references can be null, so each refresh is skipped when its
                // screen is not held.
                ContainerListFragment containerListFragment = ActivityHolder.containerListFragment;
                if (containerListFragment != null) {
                    ContainerListFragment.load(containerListFragment);
                }
                SelectMailBoxSheet selectMailBoxSheet = ActivityHolder.mailBoxSheet;
                if (selectMailBoxSheet != null) {
                    MailBoxSelector boxSelector = selectMailBoxSheet.boxSelector;
                    if (boxSelector != null) {
                        ResultHelper.runInBackground(new ActionInvoker(selectMailBoxSheet, 16, boxSelector));
                    }
                }
                // Only a create under a parent posts the event, and the event carries the parent
                // id.
                if (collectionEditDialog.parentId != null) {
                    EventBus.getDefault().post(new NlEvents.SubContainerCreate(collectionEditDialog.parentId));
                }
                // The success branch resets submitting itself before closing; the failure kinds
                // leave both steps to onCreateFailed.
                collectionEditDialog.submitting = false;
                collectionEditDialog.dismiss();
                return unit;
        }
    }

    /**
     * UploadErrorHandler uses this form and passes kind 0 or 1, so invoke takes a failure branch.
     */
    public ContainerCreateTask(CollectionEditDialog collectionEditDialog, Exception exc, String str, int i) {
        this.kind = i;
        this.fragment = collectionEditDialog;
        this.name = str;
    }
}
