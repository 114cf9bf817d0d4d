/*
 * Shows a picture's name on the item_picture layout. Callers go through the static Companion
 * instance, whose start puts the name in the Intent under "picture". onCreate reads that extra
 * into tv_title, so the layout must hold that id.
 */
package com.dravinor.comics.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dravinor.comics.app.R;

/**
 * A picture to draw: its placeholder with its name.
 */
public class DrawActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, String picture) {
            context.startActivity(new Intent(context, DrawActivity.class).putExtra("picture", picture));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_picture);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("picture"));
    }
}
