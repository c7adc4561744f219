// Stand-in for the web-game shell's application part (no registry serves it): it only logs
// each lifecycle call that the app forwards to it.
package com.fjwl.x5yx;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class GameApplication {
    private static final String TAG = "x5yx";

    public GameApplication(Application app) { }

    public void attachBaseContext(Context base) { Log.i(TAG, "attachBaseContext"); }

    public void onCreate() { Log.i(TAG, "onCreate"); }

    public void onConfigurationChanged(Configuration newConfig) { Log.i(TAG, "onConfigurationChanged " + newConfig); }

    public void onTerminate() { Log.i(TAG, "onTerminate"); }
}
