/*
 * Shows the sounds as a two-column grid of tiles that all carry one picture, and each tile carries
 * the sound's name and a color. newInstance packs the sound list and picture id into the
 * arguments. onCreate reads them back and resolves the palette, and onCreateView attaches a
 * SoundAdapter that binds each tile. A tap on a tile goes to the listener set by setListener, if
 * there is one; the fragment itself plays nothing.
 */
package midetix.com.soundboard;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import midetix.com.androidfactory.AndroidFragment;
import midetix.com.androidfactory.R;

public class SoundboardFragment extends AndroidFragment {

	/**
	 * Palette of five colors, resolved in onCreate; tiles cycle through it by position.
	 */
	private int[] colors;
	private ArrayList<Sound> sounds;
	private static final String SOUNDS_KEY = "sounds";
	private static final String PICTURE_KEY = "picture";
	private SoundClickListener listener;
	private int pictureResourceId;

	/**
	 * Keeping the list and picture in the arguments rather than only in fields lets the framework
	 * hand them back when it recreates the fragment.
	 */
	public static SoundboardFragment newInstance(ArrayList<Sound> sounds, int pictureResourceId) {
		Bundle arguments = new Bundle();
		arguments.putSerializable(SOUNDS_KEY, sounds);
		arguments.putInt(PICTURE_KEY, pictureResourceId);
		SoundboardFragment fragment = new SoundboardFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unchecked cast: the arguments hold whatever list newInstance stored.
		sounds = (ArrayList<Sound>) getArguments().getSerializable(SOUNDS_KEY);
		pictureResourceId = getArguments().getInt(PICTURE_KEY);
		colors = new int[]{
				ContextCompat.getColor(getContext(), R.color.lightBrilliantGamboge),
				ContextCompat.getColor(getContext(), R.color.lightBrilliantRed),
				ContextCompat.getColor(getContext(), R.color.lightRose),
				ContextCompat.getColor(getContext(), R.color.vividOrange),
				ContextCompat.getColor(getContext(), R.color.luminousVividPurple)
		};
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_soundboard, container, false);
		RecyclerView recyclerViewSounds = view.findViewById(R.id.recyclerViewSounds);
		// Two columns, so sounds fill row by row: positions 0 and 1 share the first row.
		recyclerViewSounds.setLayoutManager(new GridLayoutManager(getContext(), 2));
		SoundAdapter adapter = new SoundAdapter();
		recyclerViewSounds.setAdapter(adapter);
		return view;
	}

	public class SoundAdapter extends RecyclerView.Adapter<SoundHolder> {

		@NonNull
		@Override
		public SoundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.template_sound, parent, false);
			return new SoundHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull SoundHolder holder, final int position) {
			holder.bind(sounds.get(position));
			// Colors repeat every five tiles, e.g. position 7 gives 7 % 5 = 2, the third color.
			int color = colors[position % colors.length];
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				RippleDrawable drawable = (RippleDrawable) getResources().getDrawable(R.drawable.ripple);
				// mutate gives this drawable its own state, so recoloring it does not change the
				// ripple on other tiles loaded from the same resource.
				drawable.mutate();
				// Assumes layer 0 of the ripple resource is a ColorDrawable; the cast fails
				// otherwise.
				ColorDrawable rippleColor = (ColorDrawable) drawable.getDrawable(0);
				rippleColor.setColor(color);
				holder.layout.setBackground(drawable);
			} else {
				holder.layout.setBackgroundColor(color);
			}
			holder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps made before setListener is called do nothing.
					if (listener != null) {
						listener.onSoundClicked(sounds.get(position));
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			return sounds.size();
		}
	}

	public class SoundHolder extends RecyclerView.ViewHolder {

		public TextView textViewName;
		public ImageView imageViewSoundPicture;
		public RelativeLayout layout;

		public SoundHolder(View itemView) {
			super(itemView);
			this.layout = itemView.findViewById(R.id.layoutSound);
			this.textViewName = itemView.findViewById(R.id.textViewSoundName);
			this.imageViewSoundPicture = itemView.findViewById(R.id.imageViewSoundPicture);
			// The picture is the same for every tile, so each holder sets it once here and bind
			// only changes the name.
			imageViewSoundPicture.setImageResource(pictureResourceId);
		}

		public void bind(Sound sound) {
			textViewName.setText(sound.getName());
		}
	}

	/**
	 * Callers set this after newInstance; it is not kept in the arguments, so a recreated fragment
	 * has no listener until one is set again.
	 */
	public void setListener(SoundClickListener listener) {
		this.listener = listener;
	}

	public interface SoundClickListener {
		void onSoundClicked(Sound sound);
	}
}
