/*
 * Loads sound assets into a SoundPool and plays them by the id the pool hands back. loadSounds
 * keeps the list and stores each pool id on its Sound, so that playSound can find it later.
 * release frees the pool, which ends the player's use.
 */
package midetix.com.soundboard;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import midetix.com.androidfactory.AndroidUtils;

public class SoundPlayer {

	private AssetManager assets;
	private SoundPool soundpool;
	/**
	 * Only one stream can play at once, so starting a sound while another is still playing makes
	 * the pool stop a stream to make room.
	 */
	private static final int MAX_SOUNDS = 1;
	private static final String SOUNDS_FOLDER = "sounds/";
	private List<Sound> sounds;

	public SoundPlayer(Context context) {
		assets = context.getAssets();
		sounds = new ArrayList<Sound>();
		soundpool = new SoundPool(MAX_SOUNDS, AudioManager.STREAM_MUSIC, 0);
	}

	public void loadSounds(ArrayList<Sound> sounds) {
		this.sounds.addAll(sounds);
		for (Sound s : sounds) {
			loadSound(s);
		}
	}

	private void loadSound(Sound sound) {
		AssetFileDescriptor assetFileDescriptor;
		try {
			// Paths are relative to the sounds/ folder in assets, e.g. a path of a.mp3 opens
			// sounds/a.mp3.
			assetFileDescriptor = assets.openFd(SOUNDS_FOLDER + sound.getPath());
			int soundId = soundpool.load(assetFileDescriptor, 1);
			sound.setSoundId(soundId);
			assetFileDescriptor.close();
		} catch (IOException e) {
			AndroidUtils.error("Could not load " + sound, e);
		}
	}

	public void playSound(Sound sound) {
		Integer id = sound.getSoundId();
		// The null check skips any sound that has no pool id.
		if (id != null) {
			// Full volume on both channels, priority 1, no loop (0) and normal speed (1).
			soundpool.play(id, 1, 1, 1, 0, 1);
		}
	}

	public void release() {
		soundpool.release();
	}

	public List<Sound> getSounds() {
		return sounds;
	}
}
