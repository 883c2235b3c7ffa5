package org.go3k.utilities;

import android.view.ViewGroup;
import android.webkit.WebView;

import app.loader.WebViewReloader;
import app.loader.ZYWebViewClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * A web page shown over the game. The game's thread reloads it through reload(); a failed load's
 * HTTP status is kept for getStatusCode.
 */
public class ZYWebView {
    private final Cocos2dxActivity activity;
    private final WebView webView;
    private int statusCode;

    public ZYWebView(Cocos2dxActivity activity, String url) {
        this.activity = activity;
        webView = new WebView(activity);
        webView.setWebViewClient(new ZYWebViewClient(this, activity));
        activity.addContentView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
    }

    public void reload() {
        activity.runOnUiThread(new WebViewReloader(this));
    }

    public void reloadPage() {
        webView.reload();
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Keeps the HTTP status of a failed load; WebStatusNotifier calls it.
     */
    public static void setStatusCode(ZYWebView zyWebView, int statusCode) {
        zyWebView.statusCode = statusCode;
    }
}
