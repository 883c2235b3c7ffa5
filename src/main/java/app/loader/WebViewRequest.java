package app.loader;

import android.webkit.WebResourceResponse;

/**
 * Posts an error response's status to the web view on the GL thread.
 */
class WebViewRequest {
    final ZYWebViewClient client;

    WebViewRequest(ZYWebViewClient client) {
        this.client = client;
    }

    void onResponse(WebResourceResponse response) {
        client.activity.runOnGLThread(new WebStatusNotifier(this, response));
    }
}
