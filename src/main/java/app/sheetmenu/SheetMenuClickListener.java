/*
 * Handles clicks for three screens, with kind choosing the branch and the three Object fields read
 * differently in each branch. Kind 0 hands a sheet menu row to
 * SheetMenuFragment.performItemAction. Kind 1 counts rapid taps and fires a DispatchAction after
 * enough of them. Any other kind moves a recommended tag from its row into an AddTagDialog's
 * checked list.
 */
package app.sheetmenu;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import app.account.login.DispatchAction;
import app.binding.FragmentTagsBinding;
import app.binding.SimpleConstraintBinding;
import app.notetag.AddTagDialog;

import com.norrenex.app.model.tag.CardTagVOV2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;

// 按kind区分行为的点击监听
public final class SheetMenuClickListener implements View.OnClickListener {
    /**
     * For kind 0, owner is the SheetMenuItem, subject its row binding and callback the
     * SheetMenuFragment; kind 1 uses a LongRef, an IntRef and a DispatchAction; other kinds use an
     * AddTagDialog, the tag's View and a CardTagVOV2.
     */
    public final Object subject;

    public final Object callback;

    public final Object owner;

    // 表示监听类型
    public final int kind;


    public SheetMenuClickListener(Object owner, Object subject, Object callback, int i) {
        this.kind = i;
        this.owner = owner;
        this.subject = subject;
        this.callback = callback;
    }
    // 实现onClick方法
    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // 执行菜单项的点击操作
                SheetMenuFragment.performItemAction((SheetMenuItem) owner, (SimpleConstraintBinding) subject, (SheetMenuFragment) this.callback);
                break;
            case 1: {
                LongRef lastClickTime = (LongRef) owner;
                IntRef clickCount = (IntRef) subject;
                DispatchAction action = (DispatchAction) callback;
                long currentTimeMillis = System.currentTimeMillis();
                // 两次点击间隔超过500毫秒则重新计数
                if (currentTimeMillis - lastClickTime.element > 500L) {
                    // A gap over 500 ms zeroes the count before this tap is added, so that tap
                    // counts as 1; a gap of exactly 500 ms keeps the streak.
                    clickCount.element = 0;
                }
                lastClickTime.element = currentTimeMillis;
                // 连续点击20次后触发
                if (++clickCount.element >= 20) {
                    // Resetting after firing means taps 20, 40 and so on each fire again while the
                    // streak holds.
                    clickCount.element = 0;
                    action.invoke();
                }
                break;
            }
            default: {
                AddTagDialog dialog = (AddTagDialog) owner;
                View tagView = (View) subject;
                CardTagVOV2 tag = (CardTagVOV2) callback;
                // 从标签容器中移除该标签
                ViewBinding binding = dialog.binding;
                // The dialog's binding must be set, so this branch works only while the dialog's
                // view exists; a null binding throws.
                Intrinsics.checkNotNull(binding);
                ((FragmentTagsBinding) binding).llRecommend.removeView(tagView);
                ViewBinding recommendBinding = dialog.binding;
                Intrinsics.checkNotNull(recommendBinding);
                View clRecommend = ((FragmentTagsBinding) recommendBinding).clRecommend;
                Intrinsics.checkNotNullExpressionValue(clRecommend, "clRecommend");
                ViewBinding containerBinding = dialog.binding;
                Intrinsics.checkNotNull(containerBinding);
                // 标签容器为空时隐藏推荐区域
                clRecommend.setVisibility(((FragmentTagsBinding) containerBinding).llRecommend.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                dialog.checkedTags.add(tag);
                dialog.refreshCheckedTags();
                break;
            }
        }
    }
}
