package com.braunster.tutorialview.object;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement for the TutorialView library, which no package registry serves: shows a tutorial's
 * info text in its colours, size and asset typeface, and closes on "got it".
 */
public class TutorialActivity extends Activity {

    static final String INFO_TEXT = "info_text";
    static final String BACKGROUND_COLOR = "background_color";
    static final String TEXT_COLOR = "text_color";
    static final String TEXT_SIZE = "text_size";
    static final String TYPE_FACE_NAME = "type_face_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(intent.getIntExtra(BACKGROUND_COLOR, 0));

        Typeface typeface = intent.getStringExtra(TYPE_FACE_NAME) == null ? Typeface.DEFAULT
                : Typeface.createFromAsset(getAssets(), intent.getStringExtra(TYPE_FACE_NAME));
        TextView infoText = new TextView(this);
        infoText.setText(intent.getStringExtra(INFO_TEXT));
        infoText.setTextColor(intent.getIntExtra(TEXT_COLOR, 0));
        infoText.setTextSize(intent.getIntExtra(TEXT_SIZE, 0));
        infoText.setTypeface(typeface);
        infoText.setGravity(Gravity.CENTER);
        layout.addView(infoText);

        Button gotIt = new Button(this);
        gotIt.setText("got it");
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(gotIt);
        setContentView(layout);
    }
}
