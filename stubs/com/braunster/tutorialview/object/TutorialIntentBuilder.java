package com.braunster.tutorialview.object;

import android.content.Context;
import android.content.Intent;

/**
 * Replacement for the TutorialView library, which no package registry serves: the intent that
 * opens TutorialActivity with one tutorial.
 */
public class TutorialIntentBuilder {

    private final Intent intent;

    public TutorialIntentBuilder(Context context) {
        intent = new Intent(context, TutorialActivity.class);
    }

    public TutorialIntentBuilder setTutorial(Tutorial tutorial) {
        intent.putExtra(TutorialActivity.INFO_TEXT, tutorial.infoText)
                .putExtra(TutorialActivity.BACKGROUND_COLOR, tutorial.backgroundColor)
                .putExtra(TutorialActivity.TEXT_COLOR, tutorial.textColor)
                .putExtra(TutorialActivity.TEXT_SIZE, tutorial.textSize)
                .putExtra(TutorialActivity.TYPE_FACE_NAME, tutorial.typeFaceName);
        return this;
    }

    public Intent getIntent() {
        return intent;
    }
}
