/*
 * Shows one comic as plain text: start packs the DataModel into the Intent under "model" as a
 * Serializable, and onCreate reads it back and puts its title and category, one per line, into a
 * single TextView that fills the screen.
 */
package com.dravinor.comics.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dravinor.comics.entity.DataModel;

/**
 * A comic's title and category.
 */
public class DetailActivity extends Activity {
    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("model", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        TextView text = new TextView(this);
        text.setText(model.title + "\n" + model.category);
        setContentView(text);
    }
}
