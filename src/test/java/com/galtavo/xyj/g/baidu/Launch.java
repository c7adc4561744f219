/*
 * A runnable walk-through rather than a check: it asserts nothing and, with ShadowLog sent to
 * standard output, prints what happens as Android starts the app and as the game then uses the
 * channel. It runs MainActivity through the full setup, prints the Application and activity
 * classes and the permissions asked, then builds the entrance and calls every platform method
 * once, each result printed by the lambda. The closing pause and resume pass through the lifecycle
 * callbacks that the entrance registered.
 */
package com.galtavo.xyj.g.baidu;

import static org.robolectric.Shadows.shadowOf;

import com.milalor.sdk.sdkcomm.MjhJuheEntrance;
import com.milalor.sdk.sdkcomm.MjhPlatformAbstract;
import com.milalor.sdk.sdkcomm.MjhPlatformAbstract.UpLoadRoleType;

import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the app as Android does, then plays the web game's part. `mvn -q test -Dtest=Launch` */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @BeforeClass
    public static void showLog() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        // getLastRequestedPermission is null when the activity asked for nothing, hence the none
        // case.
        System.out.println("permissions asked: " + (asked == null ? "none" : Arrays.toString(asked.requestedPermissions)));

        MjhPlatformAbstract sdk = new MjhJuheEntrance(activity,
                (type, params, msg) -> System.out.println("game got " + type + " " + params)).GetPlatform();
        sdk.Init();
        sdk.Login();
        sdk.RoleStatic(UpLoadRoleType.EnterGame, Map.of("role_id", "r1", "role_name", "Hero", "role_level", 12, "cp_server_id", 3));
        sdk.Pay(Map.of("pay_money", 6.5, "goods_name", "gem", "goods_desc", "65 gems", "goods_id", "g65",
                "jh_bill_no", "JH0001", "cp_ext", "ext1"));
        sdk.Quit();
        sdk.Logout();
        controller.pause().resume();
    }
}
