/*
 * Receives device ids from MiitHelper, stores them as QidongSdk.oaid, then sends the launch stats
 * request so it carries that oaid.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.util.Log;

class IdsUpdaterListener implements MiitHelper.AppIdsUpdater{
    final QidongSdk sdk;

    IdsUpdaterListener(QidongSdk sdk){
        this.sdk = sdk;
    }
    @Override
    public void OnIdsAvalid(String ids) {

        Log.e("++++++ids: ",ids);
        QidongSdk.oaid = ids;
        sdk.sendByOKHttp();
    }
}
