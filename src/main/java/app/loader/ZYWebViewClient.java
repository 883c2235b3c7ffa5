package app.loader;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.go3k.utilities.ZYWebView;

/**
 * ZYWebView's client: hands each HTTP error response to a WebViewRequest.
 */
public class ZYWebViewClient extends WebViewClient {
    final ZYWebView webView;
    final Cocos2dxActivity activity;

    public ZYWebViewClient(ZYWebView webView, Cocos2dxActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        new WebViewRequest(this).onResponse(errorResponse);
    }
}
