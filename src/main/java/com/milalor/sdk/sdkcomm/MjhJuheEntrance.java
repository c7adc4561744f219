/*
 * Builds the channel platform for one game activity and keeps it in step with that activity. The
 * constructor copies every key of the asset m9juhe_cofig.json into a settings map, hands the map,
 * the activity and itself to PlatformSdk, then listens to the application's activity lifecycle,
 * passing on resume and pause of that activity only.
 */
package com.milalor.sdk.sdkcomm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galtavo.xyj.g.baidu.GetJsonDataUtil;
import com.milalor.sdk.insdk.PlatformSdk;
import com.milalor.sdk.sdkcomm.inf.MjhActionCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The game's way into the channel: made with the game's activity and callback, it creates the
 * platform from the channel settings and runs its onResume/onPause as that activity resumes or pauses.
 */
public class MjhJuheEntrance implements Application.ActivityLifecycleCallbacks {
    private final MjhActionCallBack mCallBack;
    private final MjhPlatformAbstract mPlatform;

    public MjhJuheEntrance(Activity ac, MjhActionCallBack callBack) {
        mCallBack = callBack;
        Map<String, Object> settings = new HashMap<String, Object>();
        try {
            // Text that is not a JSON object makes this constructor throw JSONException, which is
            // only printed, so the platform is still created, with an empty settings map.
            JSONObject json = new JSONObject(new GetJsonDataUtil().getJson(ac, "m9juhe_cofig.json"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values keep their parsed JSON types rather than becoming strings: a number stays
                // a Number and a nested object stays a JSONObject.
                settings.put(key, json.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // PlatformSdk receives this before mPlatform is assigned, so GetPlatform returns null
        // until this constructor returns.
        mPlatform = new PlatformSdk(ac, this, settings);
        // Registered last, so every callback finds mPlatform set; events from every activity of
        // the app arrive here.
        ac.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /** The platform's calls for the game: Init, Login, Logout, RoleStatic, Pay and Quit. */
    public MjhPlatformAbstract GetPlatform() {
        return mPlatform;
    }

    public MjhActionCallBack GetSdkCallUser() {
        return mCallBack;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == mPlatform.mAc) mPlatform.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == mPlatform.mAc) mPlatform.onPause(activity);
    }

    /**
     * Required by the interface; these events are not passed on to the platform.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
