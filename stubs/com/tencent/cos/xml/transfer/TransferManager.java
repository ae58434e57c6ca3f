// Stands in for Tencent COS's TransferManager (COS Android SDK, no registry serves it): starts uploads
// of bytes or of a local file on a background thread and hands back the running task.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferManager {

    static final ExecutorService executor = Executors.newCachedThreadPool();

    public final CosXmlSimpleService service;
    public final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, bytes, null);
        executor.execute(task);
        return task;
    }

    /** Uploads the file at srcPath; uploadId (resuming a multipart upload) is not supported and ignored. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, null, srcPath);
        executor.execute(task);
        return task;
    }
}
