package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics service: it sends nothing and only logs the calls when logging
 * is on. Maven Central serves the Flurry SDK (com.flurry.android:analytics, 12.1.0 to 13.1.0), but
 * no served version has FlurryAgent.init(Context, String), which ElamnApplication calls, so the
 * app's code does not compile against it.
 */
public final class FlurryAgent {

    private static boolean logEnabled;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String apiKey) {
        log("init");
    }

    public static void onStartSession(Context context) {
        log("start session");
    }

    public static void onEndSession(Context context) {
        log("end session");
    }

    private static void log(String what) {
        if (logEnabled) {
            Log.d("FlurryAgent", what);
        }
    }
}
