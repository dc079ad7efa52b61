// Stand-in for the MSA device-id SDK (com.bun.miitmdid): a device that does not support OAID,
// unless setDeviceOaid gives it one. The answer reaches the listener before InitSdk returns.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;

public class MdidSdkHelper {

    private static String sOaid;

    public static void setDeviceOaid(String oaid) {
        sOaid = oaid;
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        final String oaid = sOaid;
        listener.OnSupport(oaid != null, oaid == null ? null : new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return oaid != null ? 0 : -1;
    }
}
