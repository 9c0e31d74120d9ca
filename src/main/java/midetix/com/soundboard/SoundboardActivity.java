/*
 * Base activity for a soundboard: on creation it reads the sound list from the sounds.xml asset,
 * loads it into a SoundPlayer and shows a fragment. Sound taps come back through onSoundClicked
 * and are played, and the player is released with the activity.
 */
package midetix.com.soundboard;

import android.media.AudioManager;
import android.os.Bundle;

import java.util.ArrayList;

import midetix.com.androidfactory.AndroidActivity;

public abstract class SoundboardActivity extends AndroidActivity implements SoundboardFragment.SoundClickListener {

	protected static final String XML_FILE = "sounds.xml";
	protected ArrayList<Sound> sounds;
	protected SoundPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Makes the hardware volume keys adjust the music stream that SoundPlayer plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		initializeBannerAd();
		// Runs before replaceFragment, since subclasses build the fragment from the sounds field.
		initializeSounds();
		replaceFragment();
	}

	private void initializeSounds() {
		sounds = new SoundLoaderService(getAssets()).loadSounds(XML_FILE);
		player = new SoundPlayer(this);
		player.loadSounds(sounds);
	}

	@Override
	public void onSoundClicked(Sound sound) {
		player.playSound(sound);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
