/*
 * Supplies the share screen's click handlers, one for each selector value. One handler closes the
 * host activity; the others act on the share bitmap of the page the ViewPager2 is showing. That
 * page's bean is read from shareFragment.shareBeans at the pager's current item, so the list must
 * line up with the pager's pages. When the bean has no bitmap, these handlers do nothing.
 * Otherwise they save the bitmap to the device, hand it to an ActionInvoker in the background, or
 * send it through the WeChat SDK with scene 1 or scene 0.
 */
package app.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.AppGlobals;
import app.actions.ActionInvoker;
import app.dispatch.ParcelHelper;
import views.ViewUtils;
import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.share.ShareBean;
import com.norrenex.app.ui.share.ShareFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareMenuAction implements Function1 {
    /**
     * 0 closes the activity, 1 saves, 2 runs the ActionInvoker, 3 sends with scene 1, and any
     * other value sends with scene 0.
     */
    public final int kind;
    public final ShareFragment fragment;

    public ShareMenuAction(ShareFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object v) {
        Unit unit = Unit.INSTANCE;

        ShareFragment shareFragment = this.fragment;

        switch (this.kind) {
            case 0:

                // The clicked View is only null-checked and is otherwise unused.
                Intrinsics.checkNotNullParameter((View) v, "it");
                Activity activity = shareFragment.getActivity();
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) v, "it");
                ShareBean shareBean =
                        shareFragment.shareBeans
                                .get(((ViewPager2) shareFragment.binding.vp).getCurrentItem());
                Bitmap bitmap = shareBean.getBitmap();
                if (bitmap != null) {
                    ViewUtils.saveBitmap(shareFragment.requireContext(), bitmap, "\u793a\u4f8b\u5206\u4eab\u56fe\u7247");
                    // The success toast appears as soon as saveBitmap returns; its outcome is not
                    // checked.
                    ToastUtils.showToastResource(R.string.save_success, -1);
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) v, "it");
                ShareBean shareBean2 =
                        shareFragment.shareBeans
                                .get(((ViewPager2) shareFragment.binding.vp).getCurrentItem());
                Bitmap bitmap2 = shareBean2.getBitmap();
                if (bitmap2 != null) {
                    ResultHelper.runInBackground(
                            new ActionInvoker(shareFragment, 2, bitmap2));
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) v, "it");
                ShareBean shareBean3 =
                        shareFragment.shareBeans
                                .get(((ViewPager2) shareFragment.binding.vp).getCurrentItem());
                Bitmap bitmap3 = shareBean3.getBitmap();
                if (bitmap3 != null) {
                    WXMediaMessage wXMediaMessage = new WXMediaMessage(new WXImageObject(bitmap3));
                    wXMediaMessage.title = "\u793a\u4f8b\u5206\u4eab\u56fe\u7247";
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction id is built from the current time with a SHARE- prefix,
                    // which tags each request by when it was sent.
                    req.transaction = ParcelHelper.buildTransaction(System.currentTimeMillis(), "SHARE-");
                    req.message = wXMediaMessage;
                    req.scene = 1;
                    // The app context is cast to NorrenexApplication to reach its WX API. If that
                    // API was never set, the share is dropped without notice.
                    IWXAPI wxApi = ((NorrenexApplication) AppGlobals.getAppContext()).wxApi;
                    if (wxApi != null) {
                        wxApi.sendReq(req);
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) v, "it");
                ShareBean shareBean4 =
                        shareFragment.shareBeans
                                .get(((ViewPager2) shareFragment.binding.vp).getCurrentItem());
                Bitmap bitmap4 = shareBean4.getBitmap();
                if (bitmap4 != null) {
                    WXMediaMessage wXMediaMessage2 = new WXMediaMessage(new WXImageObject(bitmap4));
                    wXMediaMessage2.title = "\u793a\u4f8b\u5206\u4eab\u56fe\u7247";
                    SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                    req2.transaction = ParcelHelper.buildTransaction(System.currentTimeMillis(), "SHARE-");
                    req2.message = wXMediaMessage2;
                    // Matches case 3 in every step except that scene 0 is used instead of 1.
                    req2.scene = 0;
                    IWXAPI wxApi2 = ((NorrenexApplication) AppGlobals.getAppContext()).wxApi;
                    if (wxApi2 != null) {
                        wxApi2.sendReq(req2);
                    }
                }
                return unit;
        }
    }
}
