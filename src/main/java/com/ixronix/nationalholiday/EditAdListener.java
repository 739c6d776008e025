/*
 * Shows the edit screen's ad container only once an ad has loaded, sliding it in from the bottom;
 * the ad view's parent must be a FrameLayout for the cast to hold.
 */
package com.ixronix.nationalholiday;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class EditAdListener extends AdListener {
	final ActivityHolidayEdit edit;
	
	EditAdListener(ActivityHolidayEdit edit) {
		this.edit = edit;
	}
	
    @Override
    public void onAdLoaded() {
        FrameLayout frameLayout = (FrameLayout) edit.adView.getParent();
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.startAnimation(AnimationUtils.makeInChildBottomAnimation(edit.adView.getContext()));
    }
}
