/*
 * Base for a channel's platform: the entrance builds it with the game activity, itself and the
 * channel settings, subclasses implement the six game calls, and the entrance calls onResume and
 * onPause, which here only log under the tag MjhPlatform.
 */
package com.milalor.sdk.sdkcomm;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/** What each channel's platform does for the game; {@link MjhJuheEntrance} creates it. */
public abstract class MjhPlatformAbstract {
    public enum UpLoadRoleType { CreateRole, EnterGame, LevelUp }

    /**
     * MjhJuheEntrance compares resuming and pausing activities with this field by identity, so
     * reassigning it changes which activity is followed.
     */
    protected Activity mAc;
    protected MjhJuheEntrance mJuheInstance;
    /** The channel settings, as read from m9juhe_cofig.json. */
    protected Map<String, Object> mParams;

    public MjhPlatformAbstract(Activity ac, MjhJuheEntrance juheInstance, Map<String, Object> params) {
        mAc = ac;
        mJuheInstance = juheInstance;
        mParams = params;
    }

    public abstract void Init();

    public abstract void Login();

    public abstract void Logout();

    public abstract void RoleStatic(UpLoadRoleType type, Map<String, Object> params);

    public abstract void Pay(Map<String, Object> params);

    public abstract void Quit();

    public void onResume(Activity ac) {
        Log.i("MjhPlatform", "onResume " + ac.getClass().getName());
    }

    public void onPause(Activity ac) {
        Log.i("MjhPlatform", "onPause " + ac.getClass().getName());
    }
}
