/*
 * Lists the results a channel platform can report and the one method that delivers each, with a
 * parameter map and a message.
 */
package com.milalor.sdk.sdkcomm.inf;

import java.util.Map;

/** The game's callback: the channel platform reports each result through it. */
public interface MjhActionCallBack {
    enum ActionCallBackType {
        Call_InitSuccess,
        Call_LoginSuccess,
        Call_LoginFai,
        Call_LogoutSuccess,
        Call_Confirm
    }

    void ActionCallBack(ActionCallBackType type, Map<String, Object> params, String msg);
}
