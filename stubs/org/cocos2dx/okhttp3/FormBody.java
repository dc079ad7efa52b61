// Stand-in for the Cocos engine's bundled OkHttp: hands on to com.squareup.okhttp3:okhttp.
package org.cocos2dx.okhttp3;

/**
 * Unlike OkHttp's FormBody, this is not a RequestBody, so it cannot be put in a request.
 */
public final class FormBody {

    private final okhttp3.FormBody body;

    FormBody(okhttp3.FormBody body) {
        this.body = body;
    }

    public int size() {
        return body.size();
    }

    public String encodedName(int index) {
        return body.encodedName(index);
    }

    public String encodedValue(int index) {
        return body.encodedValue(index);
    }

    public static final class Builder {
        private final okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();

        public Builder add(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public FormBody build() {
            return new FormBody(builder.build());
        }
    }
}
