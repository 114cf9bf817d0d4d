package ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network, which is not rebuilt here: it shows no ads. The interstitial closes
 * at once and the feed ad leaves its container as it is.
 */
public class AdNetwork {
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void showFeed(FrameLayout container) {
    }
}
