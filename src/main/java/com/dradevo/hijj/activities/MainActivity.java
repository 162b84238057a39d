package com.dradevo.hijj.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradevo.hijj.R;
import com.dradevo.hijj.fragments.base.BaseFragment;
import com.dradevo.hijj.fragments.masarat.MasaratFragment;
import com.dradevo.hijj.fragments.slider.SliderFragment;
import com.dradevo.hijj.model.Route;
import com.dradevo.hijj.util.SingletonData;

import java.util.ArrayList;

/**
 * The main screen: the toolbar above the time line, on which the chosen routes are drawn, and the
 * drawer menu. The drawer's screens are added over the time line; the routes button opens the
 * routes chooser over it.
 */
public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, View.OnClickListener {

    private static final int[] ROUTE_IMAGES = {R.drawable.route_1, R.drawable.route_2, R.drawable.route_3,
            R.drawable.route_4, R.drawable.route_5, R.drawable.route_6, R.drawable.route_7, R.drawable.route_8,
            R.drawable.route_9, R.drawable.route_10, R.drawable.route_11, R.drawable.route_12, R.drawable.route_13,
            R.drawable.route_14, R.drawable.route_15, R.drawable.route_16, R.drawable.route_17};

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    /**
     * The routes button on the time line's toolbar.
     */
    public View forTutorial;
    private FrameLayout map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        map = (FrameLayout) findViewById(R.id.map);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.app_drawer_open, R.string.app_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Route N is switch N of the routes chooser.
        ArrayList<Route> routes = new ArrayList<>();
        for (int image : ROUTE_IMAGES) {
            routes.add(new Route(routeImage(image), routeImage(image)));
        }
        // A recreated activity keeps the chosen routes: each one is swapped for its new Route.
        ArrayList<Route> oldRoutes = SingletonData.getInstance(this).getRoutes();
        ArrayList<Route> selectedRoutes = SingletonData.getInstance(this).getSelectedRoutes();
        for (int i = 0; oldRoutes != null && selectedRoutes != null && i < selectedRoutes.size(); i++) {
            selectedRoutes.set(i, routes.get(oldRoutes.indexOf(selectedRoutes.get(i))));
        }
        SingletonData.getInstance(this).setRoutes(routes);

        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.slider_container, new SliderFragment()).commit();
        }
        fm.addOnBackStackChangedListener(this);
        // A recreated activity keeps the screen that was open; with none, it shows the time line.
        onBackStackChanged();
    }

    private ImageView routeImage(int image) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    /**
     * Back to the time line: closes every screen and the drawer, and shows the selected routes.
     */
    public void setTimeLine() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        drawerLayout.closeDrawer(Gravity.LEFT);

        toolbar.getMenu().clear();
        toolbar.setTitle(getResources().getString(R.string.app_slider_title_1));
        Button routesButton = new Button(this);
        routesButton.setText(R.string.app_routes);
        routesButton.setOnClickListener(this);
        forTutorial = routesButton;
        MenuItem routesItem = toolbar.getMenu().add(R.string.app_routes);
        routesItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        routesItem.setActionView(forTutorial);

        map.removeAllViews();
        ArrayList<Route> selectedRoutes = SingletonData.getInstance(this).getSelectedRoutes();
        if (selectedRoutes != null) {
            for (Route route : selectedRoutes) {
                map.addView(route.getRouteOneImage());
            }
        }
    }

    /**
     * Detaches the routes chooser when it is attached.
     */
    public void deAttachMasaratFragment() {
        Fragment masaratFragment = getSupportFragmentManager().findFragmentByTag("MasaratFragment");
        if (masaratFragment != null && !masaratFragment.isDetached()) {
            getSupportFragmentManager().beginTransaction().detach(masaratFragment).commit();
        }
    }

    /**
     * The routes button: opens the routes chooser over the time line, or closes it and shows the
     * time line.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment masaratFragment = fm.findFragmentByTag("MasaratFragment");
        if (masaratFragment == null) {
            fm.beginTransaction().add(R.id.fragment_container, new MasaratFragment(), "MasaratFragment").commit();
        } else if (masaratFragment.isDetached()) {
            fm.beginTransaction().attach(masaratFragment).commit();
        } else {
            deAttachMasaratFragment();
            setTimeLine();
        }
    }

    /**
     * Back closes the routes chooser like the routes button does; without it, Back closes the top
     * screen or leaves the app.
     */
    @Override
    public void onBackPressed() {
        Fragment masaratFragment = getSupportFragmentManager().findFragmentByTag("MasaratFragment");
        if (masaratFragment != null && !masaratFragment.isDetached()) {
            onClick(forTutorial);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Screens are added over each other, so the one on top sets the toolbar again when the one
     * above it is closed.
     */
    @Override
    public void onBackStackChanged() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            setTimeLine();
            return;
        }
        drawerLayout.closeDrawer(Gravity.LEFT);
        ((BaseFragment) fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName())).configureCurrentToolbar();
    }
}
