/*
 * Merges several tag-module callbacks into one Function1, and the kind field chooses the branch
 * each time invoke runs. Kind 0 opens an EditTagDialog and passes it a new instance of kind 4.
 * Kinds 1 and 2 open TagListFragment through HomeNavigator when the fragment still has a context.
 * Kind 3 takes an ApiResult and rebuilds the fragment's chip flow from the tag list it delivers.
 * Any other kind treats its argument as a tag name and hands it to a DispatchTask. Every branch
 * acts on the shared TagModuleFragment and returns Unit.
 */
package app.ui.tag;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.ui.container.module.tag.TagModuleFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.binding.TagChipBinding;
import app.binding.FilterChipBinding;
import app.binding.FourOptionBinding;
import kotlin.math.MathKt;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.notetag.EditTagDialog;
import app.search.ClickActionListener;
import app.tag.TagListFragment;
import app.tasks.DispatchTask;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagModuleCallback implements Function1 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    /**
     * The fragment that every branch acts on; its binding must be non-null while kind 3 runs, or
     * the checkNotNull calls throw.
     */
    public final TagModuleFragment fragment;

    public TagModuleCallback(TagModuleFragment tagModuleFragment, int i) {
        this.kind = i;
        this.fragment = tagModuleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TagModuleFragment tagModuleFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Opens the dialog with an empty initial string and an empty fragment tag; the
                // kind 4 instance it receives is handled by the default branch with a String
                // argument.
                new EditTagDialog("", new TagModuleCallback(tagModuleFragment, 4)).show(tagModuleFragment.getChildFragmentManager(), "");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Object host = tagModuleFragment.getContext();
                // A fragment detached from its host has no context, and then the click does
                // nothing.
                if (host != null) {
                    boolean homeActive = HomeActivity.instance != null;
                    HomeNavigator.showFragment(new TagListFragment(), false);
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Object host2 = tagModuleFragment.getContext();
                if (host2 != null) {
                    boolean homeActive2 = HomeActivity.instance != null;
                    HomeNavigator.showFragment(new TagListFragment(), false);
                }
                return unit;
            case 3:
                // A null or empty list hides the flow of chips and shows the empty card.
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNull(apiResult);
                // The delivered value is cast to ArrayList; null is treated the same as an empty
                // list just below.
                final ArrayList arrayList = (ArrayList) ResultHelper.deliverToActivity(apiResult, tagModuleFragment.getActivity());
                if (arrayList == null || arrayList.isEmpty()) {
                    FourOptionBinding fourOptionBinding = tagModuleFragment.binding;
                    Intrinsics.checkNotNull(fourOptionBinding);
                    ((FlowLayout) fourOptionBinding.option1).setVisibility(View.GONE);
                    FourOptionBinding fourOptionBinding2 = tagModuleFragment.binding;
                    Intrinsics.checkNotNull(fourOptionBinding2);
                    ((MaterialCardView) ((FilterChipBinding) fourOptionBinding2.option4).rootView).setVisibility(View.VISIBLE);
                } else {
                    // Only a non-empty list replaces items, so an empty or null result keeps the
                    // previous items while their chips are hidden.
                    tagModuleFragment.items = arrayList;
                    FourOptionBinding fourOptionBinding3 = tagModuleFragment.binding;
                    Intrinsics.checkNotNull(fourOptionBinding3);
                    ((FlowLayout) fourOptionBinding3.option1).setVisibility(View.VISIBLE);
                    FourOptionBinding fourOptionBinding4 = tagModuleFragment.binding;
                    Intrinsics.checkNotNull(fourOptionBinding4);
                    ((MaterialCardView) ((FilterChipBinding) fourOptionBinding4.option4).rootView).setVisibility(View.GONE);
                    final Activity activity = tagModuleFragment.getActivity();
                    // Without an activity the flow is made visible but not refilled, so it keeps
                    // its earlier chips.
                    if (activity != null) {
                        FourOptionBinding fourOptionBinding5 = tagModuleFragment.binding;
                        Intrinsics.checkNotNull(fourOptionBinding5);
                        ((FlowLayout) fourOptionBinding5.option1).removeAllViews();
                        if (tagModuleFragment.items.size() == 0) {
                            FourOptionBinding fourOptionBinding6 = tagModuleFragment.binding;
                            Intrinsics.checkNotNull(fourOptionBinding6);
                            ((FlowLayout) fourOptionBinding6.option1).setVisibility(View.GONE);
                        } else {
                            FourOptionBinding fourOptionBinding7 = tagModuleFragment.binding;
                            Intrinsics.checkNotNull(fourOptionBinding7);
                            ((FlowLayout) fourOptionBinding7.option1).setVisibility(View.VISIBLE);
                            FourOptionBinding fourOptionBinding8 = tagModuleFragment.binding;
                            Intrinsics.checkNotNull(fourOptionBinding8);
                            ((FlowLayout) fourOptionBinding8.option1).setMaxLines(3);
                            Iterator it = tagModuleFragment.items.iterator();
                            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                            while (it.hasNext()) {
                                Object next = it.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                final CardTagVOV2 cardTagVOV2 = (CardTagVOV2) next;
                                // Each tag gets its own chip, inflated with the activity's
                                // inflater, and a click listener that carries that tag.
                                TagChipBinding tagBinding = TagChipBinding.inflate(activity.getLayoutInflater());
                                ((TextView) tagBinding.tvText).setText(cardTagVOV2.getName());
                                ((LinearLayout) tagBinding.llContent).setOnClickListener(new ClickActionListener(activity, 4, cardTagVOV2));
                                FourOptionBinding fourOptionBinding9 = tagModuleFragment.binding;
                                Intrinsics.checkNotNull(fourOptionBinding9);
                                ViewGroup flowLayout = (FlowLayout) fourOptionBinding9.option1;
                                MaterialCardView card = (MaterialCardView) tagBinding.rootView;
                                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each chip is as
                                // wide as its content, while the fixed height and the margins are
                                // dp values converted and rounded to whole pixels.
                                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, MathKt.roundToInt(ContextExtKt.dpToPx(activity, 40)));
                                params.rightMargin = MathKt.roundToInt(ContextExtKt.dpToPx(activity, 8));
                                params.bottomMargin = MathKt.roundToInt(ContextExtKt.dpToPx(activity, 8));
                                flowLayout.addView(card, params);
                            }
                        }
                    }
                }
                return unit;
            default:
                // Reached by the kind 4 instance given to EditTagDialog and by any other kind not
                // listed above, each of which expects a String tag name.
                final String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "tagName");
                // Hands the name and the fragment to a DispatchTask that is run through
                // ResultHelper.runInBackground.
                ResultHelper.runInBackground(new DispatchTask(str, 18, tagModuleFragment));
                return unit;
        }
    }
}
