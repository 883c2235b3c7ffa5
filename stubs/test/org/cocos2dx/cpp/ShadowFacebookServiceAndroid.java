package org.cocos2dx.cpp;

import g.vn.xplay.FacebookServiceAndroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's C++ side, which implements FacebookServiceAndroid's native callbacks and
 * is not part of this project. Under Robolectric each callback is recorded in calls as text, such
 * as "onFBLogin(0, null, tag, token, 42)" with arrays written out, and printed.
 */
@Implements(FacebookServiceAndroid.class)
public class ShadowFacebookServiceAndroid {
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void onFBFriendListReturn(int from, String[] userFriendsFBIDs, String[] userFriendsFBUsername,
                                               String[] userFriendsAvatarUrls, String afterToken) {
        record("onFBFriendListReturn", from, userFriendsFBIDs, userFriendsFBUsername, userFriendsAvatarUrls, afterToken);
    }

    @Implementation
    protected static void onFBFriendInvited(int from, String[] fBIDs) {
        record("onFBFriendInvited", from, fBIDs);
    }

    @Implementation
    protected static void onFBLogin(int from, String error, String message, String sessionToken, String platformID) {
        record("onFBLogin", from, error, message, sessionToken, platformID);
    }

    @Implementation
    protected static void onFBLogout(int from) {
        record("onFBLogout", from);
    }

    @Implementation
    protected static void onFBSharedCallback(int status, String message) {
        record("onFBSharedCallback", status, message);
    }

    private static void record(String callback, Object... arguments) {
        String written = Arrays.deepToString(arguments);
        String call = callback + "(" + written.substring(1, written.length() - 1) + ")";
        System.out.println(call);
        calls.add(call);
    }
}
