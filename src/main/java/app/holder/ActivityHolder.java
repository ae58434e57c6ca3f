package app.holder;

import app.container.CollectionEditDialog;
import app.container.detail.ContainerDetailFragment;
import app.container.ui.ContainerListFragment;
import app.mail.MailSubFragment;
import app.mailbox.SelectMailBoxSheet;
import app.note.EditNoteInfoDialog;
import app.notion.SyncToNotionDialog;

import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;

import integration.IntegrationDialogFragment;
import obsidian.ObsidianSyncDialogFragment;

import java.util.LinkedHashSet;

/**
 * The screens that are open now, so that work finishing elsewhere can refresh them. Each screen
 * sets its field when its view is ready and clears it when it goes; null means none is open.
 */
public abstract class ActivityHolder {
    /** The first-level annotation list. */
    public static Annotation1stListFragment current;
    public static SyncToNotionDialog notionDialog;
    public static ObsidianSyncDialogFragment obsidianDialog;
    public static IntegrationDialogFragment integrationDialog;
    public static MailSubFragment mailSub;
    public static SelectMailBoxSheet mailBoxSheet;
    public static EditNoteInfoDialog editNoteInfoDialog;
    public static CollectionEditDialog collectionEditDialog;
    public static ContainerListFragment containerListFragment;
    /** Every container detail screen with a view, in the order they opened. */
    public static final LinkedHashSet<ContainerDetailFragment> detailFragments = new LinkedHashSet<>();
}
