// Stands in for Tencent Cloud's BasicLifecycleCredentialProvider (QCloud core of the COS Android SDK, no
// registry serves it): hands out credentials, fetching new ones when none are held or they expired.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
