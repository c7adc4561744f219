/*
 * Forwards each lifecycle callback it overrides to an embedded com.fjwl.x5yx.GameApplication,
 * always after the MjhJuHeApplication superclass has handled it.
 */
package com.galtavo.xyj.g.baidu;

import android.content.Context;
import android.content.res.Configuration;

import com.milalor.sdk.sdkcomm.MjhJuHeApplication;

public class GameApplication extends MjhJuHeApplication
{
	/**
	 * Created during field initialisation, so it already exists when attachBaseContext and
	 * onCreate forward to it.
	 */
	com.fjwl.x5yx.GameApplication x5App = new com.fjwl.x5yx.GameApplication(this);

	@Override
	public void onCreate()
	{
		super.onCreate();
		x5App.onCreate();
	}


	@Override
	public void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
		x5App.attachBaseContext(base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		x5App.onConfigurationChanged(newConfig);
	}

	@Override
	public void onTerminate()
	{
		super.onTerminate();
		x5App.onTerminate();
	}
}
