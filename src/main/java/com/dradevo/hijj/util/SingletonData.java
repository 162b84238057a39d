/*
 * Keeps one process-wide holder for the full and the selected Route lists, created lazily with the
 * application context so no activity is retained. Both lists are static, so the instance and
 * direct reads of selectedRoutes see the same data. Each list stays null until its setter runs.
 */
package com.dradevo.hijj.util;

import android.content.Context;

import com.dradevo.hijj.model.Route;

import java.util.ArrayList;

public class SingletonData {



    private Context context;

    private static SingletonData singletonData;

    private static ArrayList<Route> routes;

    public static ArrayList<Route> selectedRoutes;

    private SingletonData(Context context) {
        this.context = context;
    }


    public static SingletonData getInstance(Context context) {
        // Only the context from the first call is used; later calls return the existing instance
        // unchanged.
        return singletonData != null ? singletonData : (singletonData = new SingletonData(context.getApplicationContext()));

    }

    public ArrayList<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(ArrayList<Route> routes) {
        SingletonData.routes = routes;
    }

    public ArrayList<Route> getSelectedRoutes() {
        return selectedRoutes;
    }

    public void setSelectedRoutes(ArrayList<Route> selectedRoutes) {
        SingletonData.selectedRoutes = selectedRoutes;
    }
}
