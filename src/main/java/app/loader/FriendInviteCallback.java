package app.loader;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

import g.vn.xplay.FacebookServiceAndroid;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Reports a game request's outcome on the GL thread; success carries the recipients' ids.
 */
public class FriendInviteCallback implements FacebookCallback<GameRequestDialog.Result> {
    private final Cocos2dxActivity activity;

    public FriendInviteCallback(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final GameRequestDialog.Result result) {
        final String[] recipients = result.getRequestRecipients().toArray(new String[0]);
        activity.runOnGLThread(() -> FacebookServiceAndroid.onFBFriendInvited(FacebookServiceAndroid.CD_SUCCESS, recipients));
    }

    @Override
    public void onCancel() {
        activity.runOnGLThread(() -> FacebookServiceAndroid.onFBFriendInvited(FacebookServiceAndroid.CD_CANCEL, null));
    }

    @Override
    public void onError(FacebookException error) {
        activity.runOnGLThread(() -> FacebookServiceAndroid.onFBFriendInvited(FacebookServiceAndroid.CD_ERROR, null));
    }
}
