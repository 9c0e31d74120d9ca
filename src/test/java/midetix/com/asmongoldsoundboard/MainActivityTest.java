/*
 * Robolectric tests that start MainActivity with the recording sound pool in place of the real
 * one. One test checks each tile's name, picture and repeating background color, then the banner
 * and the volume stream. The other checks that startup closed every loaded file and logged no
 * error. It then taps two tiles and checks which pool ids were played.
 */
package midetix.com.asmongoldsoundboard;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.FileDescriptor;
import java.util.Arrays;

import midetix.com.soundboard.RecordingSoundPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingSoundPool.class)
public class MainActivityTest {

	/**
	 * Expected tile names, in the order the tiles appear.
	 */
	private static final String[] NAMES = {"Low Hum", "Doorbell", "Beep", "Chirp", "Whistle", "Squeak"};
	/**
	 * There are five colors for six tiles, so the sixth tile (index 5) takes COLORS[0] again.
	 */
	private static final int[] COLORS = {R.color.lightBrilliantGamboge, R.color.lightBrilliantRed, R.color.lightRose,
			R.color.vividOrange, R.color.luminousVividPurple};

	@Test
	public void startShowsATilePerSoundAndTheBanner() {
		// setup runs create, start, resume and makes the activity visible, so the list lays out
		// its tiles.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RecyclerView tiles = activity.findViewById(R.id.recyclerViewSounds);
		// Only laid-out tiles are children, so this count holds only if all six fit on screen.
		assertEquals(NAMES.length, tiles.getChildCount());
		for (int i = 0; i < NAMES.length; i++) {
			View tile = tiles.getChildAt(i);
			assertEquals(NAMES[i], ((TextView) tile.findViewById(R.id.textViewSoundName)).getText().toString());
			ImageView picture = tile.findViewById(R.id.imageViewSoundPicture);
			assertEquals(R.drawable.asmongold, shadowOf(picture.getDrawable()).getCreatedFromResId());
			// The background is a ripple whose first layer is the plain color.
			ColorDrawable color = (ColorDrawable) ((RippleDrawable) tile.getBackground()).getDrawable(0);
			// The index is i modulo 5, so i = 5 expects lightBrilliantGamboge, as i = 0 does.
			assertEquals(activity.getColor(COLORS[i % COLORS.length]), color.getColor());
		}
		View banner = ((ViewGroup) activity.findViewById(R.id.layoutBannerAd)).getChildAt(0);
		// isShown is true only if the ad view and all its parents are visible.
		assertTrue(banner instanceof AdView && banner.isShown());
		// The volume keys are expected to change the media stream.
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	@Test
	public void tappingTilesPlaysTheirOwnSounds() {
		// These lists are static and shared with other tests, so they are emptied before launch.
		RecordingSoundPool.played.clear();
		RecordingSoundPool.loaded.clear();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// An invalid descriptor means each file passed to load was closed after loading.
		for (FileDescriptor file : RecordingSoundPool.loaded) {
			assertFalse(file.valid());
		}
		// The tag is the one AndroidUtils logs under, so this means startup logged no error.
		assertTrue(ShadowLog.getLogsForTag("AndroidFactory").isEmpty());
		RecyclerView tiles = controller.get().findViewById(R.id.recyclerViewSounds);
		tiles.getChildAt(1).performClick();
		tiles.getChildAt(4).performClick();
		// Ids are handed out in load order, so the second and fifth sounds have ids 2 and 5.
		assertEquals(Arrays.asList(2, 5), RecordingSoundPool.played);
		controller.pause().stop().destroy();
	}
}
