/*
 * Fullscreen bottom sheet for choosing tags: the user types into one field, sees a checkbox list
 * of known tags filtered by that text, and sees the chosen tags as gray chips above the list.
 * setupContent wires the input and buttons, then loads all tags through the ItemStateViewModel's
 * TagApi. When noteId is set, it also loads that note's tags, and each answer goes to a
 * TagActionHandler. checkedTags is the shared state: addTagView reads it for each row's checkbox,
 * submitTag adds to it, and refreshCheckedTags redraws the chips from it. setupContent reads the
 * public fields, so they must be assigned before the dialog is shown, as TagSheetKt.show does.
 */
package app.notetag;

import app.search.MultiTextWatcher;

import app.viewmodel.ViewModelStoreLambda;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LiveData;

import app.account.delete.DefaultFactorySupplier;
import app.account.delete.OwnerViewModelSupplier;
import app.actions.UiActionHandler;
import app.binding.FragmentTagsBinding;
import app.media.TagRepository;
import kotlin.text.StringsKt;
import app.space2.SpaceClickListener;
import app.webreader.FullscreenBottomSheetFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.home.api.body.CreateTagReqBody;
import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.coroutine.CoroutineAdapter;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.api.TagApi;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;

import viewmodel.ItemStateViewModel;

import views.ViewUtils;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class AddTagDialog extends FullscreenBottomSheetFragment<FragmentTagsBinding> {

    /** Noteen ID, joka ohjaa täppien nouto­logiikkaa. */
    public String noteId = "";

    /**
     * Holds the chosen tags. Membership tests use CardTagVOV2's equals and hashCode, and the
     * default LinkedHashSet keeps the chips in the order the tags were added.
     */
    public Set<CardTagVOV2> checkedTags = new LinkedHashSet<>();

    /**
     * Kun tosi, dialogin taustan himmennys poistetaan.
     */
    public boolean filterMode;
    /**
     * setupContent picks the input hint and the title by this value's ordinal; an ordinal other
     * than 0 or 1 makes it throw.
     */
    public TagMode mode = TagMode.Filter;

    /**
     * Every known tag: submitTag searches it by exact name and filterTags by substring. It starts
     * empty, so both find nothing until it is filled.
     */
    public final ArrayList<CardTagVOV2> allTags = new ArrayList<>();
    public boolean loaded;

    /**
     * Resolved lazily on the first getValue; its store.api supplies the tag list, note-tag and
     * create-tag requests.
     */
    public final ViewModelLazy viewModel;

    /**
     * TagSheetKt.show sets this to wrap the caller's callback.
     */
    public UiActionHandler onTagPicked;

    /**
     * The owner producer is wrapped in a LazyThreadSafetyMode.NONE lazy, so it is resolved once,
     * on first use, without any locking.
     */
    public AddTagDialog() {
        super(null);
        ViewModelStoreLambda ownerProducer = new ViewModelStoreLambda(16, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(17, ownerProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ItemStateViewModel.class),
                new OwnerViewModelSupplier(owner, 10), new OwnerViewModelSupplier(owner, 11),
                new DefaultFactorySupplier(this, 6, owner));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.view_dialog_add_tag, null, false);
        // id tracks the view being looked up. When a lookup fails, the chain falls through with id
        // still naming that view, and the exception at the end reports its resource name.
        int id = R.id.barView;
        View barView = ViewBindings.findChildViewById(view, R.id.barView);
        if (barView != null) {
            id = R.id.btnComplete;
            TextView btnComplete = (TextView) ViewBindings.findChildViewById(view, R.id.btnComplete);
            if (btnComplete != null) {
                id = R.id.clHeader;
                // clHeader, cvDone, ivClose, llEdit, scrollView and tvRecommend are only checked
                // for presence; they are not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader) != null) {
                    id = R.id.clRecommend;
                    ConstraintLayout clRecommend = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            R.id.clRecommend);
                    if (clRecommend != null) {
                        id = R.id.cvDone;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvDone) != null) {
                            id = R.id.divider;
                            View divider = ViewBindings.findChildViewById(view, R.id.divider);
                            if (divider != null) {
                                id = R.id.etTag;
                                AppCompatEditText etTag = (AppCompatEditText) ViewBindings.findChildViewById(view,
                                        R.id.etTag);
                                if (etTag != null) {
                                    id = R.id.flTags;
                                    FlowLayout flTags = (FlowLayout) ViewBindings.findChildViewById(view, R.id.flTags);
                                    if (flTags != null) {
                                        id = R.id.groupCreate;
                                        Group groupCreate = (Group) ViewBindings.findChildViewById(view,
                                                R.id.groupCreate);
                                        if (groupCreate != null) {
                                            id = R.id.ivClose;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivClose) != null) {
                                                id = R.id.llEdit;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llEdit)
                                                        != null) {
                                                    id = R.id.llRecommend;
                                                    LinearLayout llRecommend = (LinearLayout) ViewBindings
                                                            .findChildViewById(view, R.id.llRecommend);
                                                    if (llRecommend != null) {
                                                        id = R.id.llTagList;
                                                        LinearLayout llTagList = (LinearLayout) ViewBindings
                                                                .findChildViewById(view, R.id.llTagList);
                                                        if (llTagList != null) {
                                                            id = R.id.scrollView;
                                                            if ((NestedScrollView) ViewBindings.findChildViewById(view,
                                                                    R.id.scrollView) != null) {
                                                                id = R.id.tvMake;
                                                                TextView tvMake = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.tvMake);
                                                                if (tvMake != null) {
                                                                    id = R.id.tvRecommend;
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tvRecommend) != null) {
                                                                        id = R.id.tvTagTemp;
                                                                        TextView tvTagTemp = (TextView) ViewBindings
                                                                                .findChildViewById(view, R.id.tvTagTemp);
                                                                        if (tvTagTemp != null) {
                                                                            id = R.id.tvTitle;
                                                                            TextView tvTitle = (TextView) ViewBindings
                                                                                    .findChildViewById(view, R.id.tvTitle);
                                                                            if (tvTitle != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the root must be a RelativeLayout or the cast
                                                                                // throws.
                                                                                return new FragmentTagsBinding(
                                                                                        (RelativeLayout) view, barView,
                                                                                        btnComplete, clRecommend, divider,
                                                                                        etTag, flTags, groupCreate,
                                                                                        llRecommend, llTagList, tvMake,
                                                                                        tvTagTemp, tvTitle);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The body is empty, so the parent's onViewCreated is not run here; all setup lives in
     * setupContent.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        // A restored instance is dismissed instead of rebuilt, because its fields are assigned by
        // the caller before show and are not restored with the fragment.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }

        // Kun filterMode on päällä, poistetaan dialogin taustan himmennys (FLAG_DIM_BEHIND).
        if (filterMode) {
            // The dialog and its window are null-checked in turn, because either may be absent.
            Dialog d = getDialog();
            if (d != null) {
                Window win = d.getWindow();
                if (win != null) {
                    win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
        }

        ViewBinding binding = this.binding;
        // checkNotNull throws if the binding has not been created yet.
        Intrinsics.checkNotNull(binding);
        ((FragmentTagsBinding) binding).etTag.requestFocus();
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            // Asks the activity window to show the soft keyboard along with the focus request on
            // etTag.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        InputFilter inputFilter = new TagInputFilter(this);

        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        TextView etTag = ((FragmentTagsBinding) binding1).etTag;
        int hintOrdinal = mode.ordinal();
        int hint;
        // Ordinal 0 gets the add-tag hint and ordinal 1 the search hint; any other ordinal throws
        // NoWhenBranchMatchedException. The title below follows the same split.
        if (hintOrdinal != 0) {
            if (hintOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            hint = R.string.search_tag;
        } else {
            hint = R.string.read_add_tag_tips;
        }
        etTag.setHint(hint);

        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TextView tvTitle = ((FragmentTagsBinding) binding2).tvTitle;
        int titleOrdinal = mode.ordinal();
        int title;
        if (titleOrdinal != 0) {
            if (titleOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            title = R.string.filter_tags;
        } else {
            title = R.string.read_add_tag;
        }
        tvTitle.setText(title);

        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((FragmentTagsBinding) binding3).etTag.setFilters(new InputFilter[]{inputFilter});
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((FragmentTagsBinding) binding4).etTag.addTextChangedListener(new MultiTextWatcher(11, this));
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((FragmentTagsBinding) binding5).etTag.setOnKeyListener(new TagBackspaceListener(this));

        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((FragmentTagsBinding) binding6).tvMake.setOnClickListener(new SpaceClickListener(5, this));
        ViewBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ViewUtils.setClickAction(((FragmentTagsBinding) binding7).btnComplete, new TagActionHandler(this, 2));

        ViewModelLazy viewModel = this.viewModel;
        // getTags is turned into LiveData and observed with this fragment as its lifecycle owner,
        // so the handler stops getting results once the fragment is destroyed.
        LiveData tagsData = CoroutineAdapter.asLiveData(
                ((TagApi) ((ItemStateViewModel) viewModel.getValue()).store.api).getTags());
        tagsData.observe(this, new ObserverWrapper(7, new TagActionHandler(this, 3)));

        // The note's own tags are requested only for a non-empty noteId; with the default empty
        // id, this step is skipped.
        if (noteId.length() > 0) {
            ItemStateViewModel value2 = (ItemStateViewModel) viewModel.getValue();
            String noteId = this.noteId;
            value2.getClass();
            Intrinsics.checkNotNullParameter(noteId, "noteId");
            TagRepository store = value2.store;
            LiveData noteTagsData = CoroutineAdapter.asLiveData(((TagApi) store.api).getNoteTags(noteId));
            noteTagsData.observe(this, new ObserverWrapper(7, new TagActionHandler(this, 4)));
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Helpers
    // ──────────────────────────────────────────────────────────────────────────

    /** Lisää täpin listaan ja käsittelee sen klikkaus­tilanteen. */
    public final void addTagView(final CardTagVOV2 tag, boolean isFirst) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_item_add_tag, null);

        // The top row hides its divider, so the list does not start with a line.
        view.findViewById(R.id.divider).setVisibility(isFirst ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tvName)).setText(tag.getName());

        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        // The checked state lives in a BooleanRef shared with TagCheckListener, so each click can
        // flip it and keep the icon in step. It is read from checkedTags only once, when the row
        // is built.
        BooleanRef checked = new BooleanRef();
        checked.element = checkedTags.contains(tag);
        ivIcon.setImageResource(checked.element
                ? R.drawable.ic_checkbox_checked_24
                : R.drawable.ic_checkbox_default_24);

        view.setOnClickListener(new TagCheckListener(this, checked, tag, ivIcon));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentTagsBinding) binding).llTagList.addView(view);
    }

    /**
     * Takes the trimmed input and looks for a tag with exactly that name, case-sensitive. With no
     * match, it asks the API to create the tag; otherwise it selects the existing one. For
     * example, with allTags holding "Work", the input "  Work " selects it, while "work" finds
     * nothing and sends a create request.
     */
    public final void submitTag() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        String name = StringsKt.trim(String.valueOf(((FragmentTagsBinding) binding).etTag.getText())).toString();

        CardTagVOV2 tag = null;
        for (CardTagVOV2 t : allTags) {
            if (Intrinsics.areEqual(t.getName(), name)) {
                tag = t;
                break;
            }
        }

        if (tag == null) {
            ItemStateViewModel vm = (ItemStateViewModel) viewModel.getValue();
            vm.getClass();
            Intrinsics.checkNotNullParameter(name, "name");
            TagRepository store = vm.store;
            LiveData createdData = CoroutineAdapter.asLiveData(
                    ((TagApi) store.api).createTag(new CreateTagReqBody(name, null, 2, null)));
            // The created tag's result is observed with this fragment's lifecycle and handled by a
            // TagActionHandler.
            createdData.observe(this, new ObserverWrapper(7, new TagActionHandler(this, 5)));
        } else {
            // Olemassa oleva tagi lisätään valittuihin, jos se ei ole jo valittuna
            if (!checkedTags.contains(tag)) {
                checkedTags.add(tag);
                // Chips are redrawn first, then the input is cleared and the full list restored
                // through filterTags(""). If the tag is already checked, the input and the list
                // stay untouched.
                refreshCheckedTags();
                ViewBinding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                ((FragmentTagsBinding) binding1).etTag.setText("");
                filterTags("");
            }
        }
    }

    /**
     * Rebuilds the chip area from scratch on every call: it hides flTags when nothing is checked,
     * clears the old chips, then adds one chip per checked tag in set order.
     */
    public final void refreshCheckedTags() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentTagsBinding) binding).flTags.setVisibility(checkedTags.isEmpty() ? View.GONE : View.VISIBLE);
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((FragmentTagsBinding) binding1).flTags.removeAllViews();
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((FragmentTagsBinding) binding2).flTags.setMaxLines(5);
        for (CardTagVOV2 tag : checkedTags) {
            View tagView = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_gray_item, null);
            
            // Rounded gray background
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(requireContext().getColor(R.color.color_tag_gray));
            bg.setCornerRadius(ContextExtKt.dpToPx(requireContext(), 20));
            tagView.setBackground(bg);

            TextView tvTag = tagView.findViewById(R.id.tvTag);
            // The name passes through the read_tag_temp format string rather than being shown as
            // is.
            tvTag.setText(tvTag.getContext().getString(R.string.read_tag_temp, tag.getName()));
            tvTag.setTextColor(tvTag.getContext().getColor(R.color.text_text_1));
            tvTag.setTextSize(14);

            
            // Each chip's click handler is built with that chip's own tag.
            ViewUtils.setClickAction(tagView, new UiActionHandler(this, 21, tag));
            
            ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ViewGroup flTags = ((FragmentTagsBinding) binding3).flTags;
            // 8dp margins to the right and below each tag
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The (int) cast drops any fractional part of dpToPx's result before it is used as a
            // margin.
            lp.rightMargin = (int) ContextExtKt.dpToPx(requireContext(), 8);
            lp.bottomMargin = (int) ContextExtKt.dpToPx(requireContext(), 8);
            flTags.addView(tagView, lp);
        }
    }

    /**
     * Rebuilds llTagList from allTags: an empty query keeps every tag, otherwise a case-sensitive
     * substring match applies. With "Work", "Homework" and "Travel" and the query "work", only
     * "Homework" stays, and as the first row it is drawn without a divider.
     */
    public final void filterTags(String query) {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentTagsBinding) binding).llTagList.removeAllViews();

        List<CardTagVOV2> filtered = new ArrayList<>();
        for (CardTagVOV2 tag : allTags) {
            boolean match = query.length() == 0 || StringsKt.contains(tag.getName(), query, false);
            if (match) filtered.add(tag);
        }

        // The loop indexes the filtered list, not allTags, so the first visible row always gets
        // isFirst.
        for (int i = 0; i < filtered.size(); i++)
            addTagView(filtered.get(i), i == 0);
    }
}
