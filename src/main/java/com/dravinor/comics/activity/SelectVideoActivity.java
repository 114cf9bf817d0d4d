package com.dravinor.comics.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The dubbing screen: the title it is opened with and the chosen clip's url (extra "yinping").
 */
public class SelectVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title") + "\n" + getIntent().getStringExtra("yinping"));
        setContentView(text);
    }
}
