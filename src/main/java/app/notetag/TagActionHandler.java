/*
 * Acts as a Kotlin one-argument callback for AddTagDialog, with the integer action choosing which
 * branch runs on the incoming value. The branches render the recommended-tag chips, add a newly
 * created tag to the picker, confirm the selection and send the note's tag update, and react to
 * loaded or failed results. Every branch reads or changes the dialog's shared binding, allTags and
 * checkedTags. Result branches chain by creating new instances: action 4 hands success data to
 * action 0, action 5 to action 1, and action 2 observes the update request through an action-6
 * instance that lands in the default branch.
 */
package app.notetag;

import app.coroutine.CoroutineAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.api.TagApi;
import app.binding.FragmentTagsBinding;
import app.actions.UiActionHandler;
import events.TagUpdateEvent;
import app.media.TagRepository;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.sheetmenu.SheetMenuClickListener;
import app.webreader.ToastUtils;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.home.data.UpdateTagReqBody;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import viewmodel.ItemStateViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/*
 * Callbacks of AddTagDialog, selected by action: 0 shows recommended tags, 1 adds a created tag,
 * 2 confirms the selection, 3 to 5 handle loaded results, any other handles the tag update result.
 */
public final class TagActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke; 6 and any other value not listed go to the default branch.
     */
    public final int action;
    public final AddTagDialog fragment;

    public TagActionHandler(AddTagDialog addTagDialog, int n) {
        this.action = n;
        this.fragment = addTagDialog;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.action;
        int n2 = 0;
        // Every branch returns Unit, as a Function1 used as a Kotlin lambda must.
        Unit unit = Unit.INSTANCE;
        AddTagDialog fragment = this.fragment;
        switch (n) {
            case 0: {
                List list = (List) object;
                // checkNotNull throws a NullPointerException when the dialog's binding is null, so
                // this callback needs the dialog's views to exist.
                Intrinsics.checkNotNull(fragment.binding);
                ((FragmentTagsBinding) fragment.binding).clRecommend.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                Intrinsics.checkNotNull(fragment.binding);
                ((FragmentTagsBinding) fragment.binding).llRecommend.removeAllViews();
                ArrayList uncheckedTags = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CardTagVOV2 cardTagVOV2 = (CardTagVOV2) next;
                    // Relies on CardTagVOV2 equality to skip tags the user has already checked.
                    if (!fragment.checkedTags.contains(cardTagVOV2)) {
                        uncheckedTags.add(next);
                    }
                }
                int size = uncheckedTags.size();
                while (n2 < size) {
                    Object[] args = new Object[1];
                    Object next = uncheckedTags.get(n2);
                    n2++;
                    CardTagVOV2 cardTagVOV2 = (CardTagVOV2) next;
                    // Inflated without a parent, so the layout params passed to addView below
                    // decide the chip's size and margin.
                    View tagView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.view_tag_gray_item, null);
                    Context context = tagView.getContext();
                    tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_tag));
                    TextView tagText = (TextView) tagView.findViewById(R.id.tvTag);
                    Context textContext = tagText.getContext();
                    args[0] = cardTagVOV2.getName();
                    tagText.setText(textContext.getString(R.string.read_tag_temp, args));
                    tagText.setTextSize(14.0F);
                    // Click handling for each chip goes to SheetMenuClickListener with code 2,
                    // together with the dialog, the chip view and its tag.
                    tagView.setOnClickListener(new SheetMenuClickListener(fragment, tagView, cardTagVOV2, 2));
                    Intrinsics.checkNotNull(fragment.binding);
                    ViewGroup container = ((FragmentTagsBinding) fragment.binding).llRecommend;
                    // -2 is WRAP_CONTENT for both width and height; the 8 dp end margin is
                    // converted to pixels for the current screen.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                    params.setMarginEnd((int) ContextExtKt.dpToPx(fragment.requireContext(), 8));
                    container.addView(tagView, params);
                }
                return unit;
            }
            case 1: {
                CardTagVOV2 cardTagVOV2 = (CardTagVOV2) object;
                // The new tag is added to allTags and checkedTags before filterTags and
                // refreshCheckedTags run, and the input is cleared and the filter reset to an
                // empty query.
                fragment.addTagView(cardTagVOV2, false);
                fragment.allTags.add(cardTagVOV2);
                fragment.checkedTags.add(cardTagVOV2);
                Intrinsics.checkNotNull(fragment.binding);
                ((FragmentTagsBinding) fragment.binding).groupCreate.setVisibility(View.GONE);
                Intrinsics.checkNotNull(fragment.binding);
                ((FragmentTagsBinding) fragment.binding).etTag.setText("");
                fragment.filterTags("");
                fragment.refreshCheckedTags();
                return unit;
            }
            case 2:
                // Both modes pass a copied snapshot of checkedTags to onTagPicked; only the
                // non-Filter branch may also save the selection to the server.
                if (fragment.mode == TagMode.Filter) {
                    UiActionHandler onTagPicked = fragment.onTagPicked;
                    if (onTagPicked != null) {
                        onTagPicked.invoke(CollectionsKt.toList(fragment.checkedTags));
                    }
                } else {
                    UiActionHandler onTagPicked = fragment.onTagPicked;
                    if (onTagPicked != null) {
                        onTagPicked.invoke(CollectionsKt.toList(fragment.checkedTags));
                    }
                    // An empty noteId means there is no note to update, so only the callback runs.
                    if (fragment.noteId.length() != 0) {
                        ItemStateViewModel viewModel = (ItemStateViewModel) fragment.viewModel.getValue();
                        String noteId = fragment.noteId;
                        Iterable checkedTags = fragment.checkedTags;
                        // collectionSizeOrDefault uses the collection's size as the capacity, or
                        // 10 when the iterable is not a Collection.
                        ArrayList<String> tagIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedTags, 10));
                        for (CardTagVOV2 cardTagVOV2 : (Iterable<CardTagVOV2>) checkedTags) {
                            tagIds.add(cardTagVOV2.getId());
                        }
                        TagRepository store = viewModel.store;
                        // The body carries a one-element note-id list and the checked tag ids in
                        // iteration order; the call is turned into LiveData so it can be observed.
                        LiveData liveData = CoroutineAdapter.toLiveData(((TagApi) store.api).updateTags(new UpdateTagReqBody(CollectionsKt.listOf(noteId), tagIds)));
                        TagActionHandler handler = new TagActionHandler(fragment, 6);
                        // The dialog is the lifecycle owner, and the wrapped action-6 instance
                        // receives the result in the default branch.
                        liveData.observe(fragment, new ObserverWrapper(7, handler));
                    }
                }
                return unit;
            case 3: {
                Result result = (Result) object;
                // Loaded tags are appended with addAll, so tags already in allTags are not removed
                // as duplicates; a result that is neither success nor failure changes nothing.
                if (result instanceof ApiSuccess) {
                    List data = (List) ((ApiSuccess) result).data;
                    fragment.allTags.addAll(data);
                    fragment.filterTags("");
                    fragment.refreshCheckedTags();
                }
                if (result instanceof Failure) {
                    String message = ((Failure) result).message;
                    ToastUtils.showErrorMessage(message);
                }
                return unit;
            }
            case 4:
                ((Result) object).ifSuccess(new TagActionHandler(fragment, 0));
                return unit;
            case 5: {
                Result result = (Result) object;
                // Success passes the created tag to action 1, and a failure shows its message.
                result.ifSuccess(new TagActionHandler(fragment, 1));
                if (result instanceof Failure) {
                    String message = ((Failure) result).message;
                    ToastUtils.showErrorMessage(message);
                }
                return unit;
            }
            default: {
                Result result = (Result) object;
                // On success the event gets the noteId and a copy of checkedTags, and is posted
                // before the dialog is dismissed.
                if (result instanceof ApiSuccess) {
                    ToastUtils.showToastResource(R.string.tag_add_success, -1);
                    EventBus.getDefault().post(new TagUpdateEvent(fragment.noteId, CollectionsKt.toList(fragment.checkedTags)));
                    fragment.dismiss();
                }
                if (result instanceof Failure) {
                    String message = ((Failure) result).message;
                    ToastUtils.showErrorMessage(message);
                }
                return unit;
            }
        }
    }
}
