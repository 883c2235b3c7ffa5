package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;

import app.loader.FriendInviteCallback;
import app.loader.FriendListCallback;
import app.loader.LoginCallback;
import app.loader.ShareCallback;
import g.vn.xplay.FacebookServiceAndroid;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The Facebook calls that FacebookServiceAndroid invokes by reflection. All are named MkaZtama;
 * the parameter list picks the target.
 */
public class JdRwLYdJ {

    /**
     * Logs in with the read permissions public_profile and user_friends.
     */
    public static void MkaZtama(String message, CallbackManager callbackManager, Cocos2dxActivity activity) {
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(activity, message));
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends"));
    }

    /**
     * The current token, null when logged out.
     */
    public static AccessToken MkaZtama(String message) {
        return AccessToken.getCurrentAccessToken();
    }

    /**
     * The stored "login from" value, 0 when none was stored.
     */
    public static Integer MkaZtama(String message, Cocos2dxActivity activity) {
        return activity.getPreferences(Context.MODE_PRIVATE)
                .getInt(FacebookServiceAndroid.FACEBOOK_LOGIN_FROM_KEY + message, 0);
    }

    public static void MkaZtama(String message, int from, Cocos2dxActivity activity) {
        activity.getPreferences(Context.MODE_PRIVATE).edit()
                .putInt(FacebookServiceAndroid.FACEBOOK_LOGIN_FROM_KEY + message, from).apply();
    }

    /**
     * Shares the link, with msg as its quote.
     */
    public static void MkaZtama(String link, String msg, CallbackManager callbackManager, Cocos2dxActivity activity) {
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new ShareCallback(activity));
        shareDialog.show(new ShareLinkContent(Uri.parse(link), msg));
    }

    /**
     * Asks friends not yet playing when invite, else friends who play.
     */
    public static void MkaZtama(String msg, boolean invite, int fromValue, CallbackManager callbackManager,
                                Cocos2dxActivity activity) {
        showGameRequest(new GameRequestContent(msg, null,
                invite ? GameRequestContent.Filters.APP_NON_USERS : GameRequestContent.Filters.APP_USERS),
                callbackManager, activity);
    }

    /**
     * Requests the friends who can be invited when invite, else those who play. A non-empty
     * userFriendsPlatformIDs is the paging token that FriendListTask reported for the next page.
     */
    public static void MkaZtama(String msg, boolean invite, String userFriendsPlatformIDs, int fromValue,
                                Cocos2dxActivity activity) {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,picture");
        if (!TextUtils.isEmpty(userFriendsPlatformIDs)) {
            parameters.putString("after", userFriendsPlatformIDs);
        }
        GraphRequest request = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(),
                invite ? "me/invitable_friends" : "me/friends", new FriendListCallback(activity));
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Invites friends not yet playing, with the messages joined by new lines and the app link as
     * the request's data.
     */
    public static void MkaZtama(String appLink, String[] messages, CallbackManager callbackManager,
                                Cocos2dxActivity activity) {
        showGameRequest(new GameRequestContent(TextUtils.join("\n", messages), appLink,
                GameRequestContent.Filters.APP_NON_USERS), callbackManager, activity);
    }

    private static void showGameRequest(GameRequestContent content, CallbackManager callbackManager,
                                        Cocos2dxActivity activity) {
        GameRequestDialog requestDialog = new GameRequestDialog(activity);
        requestDialog.registerCallback(callbackManager, new FriendInviteCallback(activity));
        requestDialog.show(content);
    }
}
