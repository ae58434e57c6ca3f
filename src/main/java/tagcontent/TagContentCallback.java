package tagcontent;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentUniversalContentBinding;
import app.notetag.TagSheetKt;
import app.ui.card.FilterHeaderItem;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norrenex.app.model.list_option.TagContentListOptions;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.tag.content.TagContentListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import dialog.filtertype.FilterTypeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import shared.DrawableBuilder;

// No-argument and two-argument callbacks of the tag content list, selected by the action id.
public final class TagContentCallback implements Function0, Function2 {
    /**
     * Ids 0 to 2 sort by title, creation time and progress, 3 flips the unread filter, 4 and 5 open
     * the type and tag filters, 6 reads the unread flag, 7 builds the list header; every other id
     * refreshes the list. As a two-argument callback, id 10 binds the sort sheet header and every
     * other id applies the compact-mode toggle.
     */
    public final int action;
    public final TagContentListFragment fragment;

    public TagContentCallback(TagContentListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TagContentListOptions options = this.fragment.options;
        switch (this.action) {
            case 0:
                this.fragment.changeSortBy(SortBy.Title);
                return Unit.INSTANCE;
            case 1:
                this.fragment.changeSortBy(SortBy.CreateTime);
                return Unit.INSTANCE;
            case 2:
                this.fragment.changeSortBy(SortBy.Progress);
                return Unit.INSTANCE;
            case 3:
                // Flips the stored flag and refreshes at once; the header chip only stores it.
                options.setFilterUnread(!options.getFilterUnread());
                this.fragment.refreshData();
                return Unit.INSTANCE;
            case 4:
                // The picked types land in the options' own list; action 8 refreshes afterwards.
                new FilterTypeDialog(options.getCardTypes(), new TagContentCallback(this.fragment, 8)).show(this.fragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            case 5: {
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Tags picked in the sheet go to click action 8, which replaces the filter tags.
                TagSheetKt.show(childFragmentManager, null, options.getFilterTags(), false, new TagContentClickListener(this.fragment, 8), 10);
                return Unit.INSTANCE;
            }
            case 6:
                return options.getFilterUnread();
            case 7:
                // The header reads the unread flag through action 6 and writes it through click
                // action 0, which only stores it.
                return new FilterHeaderItem(options.getFilterTags(), options.getCardTypes(), new TagContentCallback(this.fragment, 6), new TagContentClickListener(this.fragment, 0));
            default:
                this.fragment.refreshData();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj2;
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        if (this.action == 10) {
            // The header gets the current compact flag and action 11 as its toggle callback.
            DrawableBuilder.bindCompactSwitch((View) obj, sheet, this.fragment.options.isCompactMode(), new TagContentCallback(this.fragment, 11));
            return Unit.INSTANCE;
        }
        boolean compact = (Boolean) obj;
        ViewBinding viewBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        Context context = ((FragmentUniversalContentBinding) viewBinding).rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ContextExtKt.vibrate(context, 50L);
        // Only the adapter is redrawn, so the rows rebind under the new mode without reloading.
        this.fragment.options.setCompactMode(compact);
        this.fragment.getAdapter().notifyDataSetChanged();
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
