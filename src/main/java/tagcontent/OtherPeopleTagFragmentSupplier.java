package tagcontent;

import app.ui.card.FilterHeaderItem;

import com.norrenex.app.model.list_option.OtherPeopleTagContentListOptions;
import com.norrenex.app.ui.tag.content.OtherPeopleTagContentListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// No-argument callbacks of the list of another user's tag, selected by the action id.
public final class OtherPeopleTagFragmentSupplier implements Function0 {
    /**
     * Id 0 builds the list header and 2 reads the unread flag for it. Every other id loads the list
     * again: 1 starts the first load once the tag's container is known, 3 follows a removed filter
     * chip.
     */
    public final int action;
    public final OtherPeopleTagContentListFragment fragment;

    public OtherPeopleTagFragmentSupplier(OtherPeopleTagContentListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                OtherPeopleTagContentListOptions options = options();
                // The header reads the unread flag through action 2 and stores a new one through
                // OtherPeopleTagFragmentAction 1.
                return new FilterHeaderItem(options.getFilterTags(), options.getCardTypes(), new OtherPeopleTagFragmentSupplier(this.fragment, 2), new OtherPeopleTagFragmentAction(this.fragment, 1));
            }
            case 2:
                return options().getFilterUnread();
            default:
                this.fragment.refreshData();
                return Unit.INSTANCE;
        }
    }

    public final OtherPeopleTagContentListOptions options() {
        OtherPeopleTagContentListOptions options = this.fragment.options;
        if (options == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        return options;
    }
}
