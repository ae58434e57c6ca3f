/*
 * Supplies session credentials to the storage SDK, copied from the upload token that CosUploader
 * sets on it.
 */
package app.upload;

import com.norrenex.app.model.cos.UploadTokenBean;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public final class TokenCredentialProvider extends BasicLifecycleCredentialProvider {

    /**
     * Must be set before the SDK asks for credentials, or fetchNewCredentials throws on the null
     * token.
     */
    public UploadTokenBean token;

    @Override
    public final QCloudLifecycleCredentials fetchNewCredentials() {
        String tmpSecretId = this.token.getId();
        String tmpSecretKey = this.token.getKey();
        String sessionToken = this.token.getToken();
        long expiredTime = this.token.getExpireTime();
        long startTime = this.token.getStartTime();
        // The constructor takes the start time before the expire time, the reverse of the order
        // they are read above.
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }

}
