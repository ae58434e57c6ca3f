// Stands in for Tencent Cloud's QCloudLifecycleCredentials (QCloud core of the COS Android SDK, no
// registry serves it): a secret id and key that are valid for a span of time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    String getSecretKey();

    /** The span of validity as "start;end", in seconds. */
    String getKeyTime();

    boolean isValid();
}
