package app.loader;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import g.vn.xplay.FacebookServiceAndroid;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Reports a share's outcome on the GL thread; success carries the post id.
 */
public class ShareCallback implements FacebookCallback<Sharer.Result> {
    private final Cocos2dxActivity activity;

    public ShareCallback(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Sharer.Result result) {
        activity.runOnGLThread(() -> FacebookServiceAndroid.onFBSharedCallback(FacebookServiceAndroid.CD_SUCCESS, result.getPostId()));
    }

    @Override
    public void onCancel() {
        activity.runOnGLThread(new ShareCancelNotifier(this));
    }

    @Override
    public void onError(FacebookException error) {
        activity.runOnGLThread(new ShareErrorNotifier(this));
    }
}
