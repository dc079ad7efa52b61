/*
 * Hosts the Cocos game and sets up every SDK class from onCreate through SDKWrapper, then forwards
 * activity results, permission results and destruction to them. Its two view factories let ad code
 * draw full-screen layers above the game.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: it sets the SDK classes going and hands them its callbacks.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the SDK classes get an activity that is already created.
        SDKWrapper.getInstance().init(this);
    }

    // 在游戏画面之上添加一个铺满屏幕的容器
    public RelativeLayout creatrView() {
        // Each call adds a new full-screen layer above what is already shown; nothing reuses an
        // earlier one.
        RelativeLayout view = new RelativeLayout(this);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    // 开屏广告容器，放在 RelativeLayout 中以便调整其 RelativeLayout.LayoutParams
    public RelativeLayout creatrSplashView() {
        RelativeLayout splash = new RelativeLayout(this);
        // Every splash container comes with a fresh outer layer from creatrView.
        creatrView().addView(splash, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return splash;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK classes hear the result only after the framework has handled it.
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKWrapper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SDKWrapper guards against a second pass, so the SDK classes are destroyed once.
        SDKWrapper.getInstance().onDestroy();
    }
}
