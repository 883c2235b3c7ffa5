package org.go3k.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import g.vn.xplay.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZYWebViewTest {

    @Test
    public void opensReloadsAndKeepsTheErrorStatus() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ZYWebView page = new ZYWebView(activity, "http://localhost/news");
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("http://localhost/news", shadowOf(webView).getLastLoadedUrl());

        page.reload();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        assertEquals(0, page.getStatusCode());
        shadowOf(webView).getWebViewClient().onReceivedHttpError(webView, null,
                new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null));
        assertEquals(404, page.getStatusCode());
    }
}
