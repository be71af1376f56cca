/*
 * Reads WiFi state from the system WifiManager: whether the radio is on, and the current IPv4
 * address turned from the packed int into dotted text. Both methods go through getWifiManager and
 * treat a missing manager as off or as no address.
 */
package com.seltevik.tempvision.util;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * WiFi 信息（需要 ACCESS_WIFI_STATE 权限）。
 */
public class WiFiMessageUtils {

    private static WifiManager getWifiManager(Context context) {
        // Asks the application Context for the service, whatever kind of Context the caller
        // passes.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * The phone's WiFi IPv4 address as "a.b.c.d", or null when it has none.
     */
    public static String getWifiIp(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        // A missing manager or missing connection info is mapped to 0, the same value getIpAddress
        // reports when there is no address. All three cases therefore return null.
        int ip = wifiManager == null || wifiManager.getConnectionInfo() == null
                ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return null;
        }
        // The first octet is in the lowest byte, so 0x0101A8C0 gives 192.168.1.1. The masks remove
        // the sign bits that >> copies in.
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
    }
}
