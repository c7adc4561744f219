// Stand-in for Baidu's game SDK (no registry serves it): sends nothing, logs what each call is
// handed; pay always answers -30 (not paid). The listeners that init registers are kept.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
    private static final String TAG = "BDGameSDK";
    /** Login's next answer, changed by tests only; it goes back to 0 once used. */
    public static int nextLoginCode = 0;
    public static IResponse<Void> changeAccountListener;
    public static IResponse<Void> sessionInvalidListener;
    public static IResponse<Long> antiAddictionListener;
    private static String loginUid = "";
    private static String loginAccessToken = "";

    public static void init(Activity ac, BDGameSDKSetting setting, IResponse<Void> response) {
        Log.i(TAG, "init " + setting);
        response.onResponse(0, "init success", null);
    }

    public static void setSuspendWindowChangeAccountListener(Activity ac, IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void setAntiAddictionListener(IResponse<Long> listener) {
        antiAddictionListener = listener;
    }

    public static void queryGameUpdateInfo(Activity ac) {
        Log.i(TAG, "queryGameUpdateInfo");
    }

    /**
     * Answers at once, with no login page, and makes up a random uid and token; Baidu's SDK
     * answers only after the player logs in.
     */
    public static void login(IResponse<Void> response) {
        int code = nextLoginCode;
        nextLoginCode = 0;
        if (code == 0) {
            loginUid = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
            loginAccessToken = UUID.randomUUID().toString();
        }
        Log.i(TAG, "login answers " + code);
        response.onResponse(code, "login", null);
    }

    public static String getLoginUid() { return loginUid; }

    public static String getLoginAccessToken() { return loginAccessToken; }

    public static void queryLoginUserAuthenticateState(Activity ac, IResponse<Integer> response) {
        Log.i(TAG, "queryLoginUserAuthenticateState");
    }

    public static void logout() {
        loginUid = "";
        loginAccessToken = "";
        Log.i(TAG, "logout");
    }

    public static void showFloatView(Activity ac) { Log.i(TAG, "float view shown"); }

    public static void closeFloatView(Activity ac) { Log.i(TAG, "float view hidden"); }

    public static void forceCloseDialog(Activity ac) { Log.i(TAG, "anti-addiction dialog closed"); }

    public static void reportUserData(String data) { Log.i(TAG, "reportUserData " + data); }

    public static void pay(Activity ac, PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        Log.i(TAG, "pay " + order);
        response.onResponse(-30, "not paid", order);
    }

    /**
     * Calls onGameExit at once with no dialog, so the exit always counts as confirmed; Baidu's SDK
     * asks the player first.
     */
    public static void gameExit(Activity ac, OnGameExitListener listener) {
        Log.i(TAG, "gameExit confirmed");
        listener.onGameExit();
    }

    public static void onResume(Activity ac) { Log.i(TAG, "onResume"); }

    public static void onPause(Activity ac) { Log.i(TAG, "onPause"); }
}
