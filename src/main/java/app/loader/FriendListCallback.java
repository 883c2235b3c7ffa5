package app.loader;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Hands a friend-list response to FriendListTask on the GL thread.
 */
public class FriendListCallback implements GraphRequest.Callback {
    private final Cocos2dxActivity activity;

    public FriendListCallback(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        activity.runOnGLThread(new FriendListTask(this, response));
    }
}
