/*
 * Reports a cancelled share to FacebookServiceAndroid.onFBSharedCallback with CD_CANCEL and a null
 * second argument.
 */
package app.loader;

import g.vn.xplay.FacebookServiceAndroid;

class ShareCancelNotifier implements Runnable {
    final ShareCallback owner;

    ShareCancelNotifier(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FacebookServiceAndroid.onFBSharedCallback(FacebookServiceAndroid.CD_CANCEL, null);
    }
}
