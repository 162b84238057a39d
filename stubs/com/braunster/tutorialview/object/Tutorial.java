package com.braunster.tutorialview.object;

/**
 * Replacement for the TutorialView library, which no package registry serves: one tutorial's
 * settings, as TutorialBuilder collected them.
 */
public class Tutorial {

    String infoText;
    int backgroundColor;
    int textColor;
    int textSize;
    String typeFaceName;
}
