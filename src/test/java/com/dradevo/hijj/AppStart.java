package com.dradevo.hijj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevo.hijj.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: launches MainActivity with ElamnApplication,
 * as the launcher would, and prints what the main screen shows. Run it with
 * {@code mvn test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Toolbar: " + activity.toolbar.getTitle()
                + " [" + ((TextView) activity.forTutorial).getText() + "]");
        System.out.println("Drawer:");
        printTexts(activity.findViewById(R.id.slider_container));
        ViewGroup map = activity.findViewById(R.id.map);
        System.out.println("Routes on the time line: " + map.getChildCount());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
