// Stands in for Tencent COS's CosXmlResult (COS Android SDK, no registry serves it): the HTTP status and
// address of a finished request.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public final int httpCode;
    public final String accessUrl;

    public CosXmlResult(int httpCode, String accessUrl) {
        this.httpCode = httpCode;
        this.accessUrl = accessUrl;
    }
}
