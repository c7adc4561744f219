// Stand-in for Baidu's game SDK (no registry serves it): a result callback.
package com.baidu.gamesdk;

public interface IResponse<T> {
    void onResponse(int resultCode, String resultDesc, T extraData);
}
