/*
 * Downloads a URL to a file on a new background thread and reports success or failure to the
 * listener on the main thread. A failed download leaves no file behind. Callers share one lazily
 * created instance.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 文件下载：在后台线程下载，结果在主线程回调
 */
public class DownloadUtils {

    private static DownloadUtils downloadUtil;

    /**
     * Created on first use and kept for the life of the process.
     */
    public static DownloadUtils getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtils();
        }
        return downloadUtil;
    }

    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        // Bound to the main looper no matter which thread calls download, so the listener always
        // runs on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // saveDir must exist. Otherwise opening the stream throws and the failure path
                // runs.
                File file = new File(saveDir, fileName);
                boolean success = true;
                // try-with-resources closes both streams even when copying fails. An existing file
                // with this name is overwritten.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    // read returns -1 at end of stream. Each chunk is written with its real
                    // length, so a short last read adds no extra bytes.
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    // 下载失败时删除不完整的文件，以免下次被当作已下载
                    file.delete();
                    success = false;
                }
                // The anonymous Runnable needs an effectively final copy of the result.
                final boolean done = success;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            // listener must be non-null, because it is called unchecked.
                            listener.onDownloadSuccess();
                        } else {
                            listener.onDownloadFailed();
                        }
                    }
                });
            }
        }).start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloadFailed();
    }
}
