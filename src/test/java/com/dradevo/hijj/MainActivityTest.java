/*
 * Robolectric tests that drive MainActivity as a user would: through its drawer entries, the
 * screens they stack, the routes chooser with its tutorials, and activity recreation. Each test
 * starts from a fresh activity with the shared route choice cleared. The helpers tapEntry and idle
 * open the drawer through the toolbar's navigation button and then run the main looper until
 * fragment transactions, delayed tasks and the drawer's slide have settled. Assertions read the
 * toolbar, the back stack, the map's children and the intents that Robolectric records.
 */
package com.dradevo.hijj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.braunster.tutorialview.object.TutorialActivity;

import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.fragments.slider.SliderFragment;
import com.dradevo.hijj.fragments.webview.MyWebViewFragment;
import com.dradevo.hijj.model.Route;
import com.dradevo.hijj.util.SingletonData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Drawer entry N is ENTRIES[N - 1]. Entry 1 returns to the time line, and entries 2 to 6 each
     * open a screen.
     */
    private static final int[] ENTRIES = {R.id.title_1_container, R.id.title_2_container, R.id.title_3_container,
            R.id.title_4_container, R.id.title_5_container, R.id.title_6_container};
    /**
     * Fragment tag of the screen opened by entry N, at TAGS[N - 2]. For example, entry 4 gives
     * TAGS[2], "PhoneNumberFragment".
     */
    private static final String[] TAGS = {"TrafficFragment", "InstructionFragment", "PhoneNumberFragment",
            "AboutFragment", "MyWebViewFragment"};
    /**
     * Toolbar title expected while entry N's screen is on top, at TITLES[N - 1]. Title 1 is the
     * one that setTimeLine sets.
     */
    private static final int[] TITLES = {R.string.app_slider_title_1, R.string.app_slider_title_2,
            R.string.app_slider_title_3, R.string.app_slider_title_4, R.string.app_slider_title_5,
            R.string.app_slider_title_6};

    /**
     * Kept so that rotate can recreate this same activity with its saved state.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentManager fm;

    @Before
    public void start() {
        // selectedRoutes is static and outlives each activity, so a choice from an earlier test in
        // the same JVM would otherwise be remapped and drawn on the map. With null, MainActivity's
        // remap loop does nothing.
        SingletonData.selectedRoutes = null;
        // setup runs onCreate with no saved state, so the slider is added, and onBackStackChanged
        // sees an empty stack and calls setTimeLine.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fm = activity.getSupportFragmentManager();
    }

    /** Rotates the screen: the activity is built again from its saved state. */
    private void rotate() {
        // The old instance is destroyed, so both activity and fm must be read again. The saved
        // state keeps the back stack and the chooser.
        activity = controller.recreate().get();
        fm = activity.getSupportFragmentManager();
        idle();
    }

    /** Opens the drawer with the toolbar's navigation button and taps an entry. */
    private void tapEntry(int entry) {
        // ActionBarDrawerToggle puts its navigation button on the toolbar as an ImageButton, and
        // clicking it toggles the drawer. The drawer must therefore be closed beforehand, or the
        // click closes it and the assert below fails.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
        activity.findViewById(ENTRIES[entry - 1]).performClick();
        idle();
    }

    private void idle() {
        // Advancing the clock by one second runs posted transactions and delayed tasks, such as a
        // tutorial due later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames, so the drawer's slide is ended by hand.
        activity.drawerLayout.computeScroll();
        // Runs what the ended slide queued, such as the drawer's open or closed callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title(int entry) {
        return activity.getString(TITLES[entry - 1]);
    }

    @Test
    public void startShowsToolbarAndDrawerInTheAssetFont() {
        // Typeface.DEFAULT must already have been swapped for a font made from the asset file, as
        // FontsOverride.setDefaultFont does. The test expects the shadow's family name to end with
        // that file's name.
        ShadowLegacyTypeface.FontDesc font = ((ShadowLegacyTypeface) shadowOf(Typeface.DEFAULT)).getFontDescription();
        assertTrue(font.getFamilyName(), font.getFamilyName().endsWith("DINNextLTArabic-Light.ttf"));
        assertEquals(title(1), activity.toolbar.getTitle().toString());
        assertTrue(fm.findFragmentById(R.id.slider_container) instanceof SliderFragment);
        assertNotNull(activity.findViewById(R.id.title_6_container));
    }

    @Test
    public void eachEntryOpensItsScreenOnceAndBackReturns() {
        // Screens are stacked, so after entry N the stack holds N - 1 entries: entry 2 gives 1,
        // entry 6 gives 5. Tapping the same entry again must leave the count unchanged.
        for (int entry = 2; entry <= 6; entry++) {
            tapEntry(entry);
            assertEquals(entry - 1, fm.getBackStackEntryCount());
            assertTrue(fm.findFragmentByTag(TAGS[entry - 2]).isVisible());
            assertEquals(title(entry), activity.toolbar.getTitle().toString());
            assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));

            tapEntry(entry);
            assertEquals(entry - 1, fm.getBackStackEntryCount());
            assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
        }
        // Back pops the web page, and onBackStackChanged lets entry 5's screen, now on top, set
        // title 5 again.
        activity.onBackPressed();
        idle();
        assertEquals(title(5), activity.toolbar.getTitle().toString());

        // Entry 1 pops the whole stack inclusively, and setTimeLine rebuilds the routes button.
        tapEntry(1);
        assertEquals(0, fm.getBackStackEntryCount());
        assertEquals(title(1), activity.toolbar.getTitle().toString());
        assertEquals(activity.getString(R.string.app_routes), ((TextView) activity.forTutorial).getText().toString());
    }

    @Test
    public void trafficListShowsRowsUnderTheirHeaders() {
        tapEntry(2);
        RecyclerView list = fm.findFragmentByTag("TrafficFragment").getView().findViewById(R.id.list);
        String[] titles = activity.getResources().getStringArray(R.array.app_traffic_titles);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[0], ((TextView) list.getChildAt(0).findViewById(R.id.phone_number_tile)).getText().toString());
        // Room for a header above the first row of each header, and none between rows under one header.
        assertTrue(list.getChildAt(0).getTop() > 0);
        assertEquals(list.getChildAt(0).getBottom(), list.getChildAt(1).getTop());
        // Relies on the resource arrays: rows 0 and 1 share a header, and row 2 starts a new one.
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(1).getBottom());
    }

    @Test
    public void webPageLoadsFollowsLinksInPlaceAndHidesProgress() {
        tapEntry(6);
        MyWebViewFragment fragment = (MyWebViewFragment) fm.findFragmentByTag("MyWebViewFragment");
        WebView webView = fragment.getView().findViewById(R.id.web_view);
        View progress = fragment.getView().findViewById(R.id.progress);
        // The start page that the web screen loads first.
        assertEquals("http://www.app-maker.example", shadowOf(webView).getLastLoadedUrl());

        // Below 100 percent the progress view stays visible; at 100 it is gone.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // True means the fragment's client handled the link itself, loading it into the same
        // WebView rather than handing it elsewhere.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://www.app-maker.example/hajj"));
        assertEquals("http://www.app-maker.example/hajj", shadowOf(webView).getLastLoadedUrl());

        // Detach and attach with commitNow destroy and rebuild the fragment's view synchronously.
        // The new WebView must reopen the last visited page, not the start page.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        WebView recreated = fragment.getView().findViewById(R.id.web_view);
        assertEquals("http://www.app-maker.example/hajj", shadowOf(recreated).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void phoneDirectoryGroupsRowsUnderTheirHeadersAndDials() {
        tapEntry(4);
        Fragment fragment = fm.findFragmentByTag("PhoneNumberFragment");
        RecyclerView list = fragment.getView().findViewById(R.id.list);
        // Raw cast, needed to reach getHeaderId and the header holder methods.
        StickyHeaderAdapter<RecyclerView.ViewHolder> adapter = (StickyHeaderAdapter<RecyclerView.ViewHolder>) list.getAdapter();
        String[] headers = activity.getResources().getStringArray(R.array.app_phone_numbers_headers);
        int rows = list.getAdapter().getItemCount();
        // Counts the groups seen so far, starting at -1 so that row 0 opens group 0. It expects a
        // group's id to equal its first position, as StickyTestAdapter computes it. For example,
        // headers A, A, B give ids 0, 0, 2, so the count rises at positions 0 and 2.
        int group = -1;
        for (int position = 0; position < rows; position++) {
            if (adapter.getHeaderId(position) == position) {
                group++;
            }
            // A fresh holder bound to any row of a group must show that group's header. So
            // app_phone_numbers_headers holds one entry per group, in list order.
            RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(list);
            adapter.onBindHeaderViewHolder(header, position);
            assertEquals("row " + position, headers[group], ((TextView) header.itemView).getText().toString());
        }
        // The number of groups must equal the number of headers, neither more nor fewer.
        assertEquals(headers.length - 1, group);

        // Gives null unless row 3 is laid out, so at least four rows must fit on the screen.
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        row.findViewById(R.id.item_container).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" followed by the number shown in the row.
        assertEquals("tel:" + ((TextView) row.findViewById(R.id.phone_number)).getText(), dial.getDataString());

        // After the view is rebuilt, the list must have the same row count, neither empty nor
        // doubled.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        assertEquals(rows, ((RecyclerView) fragment.getView().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** Shows the tutorial that the app started and closes it with "got it". */
    private void assertTutorialShown(int text) {
        // The tutorial arrives as a started intent. Building TutorialActivity from it shows the
        // text as child 0, and child 1 is the "got it" control that finishes it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(text), ((TextView) layout.getChildAt(0)).getText().toString());
        layout.getChildAt(1).performClick();
        assertTrue(tutorial.isFinishing());
    }

    /** The chooser's switches for these streets are on, and no other. */
    private void assertSwitchesOn(Fragment chooser, Integer... streets) {
        // Switch ids are looked up by name for streets 1 to 17. Street N is route N - 1 in
        // getRoutes.
        for (int street = 1; street <= 17; street++) {
            int id = activity.getResources().getIdentifier("street_" + street + "_switch", "id", activity.getPackageName());
            assertEquals("switch " + street, Arrays.asList(streets).contains(street), ((CompoundButton) chooser.getView().findViewById(id)).isChecked());
        }
    }

    @Test
    public void routesChooserKeepsTheChoiceAndTheTimeLineShowsIt() {
        // The preferences file where the shown tutorials are flagged.
        SharedPreferences preferences = activity.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE);
        ArrayList<Route> routes = SingletonData.getInstance(activity).getRoutes();
        // No chooser exists yet, so onClick adds one under the tag "MasaratFragment".
        activity.forTutorial.performClick();
        // A plain idle runs the add transaction but not delayed tasks, so the tutorial is not
        // started yet. The idle after it, which advances one second, starts it and sets its flag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment chooser = fm.findFragmentByTag("MasaratFragment");
        assertTrue(chooser.isVisible());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertTrue(preferences.getBoolean("tutorial_2", false));
        assertTutorialShown(R.string.app_tutorial_2_text);

        // The first street toggled starts tutorial 3.
        chooser.getView().findViewById(R.id.street_2_container).performClick();
        assertTrue(preferences.getBoolean("tutorial_3", false));
        assertTutorialShown(R.string.app_tutorial_3_text);
        chooser.getView().findViewById(R.id.street_5_container).performClick();
        // Routes are kept in the order chosen: street 2 is routes.get(1), and street 5 is
        // routes.get(4). Toggling street 2 again removes it.
        assertEquals(Arrays.asList(routes.get(1), routes.get(4)), SingletonData.getInstance(activity).getSelectedRoutes());
        chooser.getView().findViewById(R.id.street_2_container).performClick();
        assertEquals(Arrays.asList(routes.get(4)), SingletonData.getInstance(activity).getSelectedRoutes());
        // Once flagged, neither tutorial starts again.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the chooser attached, Back goes through onClick: the chooser is detached,
        // setTimeLine runs, and the activity stays open.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(chooser.isDetached());
        ViewGroup map = activity.findViewById(R.id.map);
        assertEquals(1, map.getChildCount());
        // The map must hold the very ImageView that the Route keeps, not a copy.
        assertSame(routes.get(4).getRouteAccordingToDay(true), map.getChildAt(0));

        // Going to a screen and back redraws the map. Because setTimeLine calls removeAllViews
        // first, the view is not added twice; Android refuses a child that already has a parent.
        tapEntry(2);
        tapEntry(1);
        assertEquals(1, map.getChildCount());
        assertSame(routes.get(4).getRouteAccordingToDay(true), map.getChildAt(0));

        // The same chooser instance is attached again, so the local chooser reference is still
        // valid.
        activity.forTutorial.performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertSwitchesOn(chooser, 5);
    }

    @Test
    public void rotationKeepsTheChosenRoutesAndTheOpenScreen() {
        // Opens the chooser and rotates before the one-second delay, so the tutorial is still
        // pending.
        activity.forTutorial.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rotated before the chooser's tutorial is due: the new chooser shows it, the old one does not.
        rotate();
        assertTutorialShown(R.string.app_tutorial_2_text);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Recreation restores the chooser as a new instance, found again by its tag.
        Fragment chooser = fm.findFragmentByTag("MasaratFragment");
        chooser.getView().findViewById(R.id.street_3_container).performClick();
        chooser.getView().findViewById(R.id.street_5_container).performClick();
        // The chooser is attached, so this click detaches it and shows the time line.
        activity.forTutorial.performClick();
        idle();

        // onCreate builds new Route objects and swaps each chosen route for the new one at the
        // same index. The routes list is therefore read again, and streets 3 and 5 map to indexes
        // 2 and 4.
        rotate();
        ArrayList<Route> routes = SingletonData.getInstance(activity).getRoutes();
        ViewGroup map = activity.findViewById(R.id.map);
        assertEquals(2, map.getChildCount());
        assertSame(routes.get(2).getRouteAccordingToDay(true), map.getChildAt(0));
        assertSame(routes.get(4).getRouteAccordingToDay(true), map.getChildAt(1));
        activity.forTutorial.performClick();
        idle();
        chooser = fm.findFragmentByTag("MasaratFragment");
        // The restored chooser must show the remapped choice.
        assertSwitchesOn(chooser, 3, 5);
        chooser.getView().findViewById(R.id.street_3_container).performClick();
        assertEquals(Arrays.asList(routes.get(4)), SingletonData.getInstance(activity).getSelectedRoutes());
        activity.forTutorial.performClick();
        idle();
        assertEquals(1, map.getChildCount());

        // The phone directory stays on the stack through rotation. onCreate's call to
        // onBackStackChanged lets it set title 4 again.
        tapEntry(4);
        rotate();
        assertTrue(fm.findFragmentByTag("PhoneNumberFragment").isVisible());
        assertEquals(title(4), activity.toolbar.getTitle().toString());
        // Popping the last screen empties the stack, so setTimeLine rebuilds the button and the
        // map. map is read again because rotation replaced the view.
        activity.onBackPressed();
        idle();
        assertEquals(title(1), activity.toolbar.getTitle().toString());
        assertEquals(activity.getString(R.string.app_routes), ((TextView) activity.forTutorial).getText().toString());
        map = activity.findViewById(R.id.map);
        assertEquals(1, map.getChildCount());
        assertSame(SingletonData.getInstance(activity).getRoutes().get(4).getRouteAccordingToDay(true), map.getChildAt(0));
    }
}
