/*
 * A base activity that subclasses shape through getConfig and fill through createFragment.
 * onCreate inflates a layout with a fragment slot and a banner slot. replaceFragment puts a new
 * fragment in the first slot, and initializeBannerAd puts an ad view in the second when the config
 * asks for one. Neither is called from here, so a subclass calls them itself after super.onCreate,
 * because both look up views that exist only once the layout is set.
 */
package midetix.com.androidfactory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public abstract class AndroidActivity extends FragmentActivity {

	public static class ActivityConfig {
		public String adUnitId;
		public boolean hasBannerAds;
		public boolean hasFab;
		public boolean hasInterstitialAds;
	}

	protected abstract ActivityConfig getConfig();

	protected abstract Fragment createFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_android);
	}

	protected void replaceFragment() {
		// commit schedules the swap rather than running it at once, and each call asks
		// createFragment for a new fragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, createFragment()).commit();
	}

	/**
	 * Shows a banner below the content when the config asks for one.
	 */
	protected void initializeBannerAd() {
		ActivityConfig config = getConfig();
		if (config.hasBannerAds) {
			AdView adView = new AdView(this);
			adView.setAdUnitId(config.adUnitId);
			((ViewGroup) findViewById(R.id.layoutBannerAd)).addView(adView);
		}
	}
}
