// Stand-in for FastBle's BleScanRuleConfig (not served): which advertisements a scan reports (by name, exact
// or contained, and by MAC) and how long a scan runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] mDeviceNames;
    private boolean mFuzzy;
    private String mDeviceMac;
    private boolean mAutoConnect;
    private long mScanTimeOut = 10000;

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    /** For connecting; the stand-in only scans. */
    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig mConfig = new BleScanRuleConfig();

        /** fuzzy: the advertised name need only contain one of the names. */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            mConfig.mFuzzy = fuzzy;
            mConfig.mDeviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            mConfig.mDeviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            mConfig.mAutoConnect = autoConnect;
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
