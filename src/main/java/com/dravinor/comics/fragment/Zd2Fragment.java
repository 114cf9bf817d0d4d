/*
 * Runs an audio page: a banner over the first five entries of AudioModel.getAudio, a horizontal
 * row from getAudio2, and a feed ad. A tap on either stores the audio, sets pendingAction to 1 and
 * calls showAd. lazyLoad then posts handlePendingAction, which for 1 opens SelectVideoActivity
 * with the audio's url. The fragment is registered on the default EventBus from initViews until
 * onDestroyView, and a StopEvent delivered on the main thread runs stopPlay.
 */
package com.dravinor.comics.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.dravinor.comics.activity.AudioActivity;
import com.dravinor.comics.activity.SelectVideoActivity;
import com.dravinor.comics.ad.AdFragment;
import com.dravinor.comics.adapter.AudioAdapter;
import com.dravinor.comics.adapter.BannerAudioAdapter;
import com.dravinor.comics.entity.AudioModel;
import com.dravinor.comics.entity.StopEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Zd2Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    /**
     * -1 means nothing is waiting and 0 opens nothing; 1 opens SelectVideoActivity for
     * selectedAudio, and any other value is passed to AudioActivity.start.
     */
    private int pendingAction = -1;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private AudioModel selectedAudio;
    private AudioAdapter adapter;

    private void handlePendingAction() {
        if (pendingAction != -1) {
            if (pendingAction == 0) {
                // 0 opens nothing.
            } else if (pendingAction != 1) {
                AudioActivity.start(context, pendingAction);
            } else {
                Intent intent = new Intent(getContext(), SelectVideoActivity.class);
                // selectedAudio must be set whenever pendingAction is 1, which both click handlers
                // do together.
                intent.putExtra("yinping", selectedAudio.url);
                intent.putExtra("flag", 13);
                intent.putExtra("title", "动漫配音");
                startActivity(intent);
            }
        }
        // Reset on every call so a stored action runs at most once.
        pendingAction = -1;
    }

    private void onAudioClick(BaseQuickAdapter quickAdapter, View view, int position) {
        selectedAudio = adapter.getItem(position);
        pendingAction = 1;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd2;
    }

    @Override
    protected void initViews() {
        // Needs at least five audio entries, or subList throws.
        banner.setAdapter(new BannerAudioAdapter(AudioModel.getAudio().subList(0, 5)));
        banner.setLoopTime(5000);
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener(new OnBannerListener<AudioModel>() {
            @Override
            public void OnBannerClick(AudioModel data, int position) {
                selectedAudio = data;
                pendingAction = 1;
                showAd();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new AudioAdapter(AudioModel.getAudio2());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onAudioClick(quickAdapter, view, position));
        showFeedAd(flFeed);
        // Paired with the unregister in onDestroyView; registering the same object twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Released only when the fragment itself is destroyed, not with its view.
        mediaPlayer.release();
        super.onDestroy();
    }


    @Override
    protected void lazyLoad() {
        flFeed.post(this::handlePendingAction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopPlay(StopEvent event) {
        onStop();
    }

}
