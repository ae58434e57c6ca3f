// Stands in for Tencent COS's TransferConfig (COS Android SDK, no registry serves it): the transfer
// settings; the uploads here take the defaults, so it holds none.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
