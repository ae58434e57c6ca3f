/*
 * Collects, per layout name, Check lambdas that inflate that layout through some piece of the
 * app's code, then runs them against every XML file in src/main/res/layout on one created
 * AppCompatActivity host. The four collector methods only fill the shared checks map; nothing
 * inflates until the test's loop runs. Reflection helpers pick constructors and methods and fill
 * their parameters with default arguments, so binders run without their real owners. A check that
 * fails as a binder records a failure for its layout, any other throw becomes a console note, and
 * a layout that no check reached is inflated directly; the test fails with all failure lines
 * joined.
 */
package com.norrenex.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Every layout of src/main/res/layout inflates, under the app theme, through the app's own binder for
 * it, so that a binder whose cast or lookup does not match its layout fails here:
 * - the Kotlin function references to the bindings' inflate/bind (found in target/classes by their
 *   signature, which names the generated binding and so the layout);
 * - the bindings' static inflate/bind methods;
 * - the binders written inline in activities, fragments and sheets (their inflateBinding, getBinding,
 *   createBinding or onCreateView), and the view holders that look their views up;
 * - layouts that the code only inflates with R.layout are inflated directly.
 * A failure of a binder is a ClassCastException, an InflateException or a "Missing required view";
 * a binder that stops on anything else is named on the console and its layout is inflated directly.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** One way of inflating a layout through the app's code. */
    interface Check {
        /**
         * Declared to throw Throwable so each lambda can call reflective and binding code
         * directly; the test loop, not the lambda, sorts out what it throws.
         */
        void run() throws Throwable;
    }

    /** Generated binding class names that do not spell their layout's name. */
    private static final Map<String, String> BINDING_ALIASES = Map.of(
            "FragmentCylaLinModuleBinding", "fragment_today_curation_module",
            "LayoutItemOfCylaLinModuleBinding", "layout_item_of_today_curation_module",
            "FragmentZendaVoModuleBinding", "fragment_weekly_curation_module",
            "LayoutItemOfZendaVoBinding", "layout_item_of_weekly_curation");

    /**
     * Set once at the start of the test, before any check is collected or run; every inflater,
     * parent, added fragment and Activity-typed argument comes from it, so all checks share one
     * activity and its fragment manager.
     */
    private AppCompatActivity host;

    /** Binders' neighbours load ApiClient, which reads its base URL once per sandbox: the stand-in's. */
    @org.junit.BeforeClass
    public static void backend() {
        TestBackend.start();
    }
    /**
     * Sorted by layout name, so the unknown-layout failures come out in order; each list keeps the
     * order its checks were added, and all of a layout's checks run, not just the first.
     */
    private final Map<String, List<Check>> checks = new TreeMap<>();
    /**
     * Only printed; notes never fail the test.
     */
    private final List<String> notes = new ArrayList<>();

    @Test
    public void everyLayoutInflatesThroughItsBinder() throws Exception {
        // A created (not started) host: fragments added to it are attached and created, no more.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so that the window and the inflater resolve the app's
        // theme attributes, which the layouts' views read when they are inflated.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.create().get();
        // Runs the work that create posted to the main looper, so the host is settled before any
        // check uses it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // These only register checks; each lambda reads host and the helpers only when the loop
        // below runs it.
        functionBinders();
        staticBinders();
        inlineBinders();
        holders();

        TreeSet<String> layouts = new TreeSet<>();
        // The path is relative to the working directory, so the test must run from the module
        // root; only files directly in this one folder count, not those in qualified folders.
        try (Stream<Path> files = Files.list(Paths.get("src/main/res/layout"))) {
            // Keeps the .xml files and strips the extension, e.g. tag_chip.xml becomes tag_chip,
            // the same key the checks use.
            files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".xml"))
                    .forEach(n -> layouts.add(n.substring(0, n.length() - 4)));
        }
        List<String> failures = new ArrayList<>();
        for (String name : checks.keySet()) {
            // Catches a layout name in the test's tables that is misspelled or whose file was
            // removed.
            if (!layouts.contains(name)) failures.add(name + ": the test names a layout that does not exist");
        }
        int throughBinder = 0;
        for (String layout : layouts) {
            // A layout with no checks gets an empty list and goes straight to direct inflation.
            List<Check> list = checks.getOrDefault(layout, List.of());
            boolean reached = false;
            for (Check check : list) {
                try {
                    check.run();
                    // A check that returns normally counts as having reached its binder.
                    reached = true;
                } catch (Throwable thrown) {
                    Throwable cause = unwrap(thrown);
                    // The binder ran and found its layout wrong: a real failure, which also counts
                    // as reached, so the layout is not inflated again directly.
                    if (isBinderFailure(cause)) {
                        failures.add(layout + ": " + cause + where(cause));
                        reached = true;
                    } else {
                        // Anything else, such as a missing class or a default argument the binder
                        // cannot use, means the binder never got to its layout; that is only
                        // noted.
                        notes.add(layout + ": binder not reached (" + cause + ")");
                    }
                }
            }
            // A layout counts once in throughBinder however many of its checks reached a binder.
            if (reached) {
                throughBinder++;
                continue;
            }
            try {
                // Fallback for layouts that no binder reached: plain inflation still fails on
                // broken XML or on a view class that cannot be built, and that is recorded as a
                // failure.
                inflate(layout);
                notes.add(layout + ": inflated directly");
            } catch (Throwable thrown) {
                failures.add(layout + ": " + unwrap(thrown));
            }
        }
        System.out.println("Layouts: " + layouts.size() + ", through their binders: " + throughBinder);
        notes.forEach(n -> System.out.println("  " + n));
        // All failures go into the one message, so a single run shows every broken layout.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    // ---------------------------------------------------------------- binders

    /** The Kotlin function references to the generated bindings' inflate or bind. */
    private void functionBinders() throws Exception {
        // The app's compiled classes in the build output, resolved against the working directory
        // like the layout folder.
        Path root = Paths.get("target/classes");
        List<Path> classFiles;
        try (Stream<Path> walk = Files.walk(root)) {
            classFiles = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            // Turns the relative file path into a binary class name, e.g. a/b/C$1.class becomes
            // a.b.C$1, which Class.forName accepts for nested and synthetic classes.
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            name = name.substring(0, name.length() - ".class".length());
            Class<?> type;
            try {
                // Loaded without initialization so that scanning runs no static initializers; a
                // class that cannot be loaded at all is skipped.
                type = Class.forName(name, false, getClass().getClassLoader());
            } catch (Throwable notLoadable) {
                continue;
            }
            // Kotlin function references, such as one to a binding's inflate, are instances of
            // CallableReference subclasses; every other class is skipped.
            if (!CallableReference.class.isAssignableFrom(type)) continue;
            for (Field field : type.getDeclaredFields()) {
                // A reference class keeps its single instance in a static field of its own type;
                // every other field is skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != type) continue;
                field.setAccessible(true);
                // Reading the static field initializes the class, which creates that instance.
                CallableReference reference = (CallableReference) field.get(null);
                String signature = reference.getSignature();
                // The JVM signature names the return type last, e.g.
                // inflate(Landroid/view/LayoutInflater;)Lcom/norrenex/app/databinding/ActivityMainBinding;
                // and only references returning a binding from that package go on.
                int at = signature.indexOf(")Lcom/norrenex/app/databinding/");
                if (at < 0) continue;
                // Takes the text after the last slash without the closing semicolon:
                // ActivityMainBinding in that example.
                String binding = signature.substring(signature.lastIndexOf('/') + 1, signature.length() - 1);
                // Unless aliased, drops the Binding suffix and converts to snake case:
                // ActivityMainBinding gives ActivityMain, then activity_main.
                String layout = BINDING_ALIASES.getOrDefault(binding, snake(binding.substring(0, binding.length() - "Binding".length())));
                // A bind reference takes a View, so it gets the layout inflated plainly; a
                // three-argument reference is inflate(inflater, parent, attach), called with
                // attach false; any other is the one-argument inflate.
                if (signature.startsWith("bind(")) {
                    add(layout, () -> ((Function1) reference).invoke(inflate(layout)));
                } else if (reference instanceof Function3) {
                    add(layout, () -> ((Function3) reference).invoke(inflater(), parent(), false));
                } else {
                    add(layout, () -> ((Function1) reference).invoke(inflater()));
                }
            }
        }
    }

    /** The bindings' own static inflate and bind, and the pieces they bind inside other layouts. */
    private void staticBinders() {
        add("main_layout", () -> app.binding.MainLayoutBinding.inflate(inflater()));
        add("dialog_reader_style", () -> app.binding.DialogReaderStyleBinding.inflate(inflater()));
        // Given a Class, call searches only static methods and fills each parameter from its type.
        add("dialog_phone_login", () -> call(app.binding.PhoneLoginDialogBinding.class, "inflate", null));
        add("tag_chip", () -> app.binding.TagChipBinding.inflate(inflater()));
        add("view_filter_chip", () -> call(app.binding.FilterChipBinding.class, "inflate", null));
        add("open_image_indicator_text", () -> app.binding.TextTagBinding.inflate(inflater(), parent()));
        // TextTagBinding is checked again on a second layout, through bind on that layout's own
        // view, so its lookups have to hold in both layouts.
        add("view_tag_chip_small", () -> app.binding.TextTagBinding.bind(inflate("view_tag_chip_small")));
        add("item_filter_type", () -> app.binding.FilterChipBinding.bind(inflate("item_filter_type")));
        add("item_annotation_compact", () -> app.binding.ItemAnnotationCompactBinding.bind(inflate("item_annotation_compact")));
        add("view_item_content_super_rich_text", () -> app.binding.NoteCardBinding.bind(inflate("view_item_content_super_rich_text")));
        add("view_item_content_super_link", () -> app.binding.ProcessingCardBinding.bind(inflate("view_item_content_super_link")));
        add("view_item_tag", () -> app.binding.DraggableItemBinding.bind(inflate("view_item_tag")));
        add("layout_toolbar", () -> app.binding.SelectionBarBinding.bind(inflate("layout_toolbar")));
        add("layout_empty", () -> app.binding.EmptyStateBinding2.bind(inflate("layout_empty")));
        add("layout_cart_title", () -> app.binding.CartTitleBinding.bind(inflate("layout_cart_title")));
        add("layout_icon_title", () -> app.binding.IconTitleBinding.bind(inflate("layout_icon_title")));
        add("layout_action_item", () -> app.binding.ActionItemBinding.bind(inflate("layout_action_item")));
        add("layout_bottom_selection_bar", () -> app.binding.FourOptionBinding.bind(inflate("layout_bottom_selection_bar")));
        add("layout_list_content", () -> app.binding.LayoutListContentBinding.bind(inflate("layout_list_content")));
        // A second check on the same layout: both bind methods run against it.
        add("layout_list_content", () -> app.binding.FilterChipBinding.bindRefreshList(inflate("layout_list_content")));
        add("layout_part_empty", () -> app.binding.FilterChipBinding.bindEmptyCard(inflate("layout_part_empty")));
        add("fragment_universal_content", () -> app.binding.FragmentUniversalContentBinding.bind(inflate("fragment_universal_content")));
        add("fragment_nav", () -> app.binding.FragmentNavBinding.bind(inflate("fragment_nav")));
        add("fragment_sub_list", () -> sublist.SubListLayouts.LIST.invoke(inflater(), parent(), false));
        // Each ActionSheet check builds the sheet with its own constructor argument and reads one
        // binding getter.
        add("dialog_modal_nl", () -> new app.ui.sheet.ActionSheet(host, 0).getDialogBinding());
        add("dialog_save_share", () -> new app.ui.sheet.ActionSheet(host, 1).getActionBinding());
        // This sheet gets a LoginActivity that is built but not created, and an empty text.
        add("dialog_login_agreement", () -> new app.ui.sheet.ActionSheet(
                Robolectric.buildActivity(com.norrenex.app.account.LoginActivity.class).get(),
                new android.text.SpannableStringBuilder("")).getLayoutBinding());
        add("dialog_reader_theme", () -> new app.reader.theme.ReaderThemeDialog(host, "").getBinding());
        add("view_item_sub_content_chip", () -> new holder.SubContentChipHolder(host));
        // Home-screen widgets are shown through RemoteViews, which takes only the views it allows.
        for (String widget : new String[]{"layout_widget_2_2", "layout_widget_4_2", "layout_widget_4_4_1",
                "layout_widget_4_4_2", "layout_widget_4_4_3"}) {
            // Each lambda captures its own widget name, since the enhanced-for variable is a
            // fresh, effectively final variable on every pass.
            add(widget, () -> new android.widget.RemoteViews(host.getPackageName(), layoutId(widget)).apply(host, parent()));
        }
        // Building the view with a null attribute set is the whole check; it passes if the
        // constructor returns.
        add("view_verify_code", () -> new com.norrenex.app.account.view.VerificationCodeView(host, null));
    }

    /** Binders written inline in activities, fragments and sheets. */
    private void inlineBinders() {
        // CropActivity's binder runs in BaseActivity.onCreate (the activity then finishes: no picture).
        add("activity_crop", () -> Robolectric.buildActivity(com.norrenex.app.ui.crop.CropActivity.class).create());
        // activity() builds the activity without creating it and calls its inflateBinding
        // directly, so no other onCreate code runs.
        activity("activity_dev", "com.norrenex.app.ui.dev.DevActivity");
        activity("activity_login", "com.norrenex.app.account.LoginActivity");
        activity("activity_review", "com.norrenex.app.ui.review.ReviewActivity");
        activity("activity_webview", "com.norrenex.app.base.ui.WebActivity");
        // dialog_phone_login is also checked through its binding's static inflate; both checks
        // run.
        activity("dialog_phone_login", "com.norrenex.app.account.PhoneLoginActivity");
        // fragment() adds the fragment to the host, then calls the named method, here
        // inflateBinding, reflectively.
        fragment("activity_reader", "app.note.action.ReaderFragment", "inflateBinding");
        fragment("activity_setting", "app.settings.SettingsFragment", "inflateBinding");
        fragment("activity_setting_account_manager", "app.settings.AccountManagerFragment", "inflateBinding");
        fragment("fragment_note_base_info", "app.note.ui.NoteInfoFragment", "inflateBinding");
        fragment("fragment_note_record_list", "app.ui.holder.NoteRecordListFragment", "inflateBinding");
        fragment("fragment_phone_input", "app.verifycode.PhoneInputFragment", "inflateBinding");
        fragment("fragment_verify_code_input", "app.verifycode.VerifyCodeFragment", "inflateBinding");
        fragment("fragment_web", "app.webreader.WebFragment", "inflateBinding");
        fragment("fragment_settings_notification", "com.norrenex.app.settings.notification.SettingsNotificationFragment", "inflateBinding");
        fragment("dialog_fragment_edit_note_info", "app.note.EditNoteInfoDialog", "getBinding");
        fragment("dialog_fragment_favorite_via_pc", "app.dialog.FavoritePcDialog", "getBinding");
        fragment("dialog_fragment_favorite_via_phone", "app.dialog.FavoriteViaPhoneFragment", "getBinding");
        fragment("dialog_fragment_favorite_via_wechat", "app.dialog.FavoriteViaWechatFragment", "getBinding");
        fragment("dialog_fragment_filter_type", "dialog.filtertype.FilterTypeDialog", "getBinding");
        fragment("dialog_fragment_integration", "integration.IntegrationDialogFragment", "getBinding");
        fragment("dialog_fragment_sync_to_flomo", "app.sync.SyncToFlomoDialog", "getBinding");
        fragment("dialog_fragment_sync_to_notion", "app.notion.SyncToNotionDialog", "getBinding");
        fragment("dialog_fragment_sync_to_obsidian", "obsidian.ObsidianSyncDialogFragment", "getBinding");
        fragment("dialog_fragment_sync_to_siyuan", "app.ui.siyuan.SyncToSiyuanDialogFragment", "getBinding");
        fragment("dialog_mail_box_bottom_sheet", "app.mailbox.MailBoxBottomSheet", "getBinding");
        fragment("dialog_new_idea", "app.note2.IdeaEditorSheet", "getBinding");
        fragment("fragment_code_sub", "app.subscribe.SubCodeFragment", "getBinding");
        fragment("fragment_collection_edit", "app.container.CollectionEditDialog", "getBinding");
        fragment("fragment_dialog_note_info", "app.note.ui.NoteInfoDialog", "getBinding");
        fragment("fragment_mail_sub_list", "app.mail.MailSubFragment", "getBinding");
        fragment("fragment_sub_source_list", "app.subsource.SubSourceListFragment", "getBinding");
        fragment("fragment_audio_player", "app.audio.AudioPlayerSheet", "createBinding");
        fragment("view_dialog_add_tag", "app.notetag.AddTagDialog", "createBinding");
        // onCreateView is called with the host's inflater, a new FrameLayout and whatever
        // defaultOf builds for its Bundle parameter.
        fragment("dialog_fragment_edit_tag", "app.notetag.EditTagDialog", "onCreateView");
        fragment("fragment_move_to_container", "app.ui.container.MoveToContainerDialog", "onCreateView");
        fragment("fragment_select_mail_box_location", "app.mailbox.SelectMailBoxSheet", "onCreateView");
        fragment("fragment_share", "com.norrenex.app.ui.share.ShareFragment", "onCreateView");
        fragment("fragment_sheet_menu", "app.sheetmenu.SheetMenuFragment", "onCreateView");
        fragment("fragment_space_panel", "app.space.panel.SpacePanelFragment", "onCreateView");
        fragment("fragment_container_module", "com.norrenex.app.ui.container.module.container.ContainerModuleFragment", "onCreateView");
        fragment("fragment_container_module_of_park", "com.norrenex.app.ui.container.module.container.ContainerModuleFragmentOfPark", "onCreateView");
        fragment("fragment_review_module", "com.norrenex.app.ui.container.module.review.ReviewModuleFragment", "onCreateView");
        fragment("fragment_tag_module", "com.norrenex.app.ui.container.module.tag.TagModuleFragment", "onCreateView");
        fragment("fragment_tag_module_of_park", "com.norrenex.app.ui.container.module.tag.TagModuleFragmentOfPark", "onCreateView");
    }

    /** View holders that look their item's views up, made by their adapters or directly. */
    private void holders() {
        // Each row names an adapter class first, then the layouts whose resource id it is asked to
        // create a view holder for.
        String[][] adapters = {
                {"app.ui.MultiTypeAdapter", "view_item_bottom", "view_item_sub_list", "view_item_mini_collection",
                        "item_view_font_family", "item_view_pathfinder", "item_read_theme_card", "item_theme_bg",
                        "view_item_title_header"},
                {"app.ui.card.NoteContentAdapter", "view_item_title_header_small", "view_item_write_note_button",
                        "view_item_content_super_rich_text", "view_item_content_unknown", "view_item_move_to_container",
                        "view_item_move_to_sub_container", "view_item_content_compact", "view_item_subset", "view_item_tag",
                        "view_item_content_super_link", "view_item_bottom"},
                {"app.tag.TagListAdapter", "view_item_title_header", "view_item_tag", "view_item_divider", "item_integration",
                        "item_integration_unbind", "item_integration_status", "view_item_group_title", "item_integration_header",
                        "item_annotation_2nd_header", "view_item_content_super_rich_text"},
                {"app.space.panel.SpaceListAdapter", "view_item_group_title", "view_item_sub_source", "view_item_space",
                        "view_item_mail_sub_guide", "view_item_mail_sub_mail_box", "view_item_mail_sub_new_button",
                        "view_item_title_header"},
                {"app.container.ui.ContainerListAdapter", "view_item_collection_list_item", "view_item_container_list_sub_item",
                        "view_item_divider", "view_item_bottom", "view_item_title_header"},
                {"annotation.list.AnnotationListAdapter", "item_annotation", "item_annotation_compact", "view_item_bottom",
                        "view_item_title_header"},
                {"adapter.Annotation2ndAdapter", "view_item_bottom", "view_item_title_header", "view_item_content_super_rich_text"},
                {"app.action.FeedAdapter", "view_item_share", "view_item_review_card", "container_module_item",
                        "container_module_item_of_park"},
                {"app.adapter.SelectedPicAdapter", "view_item_selected_pic"},
        };
        for (String[] row : adapters) {
            // Starts at 1 because index 0 holds the adapter's class name.
            for (int i = 1; i < row.length; i++) adapter(row[i], row[0]);
        }
        // Each holder() check builds the holder from its layout's inflated view with no adapter; a
        // layout may have holder checks here as well as adapter checks above.
        holder("view_item_bottom", "app.bottombar.BottomViewHolder");
        holder("item_annotation", "annotation.list.AnnotationViewHolder");
        holder("view_item_review_card", "app.review2.ReviewCardViewHolder");
        holder("view_item_share", "app.action.SharePosterHolder");
        holder("view_item_selected_pic", "app.adapter.SelectedPicViewHolder");
        holder("view_item_space", "app.space.panel.SpaceViewHolder");
        holder("view_item_sub_source", "app.subsource.SubSourceViewHolder");
        holder("view_item_mail_sub_guide", "app.mail.MailItemHolder");
        holder("view_item_mail_sub_new_button", "app.mail.MailItemHolder");
        holder("view_item_container_list_sub_item", "app.container.ui.ContainerInfoViewHolder");
        holder("view_item_collection_list_item", "app.container.ui.ContainerViewHolder");
        holder("view_item_subset", "app.ui.card.ContainerItemHolder");
        holder("view_item_content_super_link", "app.ui.card.ContentItemHolder");
        holder("view_item_content_super_rich_text", "annotation.list2.NoteCardViewHolder");
        holder("view_item_content_super_rich_text", "app.ui.card.SimpleTextNoteViewHolder");
        holder("view_item_content_unknown", "app.ui.card.EmptyViewHolder");
        holder("view_item_collection_header", "app.container.detail.ContainerDetailHolder");
        holder("container_module_item_of_park", "container.ListContainerViewHolder");
        holder("layout_item_of_glance", "app.ui.glance.GlanceItemViewHolder");
        holder("item_theme_bg", "app.reader.theme.FontItemViewHolder");
        holder("aggregate_search_result_card", "app.search.AggregateSearchViewHolder");
        holder("view_item_content_super_link", "app.search.SearchResultViewHolder");
        holder("view_item_tag", "app.tag.ContainerClickHolder");
        // TagItemHolder has more than one (View, ...) constructor; the simple name of the second
        // parameter chooses which one, and the two checks use different layouts.
        holder("view_item_tag", "app.ui.card.TagItemHolder", "ContentApi");
        holder("view_item_title_header", "app.ui.card.TagItemHolder", "AnnotationListActions");
        holder("item_integration", "integration.IntegrationViewHolder");
        holder("item_annotation_compact", "annotation.list.AnnotationListViewHolder");
        holder("item_quick_entrance", "answer.QuickEntranceViewHolder");
        holder("view_item_move_to_container", "app.ui.container.ContainerViewHolder");
        holder("view_item_move_to_sub_container", "app.ui.container.SubContainerViewHolder");
        holder("view_item_title_header_small", "app.ui.card.TitleViewHolder");
    }

    // ---------------------------------------------------------------- helpers

    private void add(String layout, Check check) {
        // Adding a layout a second time adds another check rather than replacing the first.
        checks.computeIfAbsent(layout, k -> new ArrayList<>()).add(check);
    }

    private void activity(String layout, String className) {
        add(layout, () -> {
            // get() without create: no onCreate runs, and only the theme and the bare activity's
            // inflater are used.
            Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class)).get();
            activity.setTheme(R.style.AppTheme);
            call(activity, "inflateBinding", activity.getLayoutInflater());
        });
    }

    private void fragment(String layout, String className, String method) {
        add(layout, () -> {
            Fragment fragment = (Fragment) construct(Class.forName(className));
            // Committed synchronously so that the fragment is attached before its
            // getLayoutInflater is read on the next line.
            host.getSupportFragmentManager().beginTransaction().add(fragment, className).commitNowAllowingStateLoss();
            call(fragment, method, fragment.getLayoutInflater());
        });
    }

    private void holder(String layout, String className) {
        // A null second type accepts any constructor whose first parameter is a View.
        holder(layout, className, null);
    }

    /**
     * The adapter's own onCreateViewHolder for the layout (its view type), trying each of its
     * constructors (the adapters take their mode from the constructor they are made with).
     */
    private void adapter(String layout, String className) {
        add(layout, () -> {
            Throwable last = null;
            for (Constructor<?> c : Class.forName(className).getConstructors()) {
                // Every parameter, of every constructor tried, comes from defaultOf.
                Object[] args = new Object[c.getParameterCount()];
                Class<?>[] types = c.getParameterTypes();
                for (int i = 0; i < args.length; i++) args[i] = defaultOf(types[i]);
                try {
                    RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) c.newInstance(args);
                    RecyclerView list = new RecyclerView(host);
                    list.setLayoutManager(new LinearLayoutManager(host));
                    // The layout's resource id is passed as the view type.
                    adapter.onCreateViewHolder(list, layoutId(layout));
                    return;
                } catch (Throwable thrown) {
                    // A binder failure ends the check at once; any other throw just moves on to
                    // the next constructor.
                    if (isBinderFailure(unwrap(thrown))) throw thrown;
                    last = thrown;
                }
            }
            // When no constructor got through, the last error is rethrown, which the test loop
            // usually turns into a note; a class with no public constructor throws
            // NoSuchMethodException instead.
            throw last != null ? last : new NoSuchMethodException(className + ".<init>");
        });
    }

    /** A holder built from the layout's view; secondType picks among its (View, ...) constructors. */
    private void holder(String layout, String className, String secondType) {
        add(layout, () -> {
            Constructor<?> chosen = null;
            for (Constructor<?> c : Class.forName(className).getConstructors()) {
                Class<?>[] types = c.getParameterTypes();
                // Requires a View first and, when secondType is set, a second parameter with that
                // simple name; among the matches the one with the fewest parameters wins, and the
                // first one found wins a tie.
                if (types.length > 0 && types[0] == View.class
                        && (secondType == null || types.length > 1 && types[1].getSimpleName().equals(secondType))
                        && (chosen == null || types.length < chosen.getParameterCount())) {
                    chosen = c;
                }
            }
            if (chosen == null) throw new NoSuchMethodException(className + "(View, ...)");
            Object[] args = new Object[chosen.getParameterCount()];
            Class<?>[] types = chosen.getParameterTypes();
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            // Inflated with a RecyclerView as parent and not attached, as an adapter would do, so
            // the root gets RecyclerView layout params.
            args[0] = inflater().inflate(layoutId(layout), list, false);
            for (int i = 1; i < args.length; i++) args[i] = defaultOf(types[i]);
            // Building the holder is the check: whatever lookups or casts its constructor makes
            // run against the inflated view.
            chosen.newInstance(args);
        });
    }

    /** A new instance through the public constructor with the fewest parameters, filled with defaults. */
    private Object construct(Class<?> type) throws Exception {
        return construct(type, 0);
    }

    /**
     * depth limits how far defaultOf may go in building constructor arguments by constructing
     * further classes.
     */
    private Object construct(Class<?> type, int depth) throws Exception {
        Constructor<?> chosen = null;
        for (Constructor<?> c : type.getConstructors()) {
            // Strict less-than keeps the first constructor found on a tie, and getConstructors
            // returns constructors in no fixed order.
            if (chosen == null || c.getParameterCount() < chosen.getParameterCount()) chosen = c;
        }
        if (chosen == null) throw new NoSuchMethodException(type.getName() + ".<init>");
        Object[] args = new Object[chosen.getParameterCount()];
        Class<?>[] types = chosen.getParameterTypes();
        for (int i = 0; i < args.length; i++) args[i] = defaultOf(types[i], depth);
        return chosen.newInstance(args);
    }

    /** Calls the named method with its parameters filled by type: inflater, parent, false, 0, null. */
    private Object call(Object target, String name, LayoutInflater inflater) throws Throwable {
        // A Class target means a static method is wanted; any other object is searched from its
        // runtime class.
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        // Walks up the superclasses, because getDeclaredMethods sees private and protected methods
        // but not inherited ones.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // The first method with this name and matching static-ness is invoked; other
                // overloads are never tried.
                if (!method.getName().equals(name)) continue;
                if ((target instanceof Class) != Modifier.isStatic(method.getModifiers())) continue;
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // A null inflater falls back to the host's.
                    if (types[i] == LayoutInflater.class) args[i] = inflater != null ? inflater : inflater();
                    else if (types[i] == ViewGroup.class) args[i] = parent();
                    else args[i] = defaultOf(types[i]);
                }
                // Needed because the binders searched for here may be private or protected.
                method.setAccessible(true);
                // Method.invoke wraps whatever the method throws in InvocationTargetException,
                // which unwrap removes later.
                return method.invoke(target instanceof Class ? null : target, args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /**
     * A stand-in argument for a binder's owner or holder: zero, false, "", the host (as context or
     * fragment manager), a do-nothing implementation of an interface, or a new instance of a class
     * built the same way; null when none can be made.
     */
    private Object defaultOf(Class<?> type) {
        return defaultOf(type, 0);
    }

    /**
     * The rules are checked in order and the first match wins: any type the host activity can be
     * assigned to, including Object, Context and the interfaces the activity implements, gets the
     * host before the interface rule below.
     */
    private Object defaultOf(Class<?> type, int depth) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == byte.class) return (byte) 0;
        if (type == String.class || type == CharSequence.class) return "";
        if (type.isAssignableFrom(AppCompatActivity.class)) return host;
        // List and Collection parameters get a new empty ArrayList; sets and maps get empty ones
        // below.
        if (type.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (type.isAssignableFrom(java.util.HashSet.class)) return new java.util.HashSet<>();
        if (type.isAssignableFrom(java.util.HashMap.class)) return new java.util.HashMap<>();
        // Only the exact FragmentManager class matches here; subclasses fall through to
        // construction.
        if (type == androidx.fragment.app.FragmentManager.class) return host.getSupportFragmentManager();
        if (type.isInterface()) {
            // A dynamic proxy that answers every call with an empty value, so listener and
            // callback interfaces can be passed.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                Class<?> r = method.getReturnType();
                // equals, hashCode and toString are answered from the proxy's identity and the
                // interface name.
                if (method.getName().equals("equals")) return proxy == args[0];
                if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                if (method.getName().equals("toString")) return type.getName();
                if (r == void.class) return null;
                // Object or Unit returns give Unit.INSTANCE, which Kotlin function types returning
                // Unit expect.
                if (r == Object.class || r == kotlin.Unit.class) return kotlin.Unit.INSTANCE;
                // Primitive returns get zero or false from defaultOf; other reference types get
                // null.
                return r.isPrimitive() ? defaultOf(r, depth + 1) : null;
            });
        }
        // Construction is allowed only at depth 0 and 1: a parameter class A is built by
        // construct(A, 1), A's own parameter class B by construct(B, 2), and B's parameters then
        // get only the simple defaults or null. Primitives, default-package names and java.*
        // classes are never constructed here.
        if (depth < 2 && !Modifier.isAbstract(type.getModifiers()) && type.getName().indexOf('.') > 0
                && !type.getName().startsWith("java.")) {
            try {
                return construct(type, depth + 1);
            } catch (Throwable none) {
                // A class that cannot be built this way becomes null rather than failing the
                // check.
                return null;
            }
        }
        return null;
    }

    private LayoutInflater inflater() {
        return host.getLayoutInflater();
    }

    private ViewGroup parent() {
        // A new, unattached FrameLayout on every call, used only to give the inflated root its
        // layout params.
        return new FrameLayout(host);
    }

    private View inflate(String layout) {
        // With attach false the parent only supplies layout params, and the returned view is the
        // layout's own root.
        return inflater().inflate(layoutId(layout), parent(), false);
    }

    private static int layoutId(String layout) {
        try {
            // Reads the R.layout field by name, so layouts named as strings resolve to ids; an
            // unknown name throws IllegalArgumentException, which is not counted as a binder
            // failure.
            return R.layout.class.getField(layout).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no R.layout." + layout, e);
        }
    }

    private static String snake(String camel) {
        // Inserts an underscore between a lower-case letter or digit and a capital, then between a
        // letter and a digit, then lowercases: ItemAnnotation2ndHeader becomes
        // Item_Annotation2nd_Header, then Item_Annotation_2nd_Header, then
        // item_annotation_2nd_header.
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Za-z])([0-9])", "$1_$2").toLowerCase();
    }

    private static Throwable unwrap(Throwable thrown) {
        Throwable t = thrown;
        // Strips the wrappers that reflective calls and static initializers put around an
        // exception, stopping at one without a cause, so the app's own exception is what gets
        // classified and reported.
        while ((t instanceof InvocationTargetException || t instanceof ExceptionInInitializerError) && t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    /** The app's frame that threw: the first one outside the platform, the libraries and this test. */
    private static String where(Throwable t) {
        // Skips frames of the JDK, Android, Kotlin, org.* libraries, Google libraries and this
        // test with its lambdas; returns an empty string when every frame is skipped.
        for (StackTraceElement e : t.getStackTrace()) {
            String c = e.getClassName();
            if (!c.startsWith("java") && !c.startsWith("android") && !c.startsWith("jdk") && !c.startsWith("sun")
                    && !c.startsWith("kotlin") && !c.startsWith("org.") && !c.startsWith("com.google")
                    && !c.equals(LayoutsInflateTest.class.getName()) && !c.startsWith(LayoutsInflateTest.class.getName() + "$")) {
                return " at " + e;
            }
        }
        return "";
    }

    /** What a binder throws when its layout does not hold what it casts or looks up. */
    private static boolean isBinderFailure(Throwable t) {
        // Walks the whole cause chain, so a ClassCastException wrapped in another exception still
        // counts.
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof ClassCastException || c instanceof InflateException) return true;
            // Matched by message text: an IllegalArgumentException with any other text is not a
            // binder failure.
            if (c instanceof IllegalArgumentException && String.valueOf(c.getMessage()).contains("does not reference a View")) return true;
            // Generated view bindings' bind methods throw a NullPointerException with this message
            // when a required id is missing from the layout.
            if (c instanceof NullPointerException && String.valueOf(c.getMessage()).startsWith("Missing required view")) return true;
        }
        return false;
    }
}
