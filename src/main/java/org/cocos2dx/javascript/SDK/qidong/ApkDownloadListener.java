/*
 * Handles the result of a MoreGame APK download: success installs the file through the permission
 * check, and failure clears MoreGame.downUrl.
 */
package org.cocos2dx.javascript.SDK.qidong;

import java.io.File;

final class ApkDownloadListener implements DownloadUtils.OnDownloadListener {
    final String downName;

    ApkDownloadListener(String appName) {
        downName = appName;
    }

    public void onDownloadSuccess() {
        // Rebuilds the path downloadApk gave DownloadUtils (files dir, then appName plus .apk), so
        // both must use the same name.
        String filePath = MoreGame.mInstace.getContext().getFilesDir().getPath() +  File.separator + downName +".apk";
        MoreGame.installApkO(MoreGame.mInstace.getContext(),filePath);
    }

    public void onDownloadFailed() {
        System.out.print("下载失败！");
        MoreGame.downUrl = ""; // a tap on the same game downloads again
    }
}
