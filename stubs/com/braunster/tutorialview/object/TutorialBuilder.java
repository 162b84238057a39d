package com.braunster.tutorialview.object;

import android.view.View;

/**
 * Replacement for the TutorialView library, which no package registry serves: collects one
 * tutorial's settings. This replacement shows the info text, in the given colours, size and
 * typeface, with a "got it" button; it shows no title, does not draw around the surrounded view,
 * animate or move the text, so those settings are taken and not used.
 */
public class TutorialBuilder {

    private final Tutorial tutorial = new Tutorial();

    public TutorialBuilder setTitle(String title) {
        return this;
    }

    public TutorialBuilder setViewToSurround(View view) {
        return this;
    }

    public TutorialBuilder setInfoText(String infoText) {
        tutorial.infoText = infoText;
        return this;
    }

    public TutorialBuilder setBackgroundColor(int color) {
        tutorial.backgroundColor = color;
        return this;
    }

    public TutorialBuilder setTutorialTextColor(int color) {
        tutorial.textColor = color;
        return this;
    }

    public TutorialBuilder setTutorialTextSize(int size) {
        tutorial.textSize = size;
        return this;
    }

    public TutorialBuilder setAnimationDuration(long duration) {
        return this;
    }

    /**
     * @param typeFaceName the name of a font file in the app's assets
     */
    public TutorialBuilder setTutorialTextTypeFaceName(String typeFaceName) {
        tutorial.typeFaceName = typeFaceName;
        return this;
    }

    public TutorialBuilder setTutorialInfoTextPosition(int position) {
        return this;
    }

    public TutorialBuilder setTutorialGotItPosition(int position) {
        return this;
    }

    public Tutorial build() {
        return tutorial;
    }
}
