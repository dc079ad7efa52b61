/*
 * Downloads other games' APKs into the app's private files directory and installs them.
 * downloadApk installs a file that already exists, or starts a download whose ApkDownloadListener
 * installs it on success. Installation goes through installApkO. On Android 8.0+ without
 * permission, that sends the user to the unknown-sources settings screen, and onActivityResult
 * then retries with the path rebuilt from downName. The static downUrl and downName carry state
 * between these steps. mInstace must be set by init before any of them runs.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;

public class MoreGame  extends SDKClass {
    /**
     * URL of the download in progress; an existing file, a failed download or a repeat call with
     * the same URL clears it.
     */
    static public String downUrl;
    static public String downName;
    static MoreGame mInstace;

    static public MoreGame getInstance(){
        return mInstace;
    }


    public static void downloadApk(final String url, final String appName){
        String filePath = mInstace.getContext().getFilesDir().getPath() +  File.separator + appName +".apk";
        File file = new File(filePath);
        // Rejects app names such as ../x that resolve outside the files directory, before the path
        // is read or written.
        if (!isInsideDir(mInstace.getContext().getFilesDir(), file)) {
            System.out.println("无效的文件名：：：："+appName);
            return;
        }
        if (file.exists()){
            downName = appName; // onActivityResult(10086) installs this file once allowed
            installApkO(mInstace.getContext(),filePath);
            downUrl = "";
        }else {

            // The same URL twice in a row: the second call only clears downUrl without
            // downloading, so a third call starts a new download.
            if (url.equals(downUrl)) {
                downUrl = "";
            } else {

                downUrl = url;
                downName = appName;
                DownloadUtils.getInstance().download(url,mInstace.getContext().getFilesDir().getPath(), appName + ".apk", new ApkDownloadListener(appName));
            }
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links; the trailing separator keeps a sibling such
     * as files2 from matching files. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 8.0安装前检查安装未知来源应用的权限
     */
    public static void installApkO(Context context, String filePath) {
        // Below 8.0 no per-app unknown-sources permission is checked, and the install intent is
        // started at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canRequestInstalls = context.getPackageManager().canRequestPackageInstalls();
            if (canRequestInstalls){
                System.out.println("8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                installApk(context, filePath);
            }else {
                //跳转到授权页面
                Uri packageURI = Uri.parse("package:"+mInstace.getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
                mInstace.getContext().startActivityForResult(intent, 10086);//授权后在onActivityResult中再次安装
            }
        }else {
            System.out.println("8.0手机已经拥有安装未知来源应用的权限，直接安装!!!!!!!!!!!!!!!!!！");
            installApk(context, filePath);
        }
    }

    /**
     * 安装app
     */
    public static void installApk(Context context, String filePath) {

        //创建一个Intent意图为view
        Intent intents = new Intent("android.intent.action.VIEW");

        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("没有文件：：：："+filePath);
            return;
        }
        Uri uri = null;
        //获取当前系统的android版本号
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.N) {  //当当前系统在7.0以上版本
            // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件 File 对象
            uri = FileProvider.getUriForFile(context, mInstace.getContext().getPackageName() + ".fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {    //当当前系统等于或低于6.0版本
            System.out.println("低版本>");
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
        }
        //设置文件对应的类型
        intents.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intents);
    }

    @Override
    public void init(AppActivity appActivity) {
        super.init(appActivity);
        mInstace = this;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used by installApkO is handled; the install is retried only when
        // the settings screen returns RESULT_OK.
        if(requestCode == 10086) {
            if (resultCode == Activity.RESULT_OK) {
                String filePath = mInstace.getContext().getFilesDir().getPath() +  File.separator + downName +".apk";
                installApkO(mInstace.getContext(), filePath);
            }
        }
    }

}
