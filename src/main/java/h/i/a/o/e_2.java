package h.i.a.o;

import android.content.Context;

/**
 * Display units.
 */
public class e_2 {
    /**
     * The pixels for dp at the display's density, rounded.
     */
    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
