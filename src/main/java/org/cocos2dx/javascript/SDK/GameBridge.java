/*
 * Static helpers for the game layer: device queries, vibration, clipboard and saving an image into
 * the gallery. They reach Android services through mInstace, the instance that init stores. So
 * init must run before any helper that uses the context, or the call throws NullPointerException.
 */
package org.cocos2dx.javascript.SDK;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;

import com.evtenia.pawnshop.AdConfig;

import java.io.File;
import java.io.FileNotFoundException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.utils.CheckNotch;

public class GameBridge extends SDKClass{

  private static GameBridge mInstace;

  @Override  public void init(AppActivity context) 
  {
    super.init(context);


    mInstace = this;

  }

  public static boolean isAutoShowInteractionAd() {
    return AdConfig.AUTO_SHOW_INTERACTION_AD;
  }

  public static String getChannel() {

      return "base";
  }

  public static String getPacketVersion() {

    return "";
  }

  public static boolean hasSdkClass(String str) {

    return SDKWrapper.getInstance().hasCalss(str);
  }

  public static void exitGame() {

  }


  // 是否有刘海屏
  public static boolean checkNotch() {
    return CheckNotch.hasNotchScreen(mInstace.getContext());
  }

  // 震动 毫秒
  public static void vibrator(int ms){
    ((Vibrator) mInstace.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
  }

  // 复制到剪切版
  public static void setClipboardData(String str) {
    System.out.println("text:" + str);
    ClipboardManager cmb = (ClipboardManager) mInstace.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    cmb.setText(str);
  }

  // 保存到相册
  public static boolean saveImageToGallery(String imagePath) {

    // 插入相册
    String fileName = System.currentTimeMillis() + ".jpg";

    // Copies the file at imagePath into the media store under a name built from the current time
    // in milliseconds plus .jpg. A missing file returns false before the scan broadcast is sent.
    try { MediaStore.Images.Media.insertImage(mInstace.getContext().getContentResolver(),imagePath, fileName, null);
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      return false;
    }

   // 更新相册
   mInstace.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
   // Reached only after the scan broadcast for imagePath, so true means the insert did not throw
   // FileNotFoundException.
   return true;
  }
}
