// Stand-in for Baidu's game SDK (no registry serves it): told when the player confirms the exit.
package com.baidu.gamesdk;

public interface OnGameExitListener {
    void onGameExit();
}
