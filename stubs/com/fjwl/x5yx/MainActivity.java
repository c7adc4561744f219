// Stand-in for the web-game shell's activity (no registry serves it): when created it asks
// Android for the permissions that GetPermissions() returns, and asks nothing when that is null.
package com.fjwl.x5yx;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

public class MainActivity extends Activity {
    protected String[] GetPermissions() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = GetPermissions();
        Log.i("x5yx", "permissions " + Arrays.toString(permissions));
        if (permissions != null) requestPermissions(permissions, 1);
    }
}
