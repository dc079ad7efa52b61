// Stand-in for the Cocos engine's bundled OkHttp: hands on to com.squareup.okhttp3:okhttp.
package org.cocos2dx.okhttp3;

import okhttp3.Call;

public class OkHttpClient extends okhttp3.OkHttpClient {

    public Call newCall(Request request) {
        return newCall(request.request);
    }
}
