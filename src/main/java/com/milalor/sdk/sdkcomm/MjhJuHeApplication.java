package com.milalor.sdk.sdkcomm;

import android.app.Application;

/** The Application base of a channel build; the channel's own Application extends it. */
public class MjhJuHeApplication extends Application {
}
