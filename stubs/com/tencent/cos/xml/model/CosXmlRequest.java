// Stands in for Tencent COS's CosXmlRequest (COS Android SDK, no registry serves it): the bucket and
// object path a transfer works on.
package com.tencent.cos.xml.model;

public class CosXmlRequest {

    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
