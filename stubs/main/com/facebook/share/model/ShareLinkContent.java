package com.facebook.share.model;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: a link to share, with its quote.
 */
public class ShareLinkContent {
    private final Uri contentUrl;
    private final String quote;

    public ShareLinkContent(Uri contentUrl, String quote) {
        this.contentUrl = contentUrl;
        this.quote = quote;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public String getQuote() {
        return quote;
    }
}
