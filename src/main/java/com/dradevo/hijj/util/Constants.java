/*
 * Groups preference key strings and the consecutive interval codes 1 to 5 in an interface, so
 * classes that import it or implement it can read them as constants.
 */
package com.dradevo.hijj.util;

/**
 * Commonly used constants.
 */
public interface Constants {


    /**
     * SharedPreferences file name
     */
    String SHARED_PREFERENCES = "shared_preferences";
    String IS_LANGUAGE_CHOOSED = "is_language_choosed";
    String CHOOSED_LANGUAGE = "choosed_language";
    String FLURRY_ID = "YOUR_FLURRY_API_KEY";

    String IS_TUTORIAL_1_SHOWED = "tutorial_1";
    String IS_TUTORIAL_2_SHOWED = "tutorial_2";
    String IS_TUTORIAL_3_SHOWED = "tutorial_3";
    String WEB_VIEW_URL = "web_view_url";


    String FRAGMENT_STATUS = "fragment_status";
    int FIRST_INTERVAL = 1;
    int SECOND_INTERVAL = 2;
    int THIRD_INTERVAL = 3;
    int FOURTH_INTERVAL = 4;
    int FIFTH_INTERVAL = 5;


}
