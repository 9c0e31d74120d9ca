/*
 * Checks how sound loading fails. A missing sounds list gives an empty result and a logged error.
 * A sound whose asset is missing is logged, keeps a null id and is never played, yet it stays in
 * the player's list.
 */
package midetix.com.soundboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingSoundPool.class)
public class SoundLoadingTest {

	@Test
	public void aSoundsFileThatCannotBeReadIsLoggedAndGivesNoSounds() {
		ArrayList<Sound> sounds = new SoundLoaderService(RuntimeEnvironment.getApplication().getAssets()).loadSounds("missing.xml");
		assertTrue(sounds.isEmpty());
		// The message is "Could not read " followed by the file name, taken from the first entry
		// logged under the tag.
		assertEquals("Could not read missing.xml", ShadowLog.getLogsForTag("AndroidFactory").get(0).msg);
	}

	@Test
	public void aSoundWhoseFileIsMissingIsLoggedAndStaysSilent() {
		// This static list is shared with other tests, so it is emptied first.
		RecordingSoundPool.played.clear();
		Sound missing = new Sound("Gone", "missing.wav");
		SoundPlayer player = new SoundPlayer(RuntimeEnvironment.getApplication());
		player.loadSounds(new ArrayList<Sound>(Arrays.asList(missing)));
		// Playing a sound that never loaded must not reach the pool's play.
		player.playSound(missing);
		assertEquals("Could not load Gone (missing.wav)", ShadowLog.getLogsForTag("AndroidFactory").get(0).msg);
		assertNull(missing.getSoundId());
		assertTrue(RecordingSoundPool.played.isEmpty());
		// The failed sound is still kept in the list, not removed.
		assertEquals(Arrays.asList(missing), player.getSounds());
	}
}
