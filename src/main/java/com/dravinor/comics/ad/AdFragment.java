package com.dravinor.comics.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dravinor.comics.base.BaseFragment;

import ads.AdNetwork;

/**
 * A page that shows ads: an interstitial before it opens what was tapped, a feed ad in its
 * container.
 */
public abstract class AdFragment extends BaseFragment {
    protected void showAd() {
        AdNetwork.showInterstitial(activity, this::lazyLoad);
    }

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.showFeed(container);
    }

    protected void showTip(View view, String text) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
