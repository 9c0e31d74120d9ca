/*
 * Turns an XML list in the app's assets into Sound objects by streaming through it with a pull
 * parser. Only sound elements are kept, each with its name and path attributes. Read and parse
 * errors go to AndroidUtils' log and are never thrown to the caller.
 */
package midetix.com.soundboard;

import android.content.res.AssetManager;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import midetix.com.androidfactory.AndroidUtils;

/**
 * Reads the sounds listed in an assets XML file: &lt;sound name="..." path="..." /&gt; elements.
 */
public class SoundLoaderService {

	private AssetManager assets;

	public SoundLoaderService(AssetManager assets) {
		this.assets = assets;
	}

	/**
	 * A file that cannot be read or parsed is logged and gives the sounds read so far.
	 */
	public ArrayList<Sound> loadSounds(String fileName) {
		ArrayList<Sound> sounds = new ArrayList<Sound>();
		// Try-with-resources closes the asset stream on success and on failure alike.
		try (InputStream input = assets.open(fileName)) {
			XmlPullParser parser = Xml.newPullParser();
			// A null encoding leaves the parser to work out the encoding from the document itself.
			parser.setInput(input, null);
			// next() moves to the following event, so the loop ends at END_DOCUMENT.
			while (parser.next() != XmlPullParser.END_DOCUMENT) {
				if (parser.getEventType() == XmlPullParser.START_TAG && "sound".equals(parser.getName())) {
					// A missing attribute gives null, so a Sound can have a null name or path.
					sounds.add(new Sound(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "path")));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			AndroidUtils.error("Could not read " + fileName, e);
		}
		return sounds;
	}
}
