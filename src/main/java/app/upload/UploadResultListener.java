/*
 * Receives the outcome of one storage upload and forwards it to the BitmapRequest callbacks. On
 * success it passes the upload token along with the result, so the caller also has the token's
 * path and other fields.
 */
package app.upload;

import com.norrenex.app.model.cos.UploadTokenBean;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import app.image.BitmapRequest;

import kotlin.jvm.internal.Intrinsics;

public final class UploadResultListener implements CosXmlResultListener {

    public final BitmapRequest callbacks;
    public final UploadTokenBean token;

    public UploadResultListener(BitmapRequest callbacks, UploadTokenBean token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        // onError always receives exactly one throwable: the client exception if present, then the
        // service exception, then a generic exception with a fixed message when both are null.
        this.callbacks.onError.invoke(clientException != null ? clientException : serviceException != null ? serviceException : new Exception("未知的对象存储错误"));
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // The result is cast to the upload task's result type before it and the token reach
        // onSuccess.
        this.callbacks.onSuccess.invoke((COSXMLUploadTask.COSXMLUploadTaskResult) result, this.token);
    }
}
