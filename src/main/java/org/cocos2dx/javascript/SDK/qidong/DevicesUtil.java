/*
 * Static helpers that read device identifiers: the IMEI when the phone-state permission allows it,
 * the Android ID, the MAC address of the first interface holding a routable address, and a random
 * UUID. None of them keep state between calls.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

public class DevicesUtil {

    // 没有 READ_PHONE_STATE 权限或系统不允许时返回 null
    public static String getIMEI(Context context) {
        // Checking before the call avoids the SecurityException path when the permission was never
        // granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 本机 IP 所在网卡的 MAC 地址（aa:bb:cc:dd:ee:ff），没有时返回 ""
    public static String getMacAddressFromIp(Context context) {
        try {
            // Interfaces are scanned in system order, and the first match wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Skips loopback and interfaces without a hardware address, so only a physical
                // adapter can match.
                if (ni.isLoopback() || mac == null || mac.length == 0) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // One non-link-local address is enough to pick this interface. Its addresses
                    // are not otherwise used.
                    if (!address.isLinkLocalAddress()) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : mac) {
                            // Each byte is written as two lowercase hex digits, and a colon goes
                            // before every byte except the first. A negative byte prints as its
                            // unsigned value, so {0x00, 0x1a, -1} gives "00:1a:ff".
                            sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                        }
                        return sb.toString();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Also reached when enumeration fails or no interface qualifies.
        return "";
    }

    public static String getUUID() {
        // A new random value on every call, so it cannot identify a device across calls.
        return UUID.randomUUID().toString();
    }
}
