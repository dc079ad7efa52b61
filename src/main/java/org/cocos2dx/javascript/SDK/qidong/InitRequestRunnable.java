/*
 * Builds and sends the app launch stats request on the worker thread started by
 * QidongSdk.sendByOKHttp. It collects oaid, IMEI, Android id, MAC and a cached UUID as fields. It
 * turns them into a URL-encoded query string on a GET request that carries an escaped user agent.
 * The response is only logged when debug is on.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.util.Log;

import java.io.IOException;

import org.cocos2dx.okhttp3.FormBody;
import org.cocos2dx.okhttp3.OkHttpClient;
import org.cocos2dx.okhttp3.Request;

class InitRequestRunnable implements Runnable{
    final QidongSdk sdk;

    InitRequestRunnable(QidongSdk sdk){
        this.sdk = sdk;
    }
    /**
     * 应用启动统计
     */
    @Override
    public void run() {
        OkHttpClient okHttpClient = new OkHttpClient();

        FormBody.Builder form = new FormBody.Builder();
        // oaid is set only once MiitHelper calls back, so a request sent before that has no oaid
        // field.
        if(sdk.oaid != null)
            form.add("oaid",sdk.oaid);

        String imei = DevicesUtil.getIMEI(sdk.getContext());
        if (imei != null){
            form.add("imei",imei);
        }
        String androidid = DevicesUtil.getAndroidId(sdk.getContext());
        if(androidid != null){
            form.add("androidid",androidid);
        }
        form.add("os","0");


        String reid = QidongSdk.getUUID();
        String mac = DevicesUtil.getMacAddressFromIp(sdk.getContext());
        if( mac!= ""){
            // Colons are stripped, so aa:bb:cc:dd:ee:ff is sent as aabbccddeeff.
            mac = mac.replaceAll(":","");
            form.add("mac",mac);
        }

        form.add("reid", reid);
        // FormBody only URL-encodes the names and values here; the loop appends each pair as
        // name=value& after the base URL, which ends with '?'.
        FormBody formBody = form.build();
        int count = formBody.size();
        String postUrl = System.getProperty("qidong.stats.url", "https://dl.stats-host.example/api/listen/pshop_app/app_init?");
        for(int i = 0; i<count; i++){
            String encodedName = formBody.encodedName(i);
            String encodedValue = formBody.encodedValue(i);
            postUrl = postUrl + encodedName + "="+encodedValue+"&";
        }
        // Drops the trailing '&' left by the loop, so ...?os=0&reid=x& becomes ...?os=0&reid=x; os
        // and reid are always added, so there is always one to drop.
        postUrl = postUrl.substring(0, postUrl.length() - 1);

        Request request = new Request.Builder()
                .url(postUrl)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", QidongSdk.getUserAgent())//添加真正的头部
                .build();
        if(QidongSdk.debug) {
            Log.d(QidongSdk.TAG, "postUrl: " + postUrl);
        }

        try {
            // execute() blocks this worker thread until the response arrives; only IOException is
            // caught, and the result is used just for logging.
            String result = okHttpClient.newCall(request).execute().body().string();
            if(QidongSdk.debug) {
                Log.d(QidongSdk.TAG, "result: " + result);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
