package g.vn.xplay;

import android.content.Context;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;

import java.math.BigDecimal;
import java.util.Currency;

import app.loader.JdRwLYdJ.ReflectiveLoader;
import o.grCjZLRM.ClassResolver;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bridge between native game code and the Facebook SDK. init must run before anything else
 * here, because currentActivity, callbackManager and appEventsLogger are set only there.
 */
public class FacebookServiceAndroid {

    /**
     * Result codes passed to the native callbacks as from or status.
     */
    public final static int CD_SUCCESS = 0;
    public final static int CD_ERROR = 1;
    public final static int CD_CANCEL = 2;

    public static final String FACEBOOK_LOGIN_FROM_KEY = "fbLoginFrom_";

    private static Cocos2dxActivity currentActivity;
    private static AppEventsLogger appEventsLogger;
    public static CallbackManager callbackManager;

    FacebookServiceAndroid() {}

    public static void init(Cocos2dxActivity activity) {
        FacebookSdk.sdkInitialize(activity);
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        AppEventsLogger.activateApp(activity.getApplication());
        currentActivity = activity;
        // The reflective calls below receive this manager and currentActivity as arguments, so
        // both must be set before any of them runs.
        callbackManager = CallbackManager.Factory.create();
        appEventsLogger = AppEventsLogger.newLogger(activity);
    }

    /**
     * Reports a login result to native code without any details.
     *
     * @param from result code
     */
    public static void onFBLogin(int from) {
        // Reports the code with error, message, token and platform id all null.
        onFBLogin(from, null, null, null, null);
    }

    /**
     * Reports a friend list result to native code without any friends.
     *
     * @param from result code
     */
    public static void onFBFriendListReturn(int from) {
        onFBFriendListReturn(from, null, null, null, null);
    }

    public static native void onFBFriendListReturn(int from, String[] userFriendsFBIDs,
                                            String[] userFriendsFBUsername, String[] userFriendsAvatarUrls, String afterToken);

    public static native void onFBFriendInvited(int from, String[] fBIDs);

    public static native void onFBLogin(int from, String error, String message, String sessionToken,
                                 String platformID);

    public static native void onFBLogout(int from);

    public static native void onFBSharedCallback(int status, String message);

    public static void doLogin(String message) throws Throwable {
        try {
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
            // give callers the target's own exception. Every reflective method in this class
            // follows this pattern.
            ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, CallbackManager.class, Cocos2dxActivity.class).invoke(null, message, callbackManager, currentActivity);

        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static void doLogout(String message) {
        LoginManager.getInstance().logOut();
        // Reports success right after the logout call, without any callback from the SDK.
        onFBLogout(CD_SUCCESS);
    }

    public static String getFBId(String message) throws Throwable {
        AccessToken accessToken = loadAccessToken(message);
        return accessToken != null ? accessToken.getUserId() : null;
    }

    public static boolean isFacebookLogedIn(String message) throws Throwable {
        return loadAccessToken(message) != null;
    }

    public static boolean hasGrantedUserFriends(String message) throws Throwable {
        AccessToken accessToken = loadAccessToken(message);
        // This is false when no token is loaded, or when the token lacks the user_friends
        // permission.
        return (accessToken != null && accessToken.getPermissions().contains("user_friends"));
    }

    public static void selectFacebookFriendToInvite(String msg, boolean invite, int fromValue) throws Throwable {
        try {
            ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, boolean.class, int.class, CallbackManager.class, Cocos2dxActivity.class).invoke(null, msg, invite, fromValue, callbackManager, currentActivity);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static void getFriendsFromFB(String msg, boolean invite, String userFriendsPlatformIDs, int fromValue) throws Throwable {
        try {
            ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, boolean.class, String.class, int.class, Cocos2dxActivity.class).invoke(null, msg, invite, userFriendsPlatformIDs, fromValue, currentActivity);
        }catch (Throwable e){
            throw e.getCause();
        }

    }

    public static void showInviteFriendPopup(String appLink, String[] messages) throws Throwable {
        try {
            ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, String[].class, CallbackManager.class, Cocos2dxActivity.class).invoke(null, appLink, messages, callbackManager, currentActivity);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static String getFbAppId() {
        return FacebookSdk.getApplicationId();
    }

    public static void setFbAppId(String appId) {
        FacebookSdk.setApplicationId(appId);
    }

    public static AccessToken loadAccessToken(String message) throws Throwable {
        try {
            return (AccessToken) ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class).invoke(null, message);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static int getFBLoginFrom(String message) throws Throwable {
        try {
            // The target must return an Integer, which the cast unboxes.
            return (int) ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, Cocos2dxActivity.class).invoke(null, message, currentActivity);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static void setFBLoginFrom(String message, int from) throws Throwable {
        try {
            ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, int.class, Cocos2dxActivity.class).invoke(null, message, from, currentActivity);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static void shareFacebook(String link, String msg) throws Throwable {
        try {
            ReflectiveLoader.loadClass("o.JdRwLYdJ").getMethod("MkaZtama", String.class, String.class, CallbackManager.class, Cocos2dxActivity.class).invoke(null, link, msg, callbackManager, currentActivity);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static boolean isFacebookAppInstalled() throws Throwable {
        try {
            // The target receives the Facebook app's package name. Only a returned value of 1
            // counts as installed.
            return (int) ClassResolver.resolve("o.grCjZLRM").getMethod("MkaZtama", Context.class, String.class).invoke(null, currentActivity, "com.facebook.katana") == 1;
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static void logIAP(double price) {
        // Every purchase is logged in USD. BigDecimal.valueOf uses the double's shortest decimal
        // form, so 0.99 is logged as 0.99.
        appEventsLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("USD"));
    }

    public static void logEvent(String eventName, String params) {
        try {
            // Each value is added as a string through getString, so {"level":3} gives level="3".
            // If params cannot be parsed, the event is logged with no parameters.
            JSONObject jsonObject = new JSONObject(params);
            java.util.Iterator<String> keys = jsonObject.keys();
            Bundle bundle = new Bundle();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, jsonObject.getString(key));
            }
            appEventsLogger.logEvent(eventName, bundle);
        } catch (JSONException e) {
            appEventsLogger.logEvent(eventName);
        }
    }

    public static void logEvent(String eventName, double valueToSum, String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            java.util.Iterator<String> keys = jsonObject.keys();
            Bundle bundle = new Bundle();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, jsonObject.getString(key));
            }
            appEventsLogger.logEvent(eventName, valueToSum, bundle);
        } catch (JSONException e) {
            // Same fallback as above, but valueToSum is still reported.
            appEventsLogger.logEvent(eventName, valueToSum);
        }
    }

}
