/*
 * Posted to the GL thread by LoginCallback after a cancelled login; reports CD_CANCEL to
 * FacebookServiceAndroid.onFBLogin.
 */
package app.loader;

import g.vn.xplay.FacebookServiceAndroid;

class LoginCancelNotifier implements Runnable {
    final LoginCallback owner;

    LoginCancelNotifier(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FacebookServiceAndroid.onFBLogin(FacebookServiceAndroid.CD_CANCEL);
    }
}
