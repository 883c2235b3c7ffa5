package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here. The share dialog is an activity
 * started for result with "link" and "quote"; its answer carries "post_id".
 */
public class ShareDialog {
    public static final int REQUEST_CODE = 2;
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback, data -> new Sharer.Result(data.getStringExtra("post_id")));
    }

    public void show(ShareLinkContent content) {
        activity.startActivityForResult(new Intent("com.facebook.SHARE")
                .putExtra("link", String.valueOf(content.getContentUrl()))
                .putExtra("quote", content.getQuote()), REQUEST_CODE);
    }
}
