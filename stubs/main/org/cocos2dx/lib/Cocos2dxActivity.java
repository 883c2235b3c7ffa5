package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for cocos2d-x's Cocos2dxActivity. The engine is not part of this project, so there is
 * no GL thread: runOnGLThread runs the runnable at once on the calling thread.
 */
public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
