/*
 * Runs once when the application process starts. It maps the four default typeface slots to one
 * bundled font through FontsOverride, then starts Flurry analytics with logging off and the key
 * from Constants.
 */
package com.dradevo.hijj.util;

import android.app.Application;

import com.flurry.android.FlurryAgent;

public class ElamnApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        FontsOverride.setDefaultFont(this, "DEFAULT", "DINNextLTArabic-Light.ttf");
        FontsOverride.setDefaultFont(this, "MONOSPACE", "DINNextLTArabic-Light.ttf");
        FontsOverride.setDefaultFont(this, "SERIF", "DINNextLTArabic-Light.ttf");
        FontsOverride.setDefaultFont(this, "SANS_SERIF", "DINNextLTArabic-Light.ttf");


        // configure Flurry
        FlurryAgent.setLogEnabled(false);

        // init Flurry
        FlurryAgent.init(this, Constants.FLURRY_ID);
    }
}
