// Stands in for Tencent COS's CosXmlProgressListener (COS Android SDK, no registry serves it): told how
// many bytes of a transfer are sent.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
