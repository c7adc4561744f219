/*
 * Robolectric tests of PlatformSdk against the logging Baidu stub. Each test starts from
 * MainActivity, an entrance whose callback records every result type and parameter map in order,
 * and a platform that has already run Init. Results are read from the recorded lists, and what the
 * platform handed the SDK is read back from BDGameSDK log lines, whose text comes from the stubs'
 * toString methods.
 */
package com.milalor.sdk.insdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.galtavo.xyj.g.baidu.MainActivity;
import com.milalor.sdk.sdkcomm.MjhJuheEntrance;
import com.milalor.sdk.sdkcomm.MjhPlatformAbstract;
import com.milalor.sdk.sdkcomm.MjhPlatformAbstract.UpLoadRoleType;
import com.milalor.sdk.sdkcomm.inf.MjhActionCallBack.ActionCallBackType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformSdkTest {
    /**
     * Index 0 always holds Call_InitSuccess from setUp, so a test's first own result is at index
     * 1.
     */
    private final List<ActionCallBackType> calls = new ArrayList<ActionCallBackType>();
    private final List<Map<String, Object>> params = new ArrayList<Map<String, Object>>();
    private ActivityController<MainActivity> controller;
    private MjhJuheEntrance entrance;
    private MjhPlatformAbstract sdk;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        entrance = new MjhJuheEntrance(controller.get(), (type, p, msg) -> { calls.add(type); params.add(p); });
        sdk = entrance.GetPlatform();
        sdk.Init();
        // Clearing after Init drops the init lines, so sdkLog holds only what the test itself
        // causes.
        ShadowLog.clear();
    }

    private static List<String> sdkLog() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BDGameSDK")) lines.add(item.msg);
        return lines;
    }

    /**
     * pay_money is a string here, while Launch passes a Double; in the pay lines below 6.5 becomes
     * 650 cents.
     */
    private static final Map<String, Object> ORDER = Map.of("pay_money", "6.5", "goods_name", "gem",
            "goods_desc", "65 gems", "goods_id", "g65", "jh_bill_no", "JH7", "cp_ext", "ext");

    @Test
    public void initReportsSuccessAndRegistersListeners() {
        assertEquals(List.of(ActionCallBackType.Call_InitSuccess), calls);
        // The stub kept this listener when Init registered it; calling it stands in for the SDK's
        // event, and the test expects the platform to close the dialog.
        BDGameSDK.antiAddictionListener.onResponse(0, "", 0L);
        assertTrue(sdkLog().contains("anti-addiction dialog closed"));
    }

    @Test
    public void portraitFromSettingsAndOtherNumbersGiveLandscape() {
        // Each Init logs its setting line first and one more SDK line follows, so the second
        // setting line sits at index 2: portrait "1" gives PORTRAIT, "0" gives LANDSCAPE, and
        // appid "5" comes out as the number 5.
        new PlatformSdk(controller.get(), entrance, Map.of("appid", "5", "appkey", "k", "portrait", "1")).Init();
        new PlatformSdk(controller.get(), entrance, Map.of("appid", "5", "appkey", "k", "portrait", "0")).Init();
        List<String> log = sdkLog();
        assertEquals("init appID=5 appKey=k enableAds=false mode=ONLINE domain=RELEASE orientation=PORTRAIT", log.get(0));
        assertEquals("init appID=5 appKey=k enableAds=false mode=ONLINE domain=RELEASE orientation=LANDSCAPE", log.get(2));
    }

    @Test
    public void loginGivesUidAndTokenThenShowsFloatView() {
        sdk.Login();
        assertEquals(ActionCallBackType.Call_LoginSuccess, calls.get(1));
        // The stub makes a new random uid and token at each login, so they are compared with its
        // current values, not fixed text.
        assertEquals(BDGameSDK.getLoginUid(), params.get(1).get("uid"));
        assertEquals(BDGameSDK.getLoginAccessToken(), params.get(1).get("AccessToken"));
        assertFalse(BDGameSDK.getLoginUid().isEmpty());
        assertTrue(sdkLog().contains("float view shown"));
    }

    @Test
    public void accountErrorAndLoginCancelGiveLoginFai() {
        // Each code is used by one login only, since the stub sets it back to 0; the test expects
        // both to give Call_LoginFai and no float view.
        BDGameSDK.nextLoginCode = -21;
        sdk.Login();
        BDGameSDK.nextLoginCode = -20;
        sdk.Login();
        assertEquals(List.of(ActionCallBackType.Call_InitSuccess, ActionCallBackType.Call_LoginFai,
                ActionCallBackType.Call_LoginFai), calls);
        assertFalse(sdkLog().contains("float view shown"));
    }

    @Test
    public void logoutAndAccountSwitchGiveLogout() {
        sdk.Logout();
        // Codes 0 and 1 from the account-switch listener both give Call_LogoutSuccess, after the
        // one from Logout itself.
        BDGameSDK.changeAccountListener.onResponse(0, "", null);
        BDGameSDK.changeAccountListener.onResponse(1, "", null);
        assertEquals(List.of(ActionCallBackType.Call_InitSuccess, ActionCallBackType.Call_LogoutSuccess,
                ActionCallBackType.Call_LogoutSuccess), calls);
    }

    @Test
    public void sessionInvalidGivesLogoutAndHidesFloatView() {
        // Calling the kept session listener stands in for the SDK ending the session.
        BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
        assertEquals(ActionCallBackType.Call_LogoutSuccess, calls.get(1));
        assertTrue(sdkLog().contains("float view hidden"));
    }

    @Test
    public void enterGameReportsRoleAndOtherTypesReportNothing() {
        // role_level is a string and cp_server_id an int; the expected JSON shows level as the
        // number 12, region and server as the string "3", nick and role both the role name, and
        // power 1.
        Map<String, Object> role = Map.of("role_id", "r", "role_name", "Hero", "role_level", "12", "cp_server_id", 3);
        sdk.RoleStatic(UpLoadRoleType.LevelUp, role);
        assertTrue(sdkLog().isEmpty());
        sdk.RoleStatic(UpLoadRoleType.EnterGame, role);
        assertTrue(sdkLog().contains(
                "reportUserData {\"nick\":\"Hero\",\"role\":\"Hero\",\"region\":\"3\",\"server\":\"3\",\"level\":12,\"power\":1}"));
    }

    @Test
    public void payCarriesOrderWithPriceInCentsAndLoginUid() {
        sdk.Pay(ORDER);
        // No login has run yet, so the stub's uid is blank and the line ends at cpUid=; ratio is
        // always 10 here.
        assertTrue(sdkLog().contains("pay serial=JH7 product=65 gems cents=650 ratio=10 ext=ext cpUid="));
        sdk.Login();
        sdk.Pay(ORDER);
        assertTrue(sdkLog().contains("pay serial=JH7 product=65 gems cents=650 ratio=10 ext=ext cpUid=" + BDGameSDK.getLoginUid()));
        // The stub's pay answer is always not paid, so a count of two (init and login) shows the
        // platform reports no pay result through the callback.
        assertEquals(2, calls.size());
    }

    @Test
    public void quitConfirmsExit() {
        sdk.Quit();
        // The stub calls onGameExit at once, so Call_Confirm directly follows init.
        assertEquals(ActionCallBackType.Call_Confirm, calls.get(1));
    }

    @Test
    public void activityPauseAndResumeReachPlatformBaseFirst() {
        controller.pause().resume();
        List<String> lines = new ArrayList<String>();
        // The full log is filtered to both tags so their order can be compared: each MjhPlatform
        // line must come before the matching BDGameSDK call.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("MjhPlatform") || item.tag.equals("BDGameSDK")) lines.add(item.tag + " " + item.msg);
        }
        assertEquals(List.of("MjhPlatform onPause com.galtavo.xyj.g.baidu.MainActivity", "BDGameSDK onPause",
                "MjhPlatform onResume com.galtavo.xyj.g.baidu.MainActivity", "BDGameSDK onResume"), lines);
    }
}
