/*
 * Dispatches zero-argument callbacks for the temp storage list screen; the action id given at
 * construction picks one branch of invoke. Branches read or toggle the fragment's list options,
 * change its sort order, refresh data, open favorite dialogs or build menus. Several branches
 * create further instances of this class, or of TempStorageOptionsAction, with other ids as nested
 * callbacks, so the ids call into each other. Each read of options throws Kotlin's
 * uninitialized-property exception while options is null. Ids 0 and 4 return a header item and the
 * unread flag; every other id returns Unit.
 */
package tempstorage.callbacks;

import androidx.fragment.app.FragmentManager;

import app.dialog.FavoritePcDialog;
import app.dialog.FavoriteViaPhoneFragment;
import app.dialog.FavoriteViaWechatFragment;
import app.notetag.TagMode;
import app.notetag.TagSheetKt;
import app.ui.card.FilterHeaderItem;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import dialog.filtertype.FilterTypeDialog;

import kotlin.Unit;

import java.util.ArrayList;

import menu.ActionMenuBuilder;
import menu.ActionMenuFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

// No-argument callbacks of the temp storage list, selected by the action id.
public final class TempStorageMenuAction implements Function0 {
    /**
     * Branch selector: ids 0 to 12 are handled, and any other id refreshes data just like 12.
     */
    public final int action;
    /**
     * Fragment whose options, fragment managers and methods every branch works on.
     */
    public final TempStorageListFragment fragment;

    public TempStorageMenuAction(TempStorageListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Builds the filter header from the current tags and card types. It passes id 4 of
            // this class, which reads the unread flag, and TempStorageOptionsAction id 0, which
            // sets it.
            case 0: {
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    // Never reached, because the call above always throws; the throw only
                    // satisfies Java's flow analysis.
                    throw null;
                }
                ArrayList<CardTagVOV2> filterTags = baseListOptions.getFilterTags();
                BaseListOptions baseListOptions2 = this.fragment.options;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                ArrayList<CardType> cardTypes = baseListOptions2.getCardTypes();
                return new FilterHeaderItem(filterTags, cardTypes, new TempStorageMenuAction(this.fragment, 4), new TempStorageOptionsAction(this.fragment, 0));
            }
            // Ids 1 to 3 open the favorite dialogs on the parent fragment manager with an empty
            // tag; they are the three items of the menu built by id 7.
            case 1:
                new FavoriteViaPhoneFragment().show(this.fragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            case 2:
                new FavoritePcDialog().show(this.fragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            case 3:
                new FavoriteViaWechatFragment().show(this.fragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            case 4: {
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // Returns the boxed unread flag instead of Unit, for the header built by id 0.
                return baseListOptions.getFilterUnread();
            }
            // Ids 5, 6 and 8 are the sort rows built by TempStorageOptionsAction id 3, setting
            // Title, CreateTime and Progress.
            case 5:
                this.fragment.changeSortBy(SortBy.Title);
                return Unit.INSTANCE;
            case 6:
                this.fragment.changeSortBy(SortBy.CreateTime);
                return Unit.INSTANCE;
            case 7: {
                this.fragment.getEmptyBinding();
                // Builds a one-section menu of three favorite options; their items fire ids 1, 2
                // and 3 of this class.
                ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                ActionMenuBuilder k = actionMenuFactory.newSection();
                k.addItem(R.drawable.ic_phone_20, R.string.favorite_via_phone, true, new TempStorageMenuAction(this.fragment, 1));
                k.addItem(R.drawable.ic_pc_20, R.string.favorite_via_pc, true, new TempStorageMenuAction(this.fragment, 2));
                k.addItem(R.drawable.ic_wechat_20, R.string.connect_we_chat, true, new TempStorageMenuAction(this.fragment, 3));
                k.endSection();
                actionMenuFactory.show(this.fragment.getParentFragmentManager());
                return Unit.INSTANCE;
            }
            case 8:
                this.fragment.changeSortBy(SortBy.Progress);
                return Unit.INSTANCE;
            case 9: {
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // Flips the unread flag, then reloads the list so it reflects the new value; e.g.
                // true becomes false before the refresh.
                baseListOptions.setFilterUnread(!baseListOptions.getFilterUnread());
                this.fragment.refreshData();
                return Unit.INSTANCE;
            }
            case 10: {
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                ArrayList<CardType> cardTypes = baseListOptions.getCardTypes();
                // The type dialog gets the options' card type list and id 12 as its callback,
                // which only refreshes the list.
                new FilterTypeDialog(cardTypes, new TempStorageMenuAction(this.fragment, 12)).show(this.fragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            }
            case 11: {
                // Unlike the dialogs in the other branches, the tag sheet goes on the child
                // fragment manager.
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                ArrayList<CardTagVOV2> filterTags = baseListOptions.getFilterTags();
                TagMode mode = TagMode.Add;
                // Starts the sheet from the current filter tags; TempStorageOptionsAction id 1
                // then replaces the filter tags with the chosen list and refreshes.
                TagSheetKt.show(childFragmentManager, null, filterTags, false, new TempStorageOptionsAction(this.fragment, 1), 10);
                return Unit.INSTANCE;
            }
            case 12:
                this.fragment.refreshData();
                return Unit.INSTANCE;
            // Ids outside 0 to 12 land here and do a plain refresh.
            default:
                this.fragment.refreshData();
                return Unit.INSTANCE;
        }
    }
}
