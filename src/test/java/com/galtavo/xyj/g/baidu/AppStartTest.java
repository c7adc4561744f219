/*
 * Robolectric checks of app start-up and of the asset reader. The first test launches
 * MainActivity, confirms the running Application is a GameApplication, reads the x5yx log for the
 * three lifecycle calls forwarded to the shell, and checks the two permissions the activity asked
 * for. The second expects an absent asset to read as an empty string rather than throw.
 */
package com.galtavo.xyj.g.baidu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launchForwardsToShellAndAsksConfigPermissions() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApplication);
        // Robolectric makes no configuration change on its own, so the test calls this to make the
        // forwarded onConfigurationChanged appear in the log.
        app.onConfigurationChanged(new Configuration());
        String shellLog = ShadowLog.getLogsForTag("x5yx").toString();
        for (String call : new String[] {"attachBaseContext", "onCreate", "onConfigurationChanged"}) {
            assertTrue(call, shellLog.contains(call));
        }
        assertArrayEquals(new String[] {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void missingAssetReadsAsEmpty() {
        assertEquals("", new GetJsonDataUtil().getJson(RuntimeEnvironment.getApplication(), "missing.json"));
    }
}
