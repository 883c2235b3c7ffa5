package app.loader;

import com.facebook.AccessToken;

import g.vn.xplay.FacebookServiceAndroid;

/**
 * Reports a successful login with code 0, the login tag, the token and the user id.
 */
class LoginSuccessNotifier implements Runnable {
    final LoginCallback owner;
    private final AccessToken accessToken;
    private final String loginTag;

    LoginSuccessNotifier(LoginCallback owner, AccessToken accessToken, String loginTag) {
        this.owner = owner;
        this.accessToken = accessToken;
        this.loginTag = loginTag;
    }

    @Override
    public void run() {
        FacebookServiceAndroid.onFBLogin(FacebookServiceAndroid.CD_SUCCESS, null, loginTag,
                accessToken.getToken(), accessToken.getUserId());
    }
}
