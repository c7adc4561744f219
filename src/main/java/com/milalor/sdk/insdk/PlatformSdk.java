/*
 * Adapts BDGameSDK to the MjhPlatformAbstract interface and reports results back through
 * mJuheInstance.GetSdkCallUser().ActionCallBack using the Call_* types. Init configures and starts
 * the SDK from mParams and registers the listeners that report account switches and session loss,
 * so it runs before the other calls. Login, Logout, RoleStatic, Pay and Quit each map onto the
 * matching SDK call. mUid, set by a successful login, is the state shared with Pay.
 */
package com.milalor.sdk.insdk;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.milalor.sdk.sdkcomm.MjhJuheEntrance;
import com.milalor.sdk.sdkcomm.MjhPlatformAbstract;
import com.milalor.sdk.sdkcomm.inf.MjhActionCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformSdk extends MjhPlatformAbstract {
    private static String TAG ="baidu";
    /**
     * Empty until a login succeeds; Pay passes it to the SDK as the CP uid.
     */
    private String  mUid = "";
    public PlatformSdk(Activity ac, MjhJuheEntrance juheInstance, Map<String, Object> params) {
        super(ac, juheInstance, params);
    }
    @Override
    public void Init() {
        // appid, appkey and portrait must all be present with parseable values; a missing key
        // throws NullPointerException and a bad number throws NumberFormatException, aborting Init
        // before the SDK is set up.
        long appid = Long.parseLong(mParams.get("appid").toString());
        String appkey = mParams.get("appkey").toString();
        int portrait = Integer.parseInt(mParams.get("portrait").toString());

        BDGameSDKSetting setting = new BDGameSDKSetting();
        setting.setAppID(appid);
        setting.setAppKey(appkey);
        setting.setEnableAds(false);// 是否开启广告接口
        setting.setMode(BDGameSDKSetting.SDKMode.ONLINE);
        setting.setDomain(BDGameSDKSetting.Domain.RELEASE);
        setting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
        // A portrait value of 1 keeps portrait, and any other value, such as 0 or 2, switches to
        // landscape.
        if (portrait == 1){
            setting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
        } else {
            setting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
        }
        //android获取初始化结果
        BDGameSDK.init(mAc, setting, new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // Only result 0 sends Call_InitSuccess; -10 is only logged, and any other code is
                // ignored.
                if (resultCode == -10){ //初始化失败
                    Log.i(TAG,"baidu init failed");
                } else if (resultCode == 0) { //初始化成功
                    Log.i(TAG,"baidu init success");
                    mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_InitSuccess,null,null);
                }
            }
        });

        //用于接收切换账号通知和退出通知的回调
        BDGameSDK.setSuspendWindowChangeAccountListener(mAc, new IResponse<Void>() {
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                switch (resultCode) {
                    // Result 0 from the floating window's account switch is sent as
                    // Call_LogoutSuccess, so the caller treats an account switch as a logout.
                    case 0:
                        mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_LogoutSuccess,null,null);
                        break;
                    default:
                        break;
                }
            }
        });

        //用于接收session invalid回调（登陆验证）
        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                switch (resultCode) {
                    case 0:
                        //session失效
                        mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_LogoutSuccess,null,null);
                        // Closes the floating view that Login shows after success, because the
                        // session is no longer valid.
                        BDGameSDK.closeFloatView(mAc);
                        break;
                    default:
                        break;
                }
            }
        });

        //防沉迷信息回调
        BDGameSDK.setAntiAddictionListener(new IResponse<Long>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, Long extraData) {
                //长时间使用后，SDK会弹出防沉迷警告窗口，回调该方法表示脱离防沉迷系统
                BDGameSDK.forceCloseDialog(mAc);
            }

        });

        //查询游戏更新信息
        BDGameSDK.queryGameUpdateInfo(mAc) ;
    }

    @Override
    public void Login() {
        BDGameSDK.login(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // Both -21 and -20 end in Call_LoginFai, and any other code sends nothing to the
                // caller.
                if (resultCode == 0) {
                    //登录成功
                    mUid = BDGameSDK.getLoginUid();
                    String accessToken = BDGameSDK.getLoginAccessToken();
                    Map<String,Object> userParams = new HashMap<String, Object>();
                    userParams.put("uid",mUid);
                    userParams.put("AccessToken",accessToken);
                    // The caller receives the uid and token under the keys uid and AccessToken.
                    mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_LoginSuccess,userParams,null);
                    //异步获取用户的认证状态。
                    BDGameSDK.queryLoginUserAuthenticateState(mAc,null);
                    BDGameSDK.showFloatView(mAc);
                    Log.i(TAG,"baidu login success " + mUid);
                } else if(resultCode == -21) {
                    //登录失败（帐户出错，一般指百度帐户出错）
                    Log.i(TAG,"baidu login failed");
                    mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_LoginFai,null,null);
                } else if (resultCode == -20){
                    Log.i(TAG,"baidu init cancle");
                    //登录取消.
                    mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_LoginFai,null,null);
                }
            }
        });
    }

    @Override
    public void Logout() {
        BDGameSDK.logout();
        // Call_LogoutSuccess is sent as soon as logout() returns, without waiting for any SDK
        // result.
        mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_LogoutSuccess,null,null);
    }

    @Override
    public void RoleStatic(UpLoadRoleType type, Map<String, Object> params) {
        // Each key is read before the type check, so every call needs them; a non-String role_id
        // or role_name throws ClassCastException, and a missing or non-numeric level or server id
        // throws while parsing.
        String  role_id = (String) params.get("role_id");
        String  role_name = (String) params.get("role_name");//角色名称
        int  role_level = Integer.parseInt(params.get("role_level").toString()); //角色等级
        int  cp_server_id = Integer.parseInt(params.get("cp_server_id").toString());//区服id
        // Only EnterGame reports to the SDK, and every other UpLoadRoleType does nothing after the
        // parsing above.
        if (type == UpLoadRoleType.EnterGame) {
            JSONObject data = new JSONObject();
            try {
                data.put("nick", role_name);//昵称；
                data.put("role", role_name);//游戏角色名称。
                data.put("region", ""+cp_server_id);//游戏区服。
                data.put("server", ""+cp_server_id);//安全环境监测，区服字段，未更改。
                data.put("level", role_level);//游戏角色等级。
                // Power is always reported as 1.
                data.put("power", 1);//游戏角色战力。
                BDGameSDK.reportUserData(data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void Pay(Map<String, Object> params) {
        //游戏币、商品数据类型双方定接口文档 以下参数是必须传过来的参数
        double pay_money = Double.parseDouble(params.get("pay_money").toString());//订单最终实际玩家支付的金额（元）可能打过折，传0.1支付一块
        String goods_name = params.get("goods_name").toString();// 游戏体系内的物品单位 比如 游戏币，房卡，钻石等
        String goods_desc = params.get("goods_desc").toString();//  支付的物品名称，比如 10个游戏币，1个房卡等
        String goods_id = params.get("goods_id").toString();// 购买的商品的id
        String jh_bill_no = params.get("jh_bill_no").toString();// SDK系统这里生成的订单号，请务必把这个订单号作为SDK支付接口中的订单号传进去
        String cp_ext = params.get("cp_ext").toString();//自定义透传数据


        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCooperatorOrderSerial(jh_bill_no);
        payOrderInfo.setProductName(goods_desc);
        // Rounding avoids double error: 0.29 yuan gives 0.29*100 = 28.999999999999996, which
        // truncates to 28 but rounds to 29 cents, while 6.0 gives 600.
        payOrderInfo.setTotalPriceCent(Math.round(pay_money*100)); //设置此次消费的金额，以分为单位
        payOrderInfo.setRatio(10);
        payOrderInfo.setExtInfo(cp_ext);//设置CP自定义信息
        payOrderInfo.setCpUid(mUid);//设置自定义uid

        BDGameSDK.pay(mAc, payOrderInfo, null, new IResponse<PayOrderInfo>() {
            public void onResponse(int resultCode,
                                   String resultDesc, PayOrderInfo orderInfo) {
                // Every result is only logged, and no ActionCallBack is sent from here for any
                // code.
                switch (resultCode) {
                    case 0:
                        //支付成功
                        Log.i(TAG,"baidu pay success");
                        break;
                    case -31:
                        //支付失败（订单创建失败）
                        Log.i(TAG,"baidu pay fail");
                        break;
                    case -30:
                        //支付取消
                        Log.i(TAG,"baidu pay cancle");
                        break;
                    case -32:
                        //订单已提交，支付结果未知（比如：已经在请求中，或者是已经支付确待输入密码）
                        Log.i(TAG,"baidu pay sub");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void Quit() {
        BDGameSDK.gameExit(mAc, new OnGameExitListener() {

            @Override
            public void onGameExit() {
                //此时可以执行游戏的退出逻辑
                mJuheInstance.GetSdkCallUser().ActionCallBack(MjhActionCallBack.ActionCallBackType.Call_Confirm,null,null);
            }
        });
    }
    @Override
    public void onResume(Activity ac) {
        super.onResume(ac);
        // The SDK is told of the resume after the superclass has handled it, and onPause below
        // follows the same order.
        BDGameSDK.onResume(ac);
    }
    @Override
    public void onPause(Activity ac) {
        super.onPause(ac);
        BDGameSDK.onPause(ac);
    }


}
