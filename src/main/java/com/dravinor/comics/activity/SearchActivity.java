/*
 * Lists the comics whose title contains the searched text and opens one when it is tapped.
 * onCreate reads the "text" extra and filters DataSource.getAll() in file order. It shows the
 * matches through a ModelListAdapter, and a tap passes the adapter's item at that position to
 * DetailActivity.start.
 */
package com.dravinor.comics.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.adapter.ModelListAdapter;
import com.dravinor.comics.entity.DataModel;
import com.dravinor.comics.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The comics whose title contains the text searched for; a tap opens one.
 */
public class SearchActivity extends Activity {
    public static void start(Context context, String text) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("text", text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("text");
        List<DataModel> found = new ArrayList<>();
        for (DataModel model : DataSource.getAll()) {
            // This is a plain, case-sensitive substring match. An empty text matches every comic,
            // and when nothing matches the list is left empty.
            if (model.title.contains(text)) {
                found.add(model);
            }
        }
        ModelListAdapter adapter = new ModelListAdapter();
        adapter.setNewInstance(found);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> DetailActivity.start(this, adapter.getItem(position)));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }
}
