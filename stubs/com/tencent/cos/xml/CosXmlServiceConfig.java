// Stands in for Tencent COS's CosXmlServiceConfig (COS Android SDK, no registry serves it): the region
// and scheme the object storage service is reached under.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public final String region;
    public final boolean https;

    CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    public static class Builder {
        String region;
        boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
