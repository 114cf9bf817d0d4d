package com.dravinor.comics.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.adapter.AudioAdapter;
import com.dravinor.comics.entity.AudioModel;

/**
 * The dubbing clips. Nothing reaches it yet: Zd2Fragment only opens it for actions other than 0
 * and 1, which nothing sets, so it only lists the clips.
 */
public class AudioActivity extends Activity {
    public static void start(Context context, int action) {
        context.startActivity(new Intent(context, AudioActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AudioAdapter(AudioModel.getAudio()));
        setContentView(list);
    }
}
