/*
 * Walks the network interfaces looking for the one named wlan0, ignoring case, and formats its
 * hardware address as upper-case hex pairs. The first match decides: a null address, no match, or
 * any thrown error gives an empty string.
 */
package app.env;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/** The Wi-Fi interface's hardware address, or "" when the system does not give it. */
public final class MacAddress {
    private MacAddress() {
    }

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // A colon goes before each byte except the first, so a six-byte address gives
                    // 17 characters.
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return "";
    }
}
