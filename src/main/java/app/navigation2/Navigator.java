/*
 * Opens app screens for any caller. Fragment destinations are built, given their inputs through
 * public fields and handed to HomeNavigator.showFragment. Activity destinations get an explicit
 * Intent with string or parcelable extras and are started from the given context.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import app.container.detail.ContainerDetailFragment;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.common.IdNameBean;
import com.norrenex.app.model.list_option.ContainerDetailListOptions;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.ui.crop.CropActivity;
import com.norrenex.app.ui.integration.obsidian.QrActivity;
import com.norrenex.app.ui.review.ReviewFragment;
import com.norrenex.app.ui.share.ShareActivity;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

public abstract class Navigator {

    public static final void openContainerDetail(Context context, String containerId, ContainerDetailListOptions inputOptions) {
        ContainerDetailFragment fragment = new ContainerDetailFragment();
        // The inputs are assigned directly on the new fragment before it is passed to
        // showFragment, so they are already in place when it is shown.
        fragment.containerId = containerId;
        fragment.inputOptions = inputOptions;

        HomeNavigator.showFragment(fragment, false);
    }

    public static final void startCrop(Context context, Uri uri, CropActivity.CropFor cropFor) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra("uri", uri.toString());
        // The extra key is the simple class name of CropFor; the cast throws ClassCastException if
        // the value is not Parcelable.
        intent.putExtra(CropActivity.CropFor.class.getSimpleName(), (Parcelable) cropFor);
        context.startActivity(intent);
    }

    public static final void startQrLogin(Context context, boolean islogin, String platform) {
        Intent intent = new Intent(context, QrActivity.class);
        intent.putExtra("isLogin", islogin);
        intent.putExtra("platform", platform);
        context.startActivity(intent);
    }

    /**
     * 展示复习界面
     */
    public static void openReview(FragmentActivity activity, NoteCardVO noteCardVO, int defaultsMask) {
        // 第 1 位为 1 时使用默认值 null
        ReviewFragment.currentCard = (defaultsMask & 1) != 0 ? null : noteCardVO;
        // The card reaches the screen through a static field set before the fragment exists, so
        // any ReviewFragment sees it; mask 1 stores null and mask 0 stores noteCardVO.
        ReviewFragment fragment = new ReviewFragment();
        HomeNavigator.showFragment(fragment, true);
    }

    /**
     * 分享界面
     */
    public static final void startShare(Context activity, String text, String source) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("text", text);
        intent.putExtra("source", source);

        activity.startActivity(intent);
    }

    public static final void openTagContent(Context activity, String id, String name, String note) {
        TagContentListFragment fragment = new TagContentListFragment();
        // The tag reaches the list screen as an IdNameBean built from id, name and note, in that
        // order.
        fragment.tagBean = new IdNameBean(id, name, note);

        HomeNavigator.showFragment(fragment, false);
    }
}
