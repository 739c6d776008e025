/*
 * Reveals the details screen's ad container only once an ad has loaded, sliding it in from the
 * bottom.
 */
package com.ixronix.nationalholiday;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class DetailsAdListener extends AdListener {
    final ActivityHolidayDetails details;

    DetailsAdListener(ActivityHolidayDetails details) {
        this.details = details;
    }

    @Override
    public void onAdLoaded() {
        // Relies on the layout placing ad_view directly inside a FrameLayout; any other parent
        // makes this cast fail.
        FrameLayout frameLayout = (FrameLayout) details.adView.getParent();
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.startAnimation(AnimationUtils.makeInChildBottomAnimation(details.adView.getContext()));
    }
}
