/*
 * Supplies the concrete soundboard screen: it sets the ad options the base activity reads and
 * builds the grid fragment from the already loaded sounds, registering itself as listener so taps
 * reach the sound player.
 */
package midetix.com.asmongoldsoundboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import midetix.com.androidfactory.AndroidActivity;
import midetix.com.soundboard.SoundboardActivity;
import midetix.com.soundboard.SoundboardFragment;

public class MainActivity extends SoundboardActivity {
	@Override
	protected AndroidActivity.ActivityConfig getConfig() {
		AndroidActivity.ActivityConfig config = new AndroidActivity.ActivityConfig();
		config.adUnitId = "YOUR_AD_UNIT_ID";
		config.hasBannerAds = true;
		config.hasFab = false;
		config.hasInterstitialAds = false;
		return config;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected Fragment createFragment() {
		// Reads the sounds field that SoundboardActivity.initializeSounds fills; that field is
		// null until it has run.
		SoundboardFragment fragment = SoundboardFragment.newInstance(sounds, R.drawable.asmongold);
		fragment.setListener(this);
		return fragment;
	}

}
