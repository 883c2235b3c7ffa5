/*
 * Reports a failed share to FacebookServiceAndroid.onFBSharedCallback with CD_ERROR and a null
 * second argument.
 */
package app.loader;

import g.vn.xplay.FacebookServiceAndroid;

class ShareErrorNotifier implements Runnable {
    final ShareCallback owner;

    ShareErrorNotifier(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FacebookServiceAndroid.onFBSharedCallback(FacebookServiceAndroid.CD_ERROR, null);
    }
}
