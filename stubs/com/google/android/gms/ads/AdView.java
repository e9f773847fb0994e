// Stand-in for the Google Mobile Ads SDK: a banner that a layout inflates. No ad network is
// reachable and nobody listens to the banner, so a load stays unfilled and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, whereas the real banner requests and displays an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
