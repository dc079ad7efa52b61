/*
 * Sets up the TopOn ad SDK and exposes static entry points for banner, interstitial, express,
 * splash and rewarded video ads. init stores the instance in mInstace and then calls initTopOnSDK,
 * which configures the WebView data directory, starts ATSDK and, when AdConfig allows, shows the
 * splash ad. Most entry points only wrap their arguments in a task object and post it with
 * runOnUiThread, so the ad work runs on the UI thread. _isSplash is true between showSplashAd and
 * closeSplashAd, and closeSplashAd lets the express and banner ads check again whether to show.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.api.ATSDK;
import com.evtenia.pawnshop.AdConfig;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxHelper;

public class TopOnSDK  extends SDKClass  {

    private static String TAG = "TopOnSDK";
    public static final String appid = "YOUR_TOPON_APP_ID";
    public static final String appKey = "YOUR_TOPON_APP_KEY";

    private static boolean _isInit;

    private FrameLayout mFrameLayout;
    private RelativeLayout mExpressComtainer;
    private RelativeLayout mContainer;
    private RelativeLayout mSplashContainer;

    /**
     * Created lazily on first call by the activity's creatrView and cached afterwards, so later
     * callers share one container.
     */
    public RelativeLayout getContainer() {
        if (mContainer == null) {
            mContainer = getContext().creatrView();
        }
        return mContainer;
    }

    public RelativeLayout getSplashComtainer() {
        if (mSplashContainer == null) {
            mSplashContainer = getContext().creatrSplashView();
        }
        return mSplashContainer;
    }

    public FrameLayout getFrameLayout() {
        if (mFrameLayout == null) {
            getContext().creatrView();
            // android.R.id.content is the activity's root content frame.
            mFrameLayout = getContext().findViewById(android.R.id.content);

        }


        return mFrameLayout;
    }

    static TopOnSDK mInstace;
    public static TopOnSDK getInstance () {
        return mInstace;
    }
    @Override  public void init(AppActivity context)
    {
        super.init(context);



        // Must be set before initTopOnSDK, since that method and the splash it may start reach the
        // context through getInstance().
        mInstace = this;

        System.out.println("TopOn输入日志信息");

        initTopOnSDK();

    }


    public void temp() {

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        float density = dm.density;        // 屏幕密度
        int width = dm.widthPixels;        // 屏幕宽度（像素）
        int height = dm.heightPixels;      // 屏幕高度（像素）

    }

    public static Resources getResources() {

        return mInstace.getContext().getResources();
    }

    public static int px2dip(float pxValue) {
        final float scale = mInstace.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input. For
        // example, 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(float dipValue) {
        final float scale = mInstace.getContext().getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, so
        // 28 px.
        return (int) (dipValue * scale + 0.5f);
    }


    public static ATChinaSDKHandler manager;

    private static int REQUEST_READ_PHONE_STATE = 0x2A;
    public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    // 动态权限申请
    public static void requestPermissionIfNecessary() {

        System.out.println("TopOn广告动态授权");

        List<String> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mInstace.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (ContextCompat.checkSelfPermission(mInstace.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            list.add(Manifest.permission.READ_PHONE_STATE);

        // The request goes out only when at least one of the two permissions is missing. Code 1002
        // is the one onRequestPermissionsResult checks.
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(mInstace.getContext(), list.toArray(new String[list.size()]), 1002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1002) {

            if (grantResults.length > 0) {
                // permissions and grantResults are parallel arrays, so index i names the
                // permission whose result is read; each denied one gets its own toast.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(getInstance().getContext(), permissions[i] + "权限被拒绝了", Toast.LENGTH_SHORT).show();
                    }
                }
            }


        }
    }

    public static boolean _isSplash = false;

    public static void initTopOnSDK() {

        // 设置webview的data目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 获取当前进程的名字
            String processName = Application.getProcessName();
            // 获取包名
            String packageName = Cocos2dxHelper.getPackageName();
            // 非主进程时给webview的data目录设置后缀
            if (packageName.equals(processName)) {
            } else {
                // Since Android P a WebView data directory cannot be shared by several processes,
                // so any process other than the main one gets its own suffix.
                WebView.setDataDirectorySuffix(processName);
            }
        }

                // Network debug logging and the integration check run before ATSDK.init with the
                // app id and key.
                ATSDK.setNetworkLogDebug(true);
                // 初始化
                ATSDK.integrationChecking(getInstance().getContext());
                ATSDK.init(getInstance().getContext(), appid, appKey);


        // With the switch on, the splash ad is posted during init itself.
        if (AdConfig.AUTO_SHOW_INTERACTION_AD) {
            showSplashAd();
        }
    }

    public static boolean isMultiRewardId() {
        return false;
    }

    public static void initBannerAd(String key, int x, int y) {
    }

    public static void loadBannerAd() {
    }

    public static void showBannerAd() {
    }

    public static void closeBannerAd() {

    }

    public static void initInterAd(String key, String callBack) {
        getInstance().getContext().runOnUiThread(new InitInterAd(key, callBack));
    }

    public static void showInterAd(int num) {
        getInstance().getContext().runOnUiThread(new ShowInterAd(num));
    }

    public static void initExpressAd(String key) {
        getInstance().getContext().runOnUiThread(new InitExpressAd(key));
    }
    public static void loadExpressAd() {
        getInstance().getContext().runOnUiThread(new LoadExpressAd());
    }
    public static void showExpressAd() {
        getInstance().getContext().runOnUiThread(new ShowExpressAd());
    }

    public static void closeExpressAd() {
        getInstance().getContext().runOnUiThread(new CloseExpressAd());
    }

    public static void initSplashAd(String param1, String param2 ,String param3) {
        getInstance().getContext().runOnUiThread(new InitSplashAd());
    }
    public static void showSplashAd() {
        // Set before the task is posted, so the flag is already true while the splash is still
        // being created on the UI thread.
        _isSplash = true;

        getInstance().getContext().runOnUiThread(new ShowSplashAd());
    }
    public static void closeSplashAd() {
        System.out.println("关闭开屏广告");
        _isSplash = false;
        // Unlike the other entry points this does not post a task. Each ad object that exists is
        // asked to checkShow now that _isSplash is false.
        if (mInstace.mTopOnExpressAd != null) {
            mInstace.mTopOnExpressAd.checkShow();
        }
        if (mInstace.mTopOnBannerAd != null) {
            mInstace.mTopOnBannerAd.checkShow();
        }
    }

    public static void initRewardVideoAd(String key, String value) {
        System.out.println("初始化激励广告" + key + "  " + value);
        // Two overloads exist: this one passes the given key and value to its task, while the
        // other posts a task with no arguments.
        getInstance().getContext().runOnUiThread(new InitRewardVideoAdWithIds(key, value));
    }

    public static void initRewardVideoAd() {
        getInstance().getContext().runOnUiThread(new InitRewardVideoAd());
    }

    public static void loadRewardVideoAd(String key) {
        getInstance().getContext().runOnUiThread(new LoadRewardVideoAdWithId(key));
    }

    public static void loadRewardVideoAd() {
        getInstance().getContext().runOnUiThread(new LoadRewardVideoAd());
    }

    public static void showRewardVideoAd() {
        getInstance().getContext().runOnUiThread(new ShowRewardVideoAd());
    }


    TopOnBannerAd mTopOnBannerAd;
    TopOnInterAd mTopOnInterAd2;
    TopOnExpressAd mTopOnExpressAd;
    TopOnSplashAd mTopOnSplashAd;
    TopOnRewardVideoAd mTORewardVideoAd;
    TopOnInterAd mTopOnInterAd;




}
