// Stand-in for the Cocos2d-x engine's activity: a plain Activity here, with no engine or GL view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    /** Runs the task later on the thread standing for the engine's GL thread: the main looper. */
    public void runOnGLThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
