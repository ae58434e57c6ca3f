// Stands in for Tencent COS's CosXmlClientException (COS Android SDK, no registry serves it): a transfer
// that failed on this side (no connection, unreadable file).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
