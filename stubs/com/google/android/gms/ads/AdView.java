// Stand-in for the ad network's banner view: ad services are not rebuilt here. It loads nothing
// and shows a plain placeholder box naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Here it extends TextView, while the real AdView is a ViewGroup.
 */
public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
		setText("Ad banner: " + adUnitId);
	}
}
