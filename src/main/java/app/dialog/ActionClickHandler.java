/*
 * Implements one Function1 that serves many unrelated callers: each creation site picks an integer
 * kind and a target, and invoke switches on kind, casts target and arg to the types that kind
 * expects, and runs that action. Most kinds are click handlers that require a non-null View and
 * read state from a view holder, fragment or activity, then navigate, share a note, open a dialog
 * or update the UI. A few kinds take a Float progress, a network Result, a String, a parent
 * ViewGroup or a back-press callback instead. Every kind except 14 and 21 returns Unit.INSTANCE,
 * and kind 21 returns a new view holder.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.AppGlobals;
import app.audio.AudioActivityAction;
import app.actions.AudioPlayerViewModel;
import app.binding.FavoritePcBinding;
import app.binding.OverscrollListBinding;
import app.binding.FragmentMonthlyCurationModuleBinding;
import app.bookmodule.BookModuleFragment;
import app.coroutine.CoroutineAdapter;
import app.history.ReadHistoryFragment;
import app.mail.ItemViewHolder;
import app.navigation.Router;
import app.navigation2.IntentExtras;
import app.navigation2.Navigator;
import app.navigation2.ResultHelper;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.note.action.ReaderNoteSharer;
import app.notion.SyncToNotionDialog;
import obsidian.ObsidianSyncDialogFragment;
/* Library internals (OkHttp / Coil 3 DiskLruCache), left out of the build: the served library holds them; the app never uses this import (kind 11).
import app.request.RequestState;
*/
import app.search.SearchFragment;
import app.search.SpaceModuleViewHolder;
import app.sync.SyncToFlomoDialog;
import app.tag.ContainerClickHolder;
import app.ui.glance.GlanceItemViewHolder;
import app.ui.siyuan.SyncToSiyuanDialogFragment;
import app.curation.MonthlyCurationModuleFragment;
import app.space2.SpaceContainerFragment;
import app.space2.SpaceTagFragment;
import app.webreader.ToastUtils;
import thinking.ThinkingFragment;
import answer.QuickEntranceViewHolder;
import annotation.list.AnnotationListAdapter;
import annotation.list.AnnotationListViewHolder;
import annotation.list.AnnotationViewHolder;
import container.ContainerGridViewHolder;
import container.ListContainerViewHolder;
import ui.space.SpaceModuleFragment;
import pathfinder.PathfinderModuleFragment;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.account.PhoneUnbindActivity;
import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;
import com.norrenex.app.model.answer.SpaceSuperRichTextVO;
import com.norrenex.app.model.answer.WorkspaceContainerVO;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.integration.IntegrationItemBean;
import com.norrenex.app.model.list_option.ContainerDetailListOptions;
import com.norrenex.app.model.list_option.sort.FilterOperate;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.space.DataType;
import com.norrenex.app.model.space.QuickEntrance;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.norrenex.app.model.user.BindResponse;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordItemVO;
import com.norrenex.app.ui.integration.obsidian.QrActivity;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;
import com.norrenex.app.ui.reading.ThinkingEntryBean;
import com.norrenex.app.wxapi.WXEntryActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class ActionClickHandler implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction; any value without its own case,
     * such as a negative number or one above 28, runs the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so the caller must pair it with the
     * matching kind or invoke fails with ClassCastException.
     */
    public final Object target;

    public ActionClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For click kinds, arg is the clicked View and is only null-checked, with
     * checkNotNullParameter throwing on null. The other kinds cast arg to the Float, Result,
     * String, ViewGroup or callback their caller passes.
     */
    @Override
    public final Object invoke(Object arg) {

        Result response;
        QuickEntrance quickEntrance;

        // Kind 8 uses this for every platform dialog, not only Notion.
        FragmentManager notionFragmentManager;

        // Kotlin's no-result value, returned by every action kind so the Function1 contract is
        // met.
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            // Target must be a FavoritePcDialog whose binding is already set; checkNotNull throws
            // otherwise.
            case 0: {
                FavoritePcDialog favoritePcDialog = (FavoritePcDialog) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                // Copy the link shown in the dialog to the clipboard
                ViewBinding viewBinding = favoritePcDialog.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Reads the text shown in tvLink at click time, not a value captured when the
                // handler was created.
                String copyData = ((FavoritePcBinding) viewBinding).tvLink.getText().toString();
                Intrinsics.checkNotNullParameter(copyData, "content");
                // Looks up ClipboardManager from the application context through the class-based
                // getSystemService.
                Object copyService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(copyService, "getSystemService(...)");
                ((ClipboardManager) copyService).setPrimaryClip(ClipData.newPlainText("nl", copyData));
                ToastUtils.showToastResource(R.string.link_copied, -1);

                return done;
            }
            // Delegates straight to continueAdd on the FavoriteViaPhoneFragment target.
            case 1: {
                FavoriteViaPhoneFragment favoriteViaPhoneFragment = (FavoriteViaPhoneFragment) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                favoriteViaPhoneFragment.continueAdd();

                return done;
            }
            case 2: {
                // A click re-runs setupContent on the SpaceModuleFragment target.
                SpaceModuleFragment spaceModuleFragment = (SpaceModuleFragment) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");
                spaceModuleFragment.setupContent();

                return done;
            }
            case 3: {
                ContainerClickHolder containerClickHolder = (ContainerClickHolder) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");
                // Passes the holder's current item to the holder's own callback, so the item is
                // read at click time and reflects the latest bind.
                containerClickHolder.callback.invoke(containerClickHolder.currentItem());

                return done;
            }
            case 4: {
                BookModuleFragment bookModuleFragment = (BookModuleFragment) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                // Delegates straight to openEdit on the BookModuleFragment target.
                bookModuleFragment.openEdit();

                return done;
            }
            case 5: {
                SpaceModuleViewHolder spaceModuleViewHolder = (SpaceModuleViewHolder) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                // item is typed as Object. A null item makes the click do nothing, and a non-null
                // one must be a SpaceSuperLinkVO or the cast throws.
                Object obj = spaceModuleViewHolder.item;
                if (obj != null) {
                    SpaceSuperLinkVO spaceSuperLinkVO = (SpaceSuperLinkVO) obj;
                    // The context is derived from the holder through IntentExtras.contextOf, and
                    // the link's id and link identify the note to share.
                    ReaderNoteSharer.shareNote(
                            IntentExtras.contextOf(spaceModuleViewHolder),
                            spaceSuperLinkVO.getId(),
                            spaceSuperLinkVO.getLink(),
                            120, null);
                }
                return done;
            }
            case 6: {
                ListContainerViewHolder listContainerViewHolder = (ListContainerViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                Context navContainerDetailContext = listContainerViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(navContainerDetailContext, "getContext(...)");
                // Unlike kinds 5 and 16, a null item is an error here: it throws
                // UninitializedPropertyAccessException named "bean", the failure Kotlin raises for
                // reading an unset lateinit property.
                if (listContainerViewHolder.item != null) {
                    String containerId = ((ListContainerVOV2) listContainerViewHolder.item).getId();
                    // Null options, in contrast to kind 18, which passes title-sorted, filtered
                    // options.
                    ContainerDetailListOptions options = null;
                    Navigator.openContainerDetail(navContainerDetailContext, containerId, options);
                    return done;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    // Unreachable, because the call above always throws; it only satisfies the
                    // compiler's flow analysis.
                    throw null;
                }
            }
            // Same flow as kind 6, but for a ContainerGridViewHolder target.
            case 7: {
                ContainerGridViewHolder containerGridViewHolder = (ContainerGridViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                Context navContainerDetailContext = containerGridViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(navContainerDetailContext, "getContext(...)");
                if (containerGridViewHolder.item != null) {
                    String containerId = ((ListContainerVOV2) containerGridViewHolder.item).getId();
                    ContainerDetailListOptions options = null;
                    Navigator.openContainerDetail(navContainerDetailContext, containerId, options);
                    return done;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
            }
            case 8: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // The holder's fragment manager hosts whichever dialog is opened, and the holder's
                // callback becomes that dialog's bind-success action.
                notionFragmentManager = itemViewHolder.fragmentManager;

                Function1 callback = itemViewHolder.callback;

                // A null bean throws as an unset "bean" before any platform is examined.
                if (itemViewHolder.bean != null) {
                    IntegrationItemBean author = (IntegrationItemBean) itemViewHolder.bean;

                    // Open the binding dialog of the selected platform
                    switch (author.getPlatform()) {
                        // Platform strings are matched exactly and case-sensitively; a null
                        // platform would make this string switch throw NullPointerException.
                        case "NOTION":
                            Intrinsics.checkNotNullParameter(callback, "onBindSuccess");
                            SyncToNotionDialog syncToNotionDialog = new SyncToNotionDialog();
                            syncToNotionDialog.confirmAction = callback;
                            // The tag is the dialog class's simple name, so each platform's dialog
                            // is registered under its own tag.
                            syncToNotionDialog.show(notionFragmentManager, Reflection.getOrCreateKotlinClass(SyncToNotionDialog.class).getSimpleName());
                            break;
                        case "SIYUAN":
                            Intrinsics.checkNotNullParameter(callback, "onBindSuccess");
                            SyncToSiyuanDialogFragment siyuanFragment = new SyncToSiyuanDialogFragment();
                            siyuanFragment.callback = callback;
                            siyuanFragment.show(notionFragmentManager, Reflection.getOrCreateKotlinClass(SyncToSiyuanDialogFragment.class).getSimpleName());
                            break;
                        case "FLOMO":
                            Intrinsics.checkNotNullParameter(callback, "onBindSuccess");
                            SyncToFlomoDialog inkBindDialog = new SyncToFlomoDialog();
                            inkBindDialog.onBound = callback;
                            inkBindDialog.show(notionFragmentManager, Reflection.getOrCreateKotlinClass(SyncToFlomoDialog.class).getSimpleName());
                            break;
                        case "OBSIDIAN":
                            Intrinsics.checkNotNullParameter(callback, "onBindSuccess");
                            ObsidianSyncDialogFragment obsidianFragment = new ObsidianSyncDialogFragment();
                            obsidianFragment.clickHandler = callback;
                            obsidianFragment.show(notionFragmentManager, Reflection.getOrCreateKotlinClass(ObsidianSyncDialogFragment.class).getSimpleName());
                            break;
                        // Any other platform shows the "building" toast and opens no dialog.
                        default:
                            ToastUtils.showBuildingToast();
                            break;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                return done;
            }
            case 9: {
                ThinkingFragment thinkingFragment = (ThinkingFragment) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click on a detached fragment fails before navigating. Its returned context
                // is not used.
                thinkingFragment.requireContext();

                SearchFragment searchFragment = new SearchFragment();
                // Passes true here, while the quick-entrance and annotation kinds pass false.
                HomeNavigator.showFragment(searchFragment, true);

                return done;
            }
            case 10: {
                ThinkingEntryBean entryBean = (ThinkingEntryBean) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");
                // The bean is the handler's target, so each entry needs its own handler instance;
                // its scheme is read at click time.
                Router.navigate(entryBean.getScheme());

                return done;
            }
            /* Library internals (OkHttp / Coil 3 DiskLruCache, the journal fault handler), left out of the build: the served library holds them; the app never uses this kind.
            case 11: {
                RequestState requestState = (RequestState) this.target;
                IOException iOException = (IOException) arg;

                // Only the error flag is set; the exception itself is not kept. A non-IOException
                // argument throws ClassCastException.
                requestState.hasError = true;

                return done;
            }
*/
            case 12: {
                SpaceModuleViewHolder spaceModuleViewHolder = (SpaceModuleViewHolder) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                Object dailyRecordItemVOObject = spaceModuleViewHolder.item;

                // A holder with no item ignores the click.
                if (dailyRecordItemVOObject == null) return done;
                // item must be a DailyRecordItemVO. The type test below uses the null-safe
                // areEqual, so only exactly "READ" continues, and any other type, including null,
                // returns without sharing.
                DailyRecordItemVO dailyRecordItemVO = (DailyRecordItemVO) dailyRecordItemVOObject;

                // Only read records open a note
                if (!Intrinsics.areEqual(dailyRecordItemVO.getType(), "READ")) return done;

                // The context comes from itemView here, whereas kinds 5 and 16 derive it through
                // IntentExtras.contextOf.
                Context context = spaceModuleViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                ReaderNoteSharer.shareNote(
                        context,
                        dailyRecordItemVO.getId(),
                        dailyRecordItemVO.getLink(),
                        120,
                        null);

                return done;
            }
            case 13: {
                QuickEntranceViewHolder quickEntranceViewHolder = (QuickEntranceViewHolder) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                // A null entrance throws as an unset "bean".
                if (quickEntranceViewHolder.entrance != null) {
                    quickEntrance = quickEntranceViewHolder.entrance;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                // The enum switch throws NullPointerException if getDataType returns null. Each
                // known type opens its own fragment with a SpaceModuleInfoVO carrying that type,
                // true, and the entrance's id and title.
                switch (quickEntrance.getDataType()) {
                    case TAG_1: {
                        SpaceTagFragment spaceTagFragment = new SpaceTagFragment();
                        DataType dataTypeTag1 = DataType.TAG_1;
                        String idTag1 = quickEntrance.getId();
                        String titleTag1 = quickEntrance.getTitle();
                        // moduleInfo is assigned before showFragment, so the fragment holds it
                        // when it is shown.
                        spaceTagFragment.moduleInfo = new SpaceModuleInfoVO(dataTypeTag1, true, idTag1, titleTag1);

                        HomeNavigator.showFragment(spaceTagFragment, false);
                        break;
                    }
                    case CONTAINER_1: {
                        SpaceContainerFragment spaceContainerFragment = new SpaceContainerFragment();
                        DataType dataTypeContainer1 = DataType.CONTAINER_1;
                        String idContainer1 = ((QuickEntrance) quickEntrance).getId();
                        String titleContainer1 = ((QuickEntrance) quickEntrance).getTitle();
                        spaceContainerFragment.moduleInfo = new SpaceModuleInfoVO(dataTypeContainer1, true, idContainer1, titleContainer1);
                        HomeNavigator.showFragment(spaceContainerFragment, false);
                        break;
                    }
                    // CONTAINER_1 and CONTAINER_2 both open SpaceContainerFragment and differ only
                    // in the DataType stored in moduleInfo.
                    case CONTAINER_2: {
                        SpaceContainerFragment spaceContainerFragment = new SpaceContainerFragment();
                        DataType dataTypeContainer2 = DataType.CONTAINER_2;
                        String idContainer2 = ((QuickEntrance) quickEntrance).getId();
                        String titleContainer2 = ((QuickEntrance) quickEntrance).getTitle();
                        spaceContainerFragment.moduleInfo = new SpaceModuleInfoVO(dataTypeContainer2, true, idContainer2, titleContainer2);
                        HomeNavigator.showFragment(spaceContainerFragment, false);
                        break;
                    }
                    // AUTHOR_1 opens a PathfinderListFragment rather than a space fragment.
                    case AUTHOR_1: {
                        PathfinderListFragment pathfinderListFragment = new PathfinderListFragment();
                        DataType dataType = DataType.AUTHOR_1;
                        String id = quickEntrance.getId();
                        String title = quickEntrance.getTitle();
                        pathfinderListFragment.moduleInfo = new SpaceModuleInfoVO(dataType, true, id, title);
                        HomeNavigator.showFragment(pathfinderListFragment, false);
                        break;
                    }
                    // Any other data type ignores the click and still returns Unit.
                    default:
                        break;
                }
                return done;
            }
            case 14: {
                QrActivity qrActivity = (QrActivity) this.target;
                View view = (View) arg;
                // Unlike the other click kinds, this one skips the null check here and returns
                // whatever QrActivity.onViewClick returns.
                return QrActivity.onViewClick(qrActivity, view);
            }
            case 15: {
                GlanceItemViewHolder glanceItemViewHolder = (GlanceItemViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // A null item does nothing.
                if (glanceItemViewHolder.item != null) {
                    SpaceSuperRichTextVO richTextVO = (SpaceSuperRichTextVO) glanceItemViewHolder.item;

                    Context context = glanceItemViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                    // The id and link come from the rich text's source note rather than from the
                    // item itself, so getSourceNote must return non-null or this throws.
                    ReaderNoteSharer.shareNote(
                            context,
                            richTextVO.getSourceNote().getId(),
                            richTextVO.getSourceNote().getLink(),
                            120,
                            null);

                }
                return done;
            }
            case 16: {
                SpaceModuleViewHolder spaceModuleViewHolder = (SpaceModuleViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                Object spaceSuperRichTextObject = spaceModuleViewHolder.item;

                // Same share flow as kind 5, except that the item is read once into a local before
                // the null check.
                if (spaceSuperRichTextObject == null) return done;
                SpaceSuperLinkVO spaceSuperLinkVO = (SpaceSuperLinkVO) spaceSuperRichTextObject;

                Context context = IntentExtras.contextOf(spaceModuleViewHolder);

                ReaderNoteSharer.shareNote(
                        context,
                        spaceSuperLinkVO.getId(),
                        spaceSuperLinkVO.getLink(),
                        120,
                        null);

                return done;
            }
            case 17: {
                MonthlyCurationModuleFragment monthlyCurationModuleFragment = (MonthlyCurationModuleFragment) this.target;
                // arg must be a Float; unboxing a null throws NullPointerException. The value
                // reaches the progress bar unchanged.
                float f = (Float) arg;

                ViewBinding viewBinding = monthlyCurationModuleFragment.binding;
                // Throws if the fragment's binding is null when the progress arrives.
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentMonthlyCurationModuleBinding) viewBinding).progressBar.setProgress(f);
                return done;
            }
            case 18: {
                SpaceModuleViewHolder spaceModuleViewHolder = (SpaceModuleViewHolder) this.target;
                View view = (View) arg;

                Intrinsics.checkNotNullParameter(view, "it");

                if (spaceModuleViewHolder.item == null) return done;
                WorkspaceContainerVO workspaceContainerVO = (WorkspaceContainerVO) spaceModuleViewHolder.item;

                Context context = spaceModuleViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                String id = workspaceContainerVO.getId();
                // Fixed options: sort by title, descending, keeping only entries whose "title"
                // property starts with "M".
                ContainerDetailListOptions options = new ContainerDetailListOptions();
                options.setSortBy(SortBy.Title);
                options.setSort(Sort.Desc);
                options.setFilterProperty("title");
                options.setFilterOperate(FilterOperate.STARTS_WITH);
                options.setFilterValue("M");

                Navigator.openContainerDetail(context, id, options);

                return done;
            }
            case 19: {
                WXEntryActivity wxEntryActivity = (WXEntryActivity) this.target;
                response = (Result) arg;

                // getClass() is used only to force a null check on response before the type tests.
                response.getClass();
                // On ApiSuccess the activity always finishes, after showing a tip when status is
                // false. On Failure it shows the message and finishes. Any other Result subtype
                // leaves the activity open.
                if (response instanceof ApiSuccess) {
                    // The success payload must be a BindResponse for this kind.
                    BindResponse bindResponse = (BindResponse) ((ApiSuccess) response).data;

                    Intrinsics.checkNotNullParameter(bindResponse, "response");
                    // The conflicting user's name fills the tip's format argument, or null when no
                    // conflict info is present.
                    if (!bindResponse.getStatus()) {
                        // Binding failed because the account is already bound to another user
                        String tip = wxEntryActivity.getString(
                                R.string.login_bind_conflict_tip,
                                bindResponse.getConflictUserInfo() != null ? bindResponse.getConflictUserInfo().getConflictName() : null);
                        Intrinsics.checkNotNullExpressionValue(tip, "getString(...)");
                        ToastUtils.showToastWithIcon(-1, tip);
                    }
                    wxEntryActivity.finish();
                }
                // This is a separate test, not an else branch; it shows the failure message before
                // closing.
                if (response instanceof Failure) {
                    String errorMessage = ((Failure) response).message;
                    ToastUtils.showErrorMessage(errorMessage);
                    wxEntryActivity.finish();
                }
                return done;
            }
            case 20: {
                PhoneUnbindActivity phoneUnbindActivity = (PhoneUnbindActivity) this.target;
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");

                // Any non-null value closes the activity; the string's content is not inspected.
                phoneUnbindActivity.finish();
                return done;
            }
            case 21: {
                SpaceModuleVO spaceModuleVO = (SpaceModuleVO) this.target;
                ViewGroup viewGroup = (ViewGroup) arg;
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                // Acts as a view-holder factory. It inflates the path-finder item layout against
                // the parent with attachToRoot false, because a holder's view must not already
                // have a parent.
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                View view = layoutInflater.inflate(R.layout.layout_item_of_path_finder_module, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // toInfo runs once per created holder, so each holder gets the result of its own
                // call.
                SpaceModuleInfoVO spaceModuleInfoVO = spaceModuleVO.toInfo();

                return new SpaceModuleViewHolder(view, spaceModuleInfoVO);
            }
            case 22: {
                PathfinderModuleFragment pathfinderModuleFragment = (PathfinderModuleFragment) this.target;
                // Same as kind 17, but the progress goes to indicatorView in an
                // OverscrollListBinding.
                float f = (Float) arg;

                ViewBinding viewBinding = pathfinderModuleFragment.binding;
                // Throws if the fragment's binding is null when the progress arrives.
                Intrinsics.checkNotNull(viewBinding);
                ((OverscrollListBinding) viewBinding).indicatorView.setProgress(f);
                return done;
            }
            case 23: {
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                // Receives the back-press callback it was registered with; the callback is only
                // null-checked.
                OnBackPressedCallback backCallback = (OnBackPressedCallback) arg;

                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                // Read outside the try, so a failure here is not caught by the handler below.
                AudioPlayerViewModel playerViewModel = audioPlayerActivity.getPlayerViewModel();
                // Created before the permission check but used only on the permission-dialog path.
                AudioActivityAction audioActivityAction = new AudioActivityAction(audioPlayerActivity, 0);
                try {
                    // Without overlay permission ask for it; otherwise close and hide the player
                    if (!Settings.canDrawOverlays(audioPlayerActivity)) {
                        // The dialog gets the activity and the prepared action to run.
                        CoroutineAdapter.showOverlayPermissionDialog(audioPlayerActivity, audioActivityAction, null);

                    } else {
                        // finish comes before showFloatingPlayer, so the floating player is
                        // requested while the activity is already finishing.
                        audioPlayerActivity.finish();
                        playerViewModel.connection.showFloatingPlayer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return done;
            }
            case 24: {
                ReadHistoryFragment readHistoryFragment = (ReadHistoryFragment) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // Kinds 24 to 26 differ only in target type; each passes its fragment to
                // finishOrGoHome.
                ResultHelper.finishOrGoHome(readHistoryFragment);

                return done;
            }
            case 25: {
                SpaceContainerFragment spaceContainerFragment = (SpaceContainerFragment) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // Same close action as kind 24, with a SpaceContainerFragment target.
                ResultHelper.finishOrGoHome(spaceContainerFragment);

                return done;
            }
            case 26: {
                SpaceTagFragment spaceTagFragment = (SpaceTagFragment) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // Same close action as kind 24, with a SpaceTagFragment target.
                ResultHelper.finishOrGoHome(spaceTagFragment);

                return done;
            }
            case 27: {
                AnnotationListViewHolder annotationListViewHolder = (AnnotationListViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // The holder supplies the owning fragment, whose selectionMode flag decides the
                // branch.
                Annotation1stListFragment annotation1stListFragment = annotationListViewHolder.getFragment();

                // In selection mode a click toggles the item, otherwise it opens its annotations
                if (annotation1stListFragment.selectionMode) {
                    // A null bean throws as an unset "bean" in either mode.
                    if (annotationListViewHolder.bean != null) {
                        // The selected flag is flipped first, then this row is redrawn, then the
                        // fragment refreshes its selection UI, so both updates see the new value.
                        annotationListViewHolder.bean.setSelected(!annotationListViewHolder.bean.isSelected());
                        annotationListViewHolder.refreshAppearance();
                        if (annotationListViewHolder.bean != null) {
                            annotation1stListFragment.getClass();
                            annotation1stListFragment.updateSelectionUi();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bean");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                } else {
                    if (annotationListViewHolder.bean != null) {
                        AnnotationListItemBean annotationListItemBean = annotationListViewHolder.bean;
                        // Outside selection mode, the bean is handed to a new
                        // Annotation2ndListFragment before it is shown.
                        Annotation2ndListFragment annotation2ndListFragment = new Annotation2ndListFragment();
                        annotation2ndListFragment.annotationListItemBean = annotationListItemBean;
                        HomeNavigator.showFragment(annotation2ndListFragment, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                }
                return done;
            }
            case 28: {
                AnnotationListAdapter annotationListAdapter = (AnnotationListAdapter) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // options holds the Annotation1stListFragment; a click asks it to load its next
                // page.
                Annotation1stListFragment annotation1stListFragment = annotationListAdapter.options;
                annotation1stListFragment.getClass();
                annotation1stListFragment.loadNextPage();

                return done;
            }
            default:
                // Handles every kind without its own case, and the target must be an
                // AnnotationViewHolder. The flow matches kind 27, but the fragment comes from the
                // holder's options field and the row is redrawn with updateBackground.
                AnnotationViewHolder annotationViewHolder = (AnnotationViewHolder) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                // options must be an Annotation1stListFragment; any other type throws
                // ClassCastException.
                Annotation1stListFragment annotation1stListFragment = (Annotation1stListFragment) annotationViewHolder.options;

                // In selection mode a click toggles the item, otherwise it opens its annotations
                if (annotation1stListFragment.selectionMode) {
                    if (annotationViewHolder.bean != null) {
                        // The selected flag is flipped first, so updateBackground and the
                        // fragment's updateSelectionUi both see the new value.
                        annotationViewHolder.bean.setSelected(!annotationViewHolder.bean.isSelected());
                        annotationViewHolder.updateBackground();
                        if (annotationViewHolder.bean != null) {
                            annotation1stListFragment.getClass();
                            annotation1stListFragment.updateSelectionUi();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bean");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                } else {
                    if (annotationViewHolder.bean != null) {
                        AnnotationListItemBean annotationListItemBean = annotationViewHolder.bean;
                        Annotation2ndListFragment annotation2ndListFragment = new Annotation2ndListFragment();
                        annotation2ndListFragment.annotationListItemBean = annotationListItemBean;
                        HomeNavigator.showFragment(annotation2ndListFragment, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                }
                return done;
        }
    }
}
