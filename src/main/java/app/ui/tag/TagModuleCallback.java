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

import app.binding.CartTitleBinding;
import app.binding.FilterChipBinding;
import app.binding.FourOptionBinding;
import app.density.DensityUtils;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.notetag.EditTagDialog;
import app.search.ClickActionListener;
import app.tag.TagListFragment;
import app.tasks.DispatchTask;

import gf.m_2;

import java.util.ArrayList;
import java.util.Iterator;

import xf.l_2;

/**
 * One class holds several callbacks; kind picks the branch in invoke. Kind 4 has no case of its
 * own, so it runs the default branch, which expects a String.
 */
public final class TagModuleCallback implements l_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final TagModuleFragment fragment;

    public TagModuleCallback(TagModuleFragment tagModuleFragment, int i) {
        this.kind = i;
        this.fragment = tagModuleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        m_2 unit = m_2.a;
        TagModuleFragment tagModuleFragment = this.fragment;
        switch (i) {
            case 0:
                yf.i.e((View) obj, "it");
                // The dialog gets a callback of this class with kind 4, so its result arrives in
                // the default branch as the tag name.
                new EditTagDialog("", new TagModuleCallback(tagModuleFragment, 4)).j0(tagModuleFragment.l(), "");
                return unit;
            case 1:
                yf.i.e((View) obj, "it");
                Object host = tagModuleFragment.m();
                // Navigation is skipped when m() returns null.
                if (host != null) {
                    boolean homeActive = HomeActivity.active;
                    HomeNavigator.showFragment(new TagListFragment(), false);
                }
                return unit;
            case 2:
                yf.i.e((View) obj, "it");
                Object host2 = tagModuleFragment.m();
                if (host2 != null) {
                    boolean homeActive2 = HomeActivity.active;
                    HomeNavigator.showFragment(new TagListFragment(), false);
                }
                return unit;
            case 3:
                // A null or empty list hides the flow of chips and shows the empty card.
                // Visibility 8 is GONE and 0 is VISIBLE.
                ApiResult apiResult = (ApiResult) obj;
                yf.i.b(apiResult);
                final ArrayList arrayList = (ArrayList) ResultHelper.deliverToActivity(apiResult, tagModuleFragment.k());
                if (arrayList == null || arrayList.isEmpty()) {
                    FourOptionBinding fourOptionBinding = tagModuleFragment.binding;
                    yf.i.b(fourOptionBinding);
                    ((FlowLayout) fourOptionBinding.first).setVisibility(8);
                    FourOptionBinding fourOptionBinding2 = tagModuleFragment.binding;
                    yf.i.b(fourOptionBinding2);
                    ((MaterialCardView) ((FilterChipBinding) fourOptionBinding2.fifth).rootView).setVisibility(0);
                } else {
                    // The list is stored before the activity check. Without an activity,
                    // visibility still switches but the chips from the previous result stay in
                    // place.
                    tagModuleFragment.items = arrayList;
                    FourOptionBinding fourOptionBinding3 = tagModuleFragment.binding;
                    yf.i.b(fourOptionBinding3);
                    ((FlowLayout) fourOptionBinding3.first).setVisibility(0);
                    FourOptionBinding fourOptionBinding4 = tagModuleFragment.binding;
                    yf.i.b(fourOptionBinding4);
                    ((MaterialCardView) ((FilterChipBinding) fourOptionBinding4.fifth).rootView).setVisibility(8);
                    final Activity activity = tagModuleFragment.k();
                    if (activity != null) {
                        FourOptionBinding fourOptionBinding5 = tagModuleFragment.binding;
                        yf.i.b(fourOptionBinding5);
                        ((FlowLayout) fourOptionBinding5.first).removeAllViews();
                        if (tagModuleFragment.items.size() == 0) {
                            FourOptionBinding fourOptionBinding6 = tagModuleFragment.binding;
                            yf.i.b(fourOptionBinding6);
                            ((FlowLayout) fourOptionBinding6.first).setVisibility(8);
                        } else {
                            FourOptionBinding fourOptionBinding7 = tagModuleFragment.binding;
                            yf.i.b(fourOptionBinding7);
                            ((FlowLayout) fourOptionBinding7.first).setVisibility(0);
                            FourOptionBinding fourOptionBinding8 = tagModuleFragment.binding;
                            yf.i.b(fourOptionBinding8);
                            ((FlowLayout) fourOptionBinding8.first).setMaxLines(3);
                            Iterator it = tagModuleFragment.items.iterator();
                            yf.i.d(it, "iterator(...)");
                            while (it.hasNext()) {
                                Object next = it.next();
                                yf.i.d(next, "next(...)");
                                final CardTagVOV2 cardTagVOV2 = (CardTagVOV2) next;
                                CartTitleBinding tagBinding = CartTitleBinding.inflate(activity.getLayoutInflater());
                                ((TextView) tagBinding.text).setText(cardTagVOV2.getName());
                                ((LinearLayout) tagBinding.container).setOnClickListener(new ClickActionListener(activity, 4, cardTagVOV2));
                                FourOptionBinding fourOptionBinding9 = tagModuleFragment.binding;
                                yf.i.b(fourOptionBinding9);
                                ViewGroup flowLayout = (FlowLayout) fourOptionBinding9.first;
                                MaterialCardView card = (MaterialCardView) tagBinding.card;
                                // Width -2 is WRAP_CONTENT. The height is 40 dp and the right and
                                // bottom gaps are 8 dp, each converted for the device and rounded
                                // to whole pixels.
                                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, DensityUtils.roundToInt(ContextExtKt.dpToPx(activity, 40)));
                                params.rightMargin = DensityUtils.roundToInt(ContextExtKt.dpToPx(activity, 8));
                                params.bottomMargin = DensityUtils.roundToInt(ContextExtKt.dpToPx(activity, 8));
                                flowLayout.addView(card, params);
                            }
                        }
                    }
                }
                return unit;
            default:
                final String str = (String) obj;
                yf.i.e(str, "tagName");
                // The tag name goes to a background task. It does not run on the calling thread.
                ResultHelper.runInBackground(new DispatchTask(str, 18, tagModuleFragment));
                return unit;
        }
    }
}
