// Stands in for Tencent COS's CosXmlServiceException (COS Android SDK, no registry serves it): the
// storage service answered a request with an error status.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public final int statusCode;

    public CosXmlServiceException(int statusCode, String body) {
        super("COS answered " + statusCode + ": " + body);
        this.statusCode = statusCode;
    }
}
