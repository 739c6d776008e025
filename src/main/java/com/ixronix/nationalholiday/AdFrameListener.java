package com.ixronix.nationalholiday;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class AdFrameListener extends AdListener {
    final MainActivity activity;

    AdFrameListener( MainActivity act )
    {
        activity = act;
    }

    /**
     * Shows the ad container with a slide-in animation once the ad has loaded.
     */
    @Override
    public void onAdLoaded()
    {
        // Assumes adView's parent is a FrameLayout. The frame is shown only after an ad has
        // loaded.
        FrameLayout frame = (FrameLayout)activity.adView.getParent();
        frame.setVisibility( View.VISIBLE );
        frame.startAnimation( AnimationUtils.makeInChildBottomAnimation( activity.adView.getContext() ));
    }
}
