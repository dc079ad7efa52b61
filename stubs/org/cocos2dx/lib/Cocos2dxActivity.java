// Stand-in for the Cocos engine's activity: the engine is not rebuilt here, so this is a plain
// Activity that hands itself to Cocos2dxHelper and renders no game.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
    }
}
