/*
 * Uploads a bitmap to object storage in two steps. It first fetches a temporary upload token from
 * the file API, then starts a transfer using credentials built from that token. upload queues the
 * work as a background task; upload2 makes the token call and reports early failures through the
 * request's onError. UploadResultListener reports completion later and receives both the request
 * and the token.
 */
package app.upload;

import android.content.Context;
import android.graphics.Bitmap;

import app.AppGlobals;
import app.actions.TaskDispatcher;
import app.archive.callbacks.DependencyProvider;
import app.image.BitmapRequest;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import com.norrenex.app.model.cos.UploadTokenBean;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import kotlin.Lazy;

import java.io.ByteArrayOutputStream;

import app.api.FileApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class CosUploader {

    /**
     * FileApi client, created on first use and shared by every upload.
     */
    public static final Lazy serviceLazy = LazyKt.lazy(new DependencyProvider(27));

    /**
     * One HTTPS configuration for a fixed region, reused by each service that upload2 builds.
     */
    public static final CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion("ap-nanjing").isHttps(true).builder();

    /**
     * Runs upload2 in the background.
     */
    public static void upload(BitmapRequest bitmapUploadRequest) {
        ResultHelper.runInBackground(new TaskDispatcher(13, bitmapUploadRequest));
    }

    public static void upload2(BitmapRequest bitmapUploadRequest) {
        Function1 fail = bitmapUploadRequest.onError;
        // The token is requested for a jpeg file of the request's file type, and the response is
        // turned into an ApiResult before anything else is built.
        ApiResult apiResult = ResultHelper.parseResponse(((FileApi) serviceLazy.getValue()).requestUploadToken("jpeg", bitmapUploadRequest.params.fileType));
        Object data = apiResult.data;
        // No data means no token: the error text, or a fixed fallback message when that is null,
        // goes to onError and nothing is uploaded.
        if (data == null) {
            String str = apiResult.error;
            if (str == null) {
                str = "服务器获取 token 失败";
            }
            fail.invoke(new Exception(str));
            return;
        }
        Intrinsics.checkNotNull(data);
        UploadTokenBean token = (UploadTokenBean) data;
        Context context = AppGlobals.getAppContext();
        // Each call builds a fresh provider, service and transfer manager, all tied to this call's
        // token.
        TokenCredentialProvider credentialProvider = new TokenCredentialProvider();
        credentialProvider.token = token;
        CosXmlSimpleService service = new CosXmlSimpleService(context, serviceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(service, transferConfig);
        COSXMLTask task;
        Bitmap bitmap = bitmapUploadRequest.bitmap;
        if (bitmap != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bitmap is encoded as JPEG at quality 95 in memory and sent as a byte array;
                // an exception from encoding or from starting the upload goes to onError, and the
                // method returns without setting listeners.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
                byteArrayOutputStream.flush();
                byte[] bytes = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                // The bucket depends on whether the app runs in the production environment; the
                // object key is the path that comes with the token.
                task = transferManager.upload(AppGlobals.isProductEnv() ? "example-prod-YOUR_APP_ID" : "example-test-YOUR_APP_ID", token.getPath(), bytes);
                Intrinsics.checkNotNullExpressionValue(task, "upload(...)");
            } catch (Exception e) {
                fail.invoke(e);
                return;
            }
        } else {
            task = transferManager.upload(AppGlobals.isProductEnv() ? "example-prod-YOUR_APP_ID" : "example-test-YOUR_APP_ID", token.getPath(), (String) null, (String) null);
            Intrinsics.checkNotNullExpressionValue(task, "upload(...)");
        }
        task.setCosXmlProgressListener(null);
        // The result listener carries both the request callbacks and the token to the completion
        // handler.
        task.setCosXmlResultListener(new UploadResultListener(bitmapUploadRequest, token));
    }
}
