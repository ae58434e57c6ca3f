/*
 * Shows a space module's tags as chips in a flow layout, rebuilt from the module's JSON data each
 * time the view is created. The base class inflates the view through TopicModuleBindingFactory,
 * and the binding field holds the FlowLayoutBinding that every cast here relies on. getBinding
 * gives the base class the title include for the header. setupContent opens the full tag page only
 * when the module reports more tags.
 */
package topic;

import app.search.ClickActionListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.space2.SpaceTagFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.CartTitleBinding;
import app.binding.TagChipBinding;
import app.binding.FlowLayoutBinding;

import ui.space.SpaceModuleFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public class TagModuleFragment2 extends SpaceModuleFragment {

    public TagModuleFragment2(){
        // The factory inflates topic_module into a FlowLayoutBinding, which the casts on binding
        // in this class rely on.
        super(TopicModuleBindingFactory.FACTORY);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle){
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The header is bound before the tag list, so it does not depend on the tag data.
        bindHeader();
        Activity activity = getActivity();
        // Nothing is built when the fragment has no activity or no module.
        if(activity!=null){
            SpaceModuleVO moduleVO = spaceModule;
            if(moduleVO!=null){
                // The TypeToken keeps the element type for Gson, which returns null for null or
                // empty JSON; the check below treats that the same as an empty array.
                ArrayList<CardTagVOV2> data=(ArrayList<CardTagVOV2>)new Gson().fromJson(moduleVO.getData(),new TypeToken<ArrayList<CardTagVOV2>>() {}.getType());
                if(data==null||data.isEmpty()){
                    ViewBinding b1 = binding;
                    Intrinsics.checkNotNull(b1);
                    View aRoot = ((FlowLayoutBinding)b1).root;
                    Intrinsics.checkNotNullExpressionValue(aRoot,"getRoot(...)");
                    // With no tags the whole module root is collapsed.
                    aRoot.setVisibility(View.GONE);
                    return;
                }
                ViewBinding b1 = binding;
                Intrinsics.checkNotNull(b1);
                View aRoot = ((FlowLayoutBinding)b1).root;
                Intrinsics.checkNotNullExpressionValue(aRoot,"getRoot(...)");
                // The root is set back to visible explicitly, so a module
                // hidden on an earlier pass shows again.
                aRoot.setVisibility(View.VISIBLE);
                ViewBinding b2 = binding;
                Intrinsics.checkNotNull(b2);
                ((FlowLayoutBinding) b2).flowLayout.removeAllViews();
                if (data.isEmpty()){
                    ViewBinding b3 = binding;
                    Intrinsics.checkNotNull(b3);
                    ((FlowLayoutBinding)b3).flowLayout.setVisibility(View.GONE);
                    return;
                }
                ViewBinding b3 = binding;
                Intrinsics.checkNotNull(b3);
                ((FlowLayoutBinding)b3).flowLayout.setVisibility(View.VISIBLE);
                ViewBinding b4 = binding;
                Intrinsics.checkNotNull(b4);
                ((FlowLayoutBinding)b4).flowLayout.setMaxLines(3);
                Iterator<CardTagVOV2> iterator = data.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator,"iterator(...)");
                while(iterator.hasNext()){
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next,"next(...)");
                    CardTagVOV2 vo = (CardTagVOV2)next;
                    // Each chip is inflated without a parent, so its size and margins come from
                    // the params given to addView below.
                    TagChipBinding tagBinding = TagChipBinding.inflate(activity.getLayoutInflater());
                    ((TextView)tagBinding.tvText).setText(vo.getName());
                    ((LinearLayout)tagBinding.llContent).setOnClickListener(new ClickActionListener(moduleVO, 1, vo));
                    ViewBinding b5 = binding;
                    Intrinsics.checkNotNull(b5);
                    ViewGroup aFlowLayout = ((FlowLayoutBinding)b5).flowLayout;
                    MaterialCardView aCard = (MaterialCardView)tagBinding.rootView;
                    // A chip is 40dp tall and as wide as its text, with 8dp gaps to the right and
                    // below, rounded to whole pixels. At a density of 2.0 that is 80px high with
                    // 16px margins.
                    ViewGroup.MarginLayoutParams aLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,MathKt.roundToInt(ContextExtKt.dpToPx(activity,40)));
                    aLayoutParams.rightMargin = MathKt.roundToInt(ContextExtKt.dpToPx(activity,8));
                    aLayoutParams.bottomMargin = MathKt.roundToInt(ContextExtKt.dpToPx(activity,8));
                    aFlowLayout.addView(aCard, aLayoutParams);
                }
            }
        }
    }

    @Override
    public final CartTitleBinding getBinding(){
        ViewBinding b1 = binding;
        Intrinsics.checkNotNull(b1);
        return ((FlowLayoutBinding) b1).included;
    }

    @Override
    public final void setupContent(){
        SpaceModuleVO moduleVO = spaceModule;
        if(moduleVO!=null){
            if (moduleVO.getHasMore()){
                SpaceTagFragment tagFragment = new SpaceTagFragment();
                SpaceModuleInfoVO moduleInfoVO = moduleVO.toInfo();
                Intrinsics.checkNotNullParameter(moduleInfoVO,    "moduleInfoVO");
                tagFragment.moduleInfo = moduleInfoVO;
                boolean b = HomeActivity.instance != null;
                HomeNavigator.showFragment(tagFragment,false);
            }else {
                return;
            }
        }
    }
}
