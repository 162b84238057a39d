/*
 * Common base for the app's fragments: it opens a Flurry analytics session in onStart and closes
 * it in onStop, and offers an empty toolbar hook that subclasses override. The streets list and
 * routes category are static, so every fragment instance reads and writes the same shared values.
 */
package com.dradevo.hijj.fragments.base;

import android.support.v4.app.Fragment;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

public class BaseFragment extends Fragment {
    private static ArrayList<String> streets;
    private static int routesCategory;

    public static int getRoutesCategory() {
        return routesCategory;
    }

    public static void setRoutesCategory(int routesCategory) {
        BaseFragment.routesCategory = routesCategory;
    }

    public static ArrayList<String> getStreets() {
        return streets;
    }

    public static void setStreets(ArrayList<String> streets) {
        BaseFragment.streets = streets;
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(getActivity());
    }

    @Override
    public void onStop() {

        FlurryAgent.onEndSession(getActivity());


        super.onStop();
    }

    public void configureCurrentToolbar() {

    }


}
