package app.loader;

import g.vn.xplay.FacebookServiceAndroid;

/**
 * Reports a failed login with code 1.
 */
class LoginErrorNotifier implements Runnable {
    final LoginCallback owner;

    LoginErrorNotifier(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FacebookServiceAndroid.onFBLogin(FacebookServiceAndroid.CD_ERROR);
    }
}
