/*
 * Passes a web resource response's status code to ZYWebView.setStatusCode for the web view reached
 * through request.client.
 */
package app.loader;

import android.webkit.WebResourceResponse;

import org.go3k.utilities.ZYWebView;

class WebStatusNotifier implements Runnable {
    final WebViewRequest request;
    private final WebResourceResponse response;

    WebStatusNotifier(WebViewRequest request, WebResourceResponse response) {
        this.request = request;
        this.response = response;
    }

    public void run() {
        ZYWebView.setStatusCode(request.client.webView, response.getStatusCode());
    }
}
