/*
 * Asks the identifier SDK for the device's OAID and passes it to the caller's AppIdsUpdater. It
 * also tells QidongSdk whether the SDK started.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * 通过移动安全联盟 SDK 获取 OAID
 */
public class MiitHelper implements IIdentifierListener {

    private final AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        // The IIdentifierListener result arrives later through OnSupport.
        int code = MdidSdkHelper.InitSdk(cxt, true, this);
        // Only a return code of 0 counts as supported. Any other code records false.
        QidongSdk.setIsSupportOaid(code == 0);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // Without support, a supplier or a listener, nothing is reported, so the updater may never
        // be called.
        if (isSupport && supplier != null && _listener != null) {
            _listener.OnIdsAvalid(supplier.getOAID());
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }
}
