package app.loader;

import g.vn.xplay.FacebookServiceAndroid;

/**
 * Reports a cancelled share with code 2 and no payload.
 */
class ShareCancelNotifier implements Runnable {
    final ShareSession owner;

    ShareCancelNotifier(ShareSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FacebookServiceAndroid.onFBSharedCallback(FacebookServiceAndroid.CD_CANCEL, null);
    }
}
