/*
 * Holds a sound's display name and asset path, plus a pool id that stays null until loading sets
 * it.
 */
package midetix.com.soundboard;

import java.io.Serializable;

public class Sound implements Serializable {

	private String name;
	/**
	 * Relative to the assets' sounds folder.
	 */
	private String path;
	/**
	 * Set by SoundPlayer once the sound is loaded; null until then.
	 */
	private Integer soundId;

	public Sound(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public Integer getSoundId() {
		return soundId;
	}

	public void setSoundId(Integer soundId) {
		this.soundId = soundId;
	}

	@Override
	public String toString() {
		// For name Gone and path missing.wav this gives "Gone (missing.wav)", the form the load
		// error message shows.
		return name + " (" + path + ")";
	}
}
