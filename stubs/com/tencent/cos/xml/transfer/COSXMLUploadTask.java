// Stands in for Tencent COS's COSXMLUploadTask (COS Android SDK, no registry serves it): one upload of
// bytes or of a local file to a bucket, in a single PUT.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class COSXMLUploadTask extends COSXMLTask implements Runnable {

    private final CosXmlSimpleService service;
    private final byte[] bytes;
    private final String srcPath;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, byte[] bytes, String srcPath) {
        super(new CosXmlRequest(bucket, cosPath));
        this.service = service;
        this.bytes = bytes;
        this.srcPath = srcPath;
    }

    @Override
    public void run() {
        try {
            byte[] body = bytes;
            if (body == null) {
                if (srcPath == null) {
                    throw new CosXmlClientException(new IOException("no bytes and no source file to upload"));
                }
                try {
                    body = Files.readAllBytes(Paths.get(srcPath));
                } catch (IOException e) {
                    throw new CosXmlClientException(e);
                }
            }
            String eTag = service.putObject(request.bucket, request.cosPath, body, progressListener);
            finish(new COSXMLUploadTaskResult(200, service.objectUrl(request.bucket, request.cosPath), eTag), null, null);
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (CosXmlServiceException e) {
            finish(null, null, e);
        }
    }

    /** The outcome of an upload: where the object now lies and its ETag. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public final String eTag;

        public COSXMLUploadTaskResult(int httpCode, String accessUrl, String eTag) {
            super(httpCode, accessUrl);
            this.eTag = eTag;
        }
    }
}
