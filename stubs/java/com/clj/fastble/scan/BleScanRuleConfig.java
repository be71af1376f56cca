// Stand-in for FastBle's BleScanRuleConfig (not served): which advertisements a scan reports (by a name
// contained in the advertised one, and by MAC) and how long a scan runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] mDeviceNames;
    private String mDeviceMac;
    private long mScanTimeOut = 10000;

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig mConfig = new BleScanRuleConfig();

        /** The advertised name need only contain one of the names (the callers all ask for that, fuzzy = true). */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            mConfig.mDeviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            mConfig.mDeviceMac = mac;
            return this;
        }

        /** For connecting; the stand-in only scans. */
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        /** In milliseconds; 0 or less scans until cancelScan. */
        public Builder setScanTimeOut(long timeOut) {
            mConfig.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return mConfig;
        }
    }
}
