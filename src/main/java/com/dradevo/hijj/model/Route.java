/*
 * Holds up to three route ImageViews and hands them out to be placed in other layouts. Each plain
 * getter first detaches its view from any current parent, because a View can have only one parent
 * and adding an attached view elsewhere throws IllegalStateException. getRouteAccordingToDay skips
 * that step.
 */
package com.dradevo.hijj.model;

import android.view.ViewGroup;
import android.widget.ImageView;

public class Route {

    private ImageView routeOneImage;
    private ImageView routeTwoImage;
    private ImageView routeThreeImage;


    public Route(ImageView routeOneImage, ImageView routeTwoImage) {
        this.routeOneImage = routeOneImage;
        this.routeTwoImage = routeTwoImage;
    }

    public ImageView getRouteThreeImage() {

        // Requires setRouteThreeImage to have run first, since the constructor leaves this field
        // null.
        ViewGroup parent = (ViewGroup) routeThreeImage.getParent();
        if (parent != null) {
            parent.removeView(routeThreeImage);
        }

        return routeThreeImage;
    }

    public void setRouteThreeImage(ImageView routeThreeImage) {
        this.routeThreeImage = routeThreeImage;
    }

    public ImageView getRouteAccordingToDay(boolean isRouteOne) {

        // true returns the first image and false the second, still attached to any parent it has.
        return isRouteOne ? routeOneImage : routeTwoImage;


    }

    public ImageView getRouteOneImage() {

        ViewGroup parent = (ViewGroup) routeOneImage.getParent();
        if (parent != null) {
            parent.removeView(routeOneImage);
        }

        return routeOneImage;
    }

    public void setRouteOneImage(ImageView routeOneImage) {
        this.routeOneImage = routeOneImage;
    }

    public ImageView getRouteTwoImage() {

        ViewGroup parent = (ViewGroup) routeTwoImage.getParent();
        if (parent != null) {
            parent.removeView(routeTwoImage);
        }

        return routeTwoImage;
    }

    public void setRouteTwoImage(ImageView routeTwoImage) {
        this.routeTwoImage = routeTwoImage;
    }
}
