// Stand-in for the Cocos engine's bundled OkHttp: hands on to com.squareup.okhttp3:okhttp.
package org.cocos2dx.okhttp3;

public final class Request {

    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    /**
     * Has no method or body setters, so each request built here is OkHttp's default GET.
     */
    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder removeHeader(String name) {
            builder.removeHeader(name);
            return this;
        }

        public Builder addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
