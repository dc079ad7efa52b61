/*
 * Starts the launch statistics flow when the SDK is initialized. init records the instance and
 * asks MiitHelper for device ids, whose callback stores oaid and sends the request. Unless
 * isSupportOaid is set, init also sends the request, either directly or after the READ_PHONE_STATE
 * permission prompt. sendByOKHttp runs InitRequestRunnable on a new thread each call, so the
 * request can go out more than once. The class also holds helpers the runnable uses: a UUID kept
 * in SharedPreferences and a user agent escaped for headers.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.WebSettings;

import com.bun.miitmdid.core.JLibrary;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;

public class QidongSdk extends SDKClass {
    /**
     * Gates the logging of the request URL and the response in InitRequestRunnable.
     */
    static boolean debug = true;
    static String TAG = "qidong_sdk";
    static String oaid;
    private static QidongSdk mInstace;
    private MiitHelper.AppIdsUpdater _listener = new IdsUpdaterListener(this);
    private static int REQUEST_READ_PHONE_STATE = 42;
    private static boolean isSupportOaid = false;

    public static QidongSdk getInstance(){
        return mInstace;
    }

    @Override
    public void init(AppActivity appActivity) {
        super.init(appActivity);
        mInstace = this;

        // Any exception from the id library is swallowed, so init still goes on to the permission
        // path.
        try {
            JLibrary.InitEntry(appActivity.getApplication());//初始化
            MiitHelper _miitHelper = new MiitHelper(_listener);
            _miitHelper.getDeviceIds(appActivity);
        }catch(Exception e){

        }
        if(!isSupportOaid) {
            int hasPhoneStatePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
            if (hasPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_PHONE_STATE = new String[]{
                        Manifest.permission.READ_PHONE_STATE
                };
                ActivityCompat.requestPermissions(getContext(), PERMISSIONS_PHONE_STATE,
                        REQUEST_READ_PHONE_STATE);
            }else
                sendByOKHttp();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request is sent whether or not the permission was granted; grantResults is not read.
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            sendByOKHttp();
        }
    }

    public void sendByOKHttp(){
        Runnable run = new InitRequestRunnable(this);
        Thread thread = new Thread(run);
        thread.start();
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        QidongSdk.isSupportOaid = isSupportOaid;
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void register(){

    }
    public static void newUser(){

    }
    public static void setEvent(String eventName){
        System.out.println("自定义事件1:"+eventName);
        System.out.println("自定义事件2:"+eventName);

    }
    /**
     * Generates a UUID once and stores it under UUID in UUID_CACHE, so every request sends the
     * same value as reid.
     */
    public static String getUUID(){
        SharedPreferences sharedPreferences = mInstace.getContext().getSharedPreferences("UUID_CACHE", Context.MODE_PRIVATE);
        String uuidCache = sharedPreferences.getString("UUID","");
        if(uuidCache == ""){
            uuidCache = DevicesUtil.getUUID();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("UUID",uuidCache);
            editor.commit();
        }
        return uuidCache;
    }

    static String getUserAgent() {
        String agent = null;
        // Prefers the WebView default agent; an exception leaves agent null and falls back to the
        // http.agent system property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                agent = WebSettings.getDefaultUserAgent(mInstace.getContext());
            } catch (Exception e) {

            }
        }

        if (agent == null) {
            agent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = agent.length(); i < length; i++) {
            char c = agent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
