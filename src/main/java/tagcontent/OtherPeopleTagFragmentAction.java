package tagcontent;

import android.view.View;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.list_option.OtherPeopleTagContentListOptions;
import com.norrenex.app.ui.tag.content.OtherPeopleTagContentListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One-argument callbacks of the list of another user's tag, selected by the action id.
public final class OtherPeopleTagFragmentAction implements Function1 {
    /**
     * Id 0 is the back button (a View); every other id stores the unread flag from the header (a
     * Boolean) without reloading.
     */
    public final int action;
    public final OtherPeopleTagContentListFragment fragment;

    public OtherPeopleTagFragmentAction(OtherPeopleTagContentListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.action == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ResultHelper.finishOrGoHome(this.fragment);
            return Unit.INSTANCE;
        }
        OtherPeopleTagContentListOptions options = this.fragment.options;
        if (options == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        options.setFilterUnread((Boolean) obj);
        return Unit.INSTANCE;
    }
}
