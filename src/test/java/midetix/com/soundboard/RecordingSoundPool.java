/*
 * Replaces SoundPool's native load and play in any Robolectric test that names this class in
 * @Config. The two static lists are shared by every pool and every test in the run, so each test
 * clears them first.
 */
package midetix.com.soundboard;

import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device's sound pool: each load gets its own id, counting from 1, and each
 * loaded file and each play is recorded.
 */
@Implements(SoundPool.class)
public class RecordingSoundPool extends ShadowSoundPool {

	public static final List<Integer> played = new ArrayList<Integer>();
	public static final List<FileDescriptor> loaded = new ArrayList<FileDescriptor>();
	/**
	 * This counter is kept per instance, so every new pool numbers its sounds from 1 again.
	 */
	private int lastId;

	@Implementation
	protected int _load(FileDescriptor fd, long offset, long length, int priority) {
		loaded.add(fd);
		// The pre-increment makes the first id 1, not 0.
		return ++lastId;
	}

	@Override
	@Implementation
	protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate, int playerId) {
		played.add(soundId);
		// The id is recorded first, and the call then passes on so ShadowSoundPool's own play
		// behaviour still runs.
		return super._play(soundId, leftVolume, rightVolume, priority, loop, rate, playerId);
	}
}
