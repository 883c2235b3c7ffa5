/*
 * Runnable that calls reloadPage on the given ZYWebView when run.
 */
package app.loader;

import org.go3k.utilities.ZYWebView;

public class WebViewReloader implements Runnable {
    final ZYWebView webView;

    public WebViewReloader(ZYWebView webView) {
        this.webView = webView;
    }

    public void run() {
        webView.reloadPage();
    }
}
