/*
 * An empty shared base for fragments that adds nothing to Fragment.
 */
package midetix.com.androidfactory;

import android.support.v4.app.Fragment;

public abstract class AndroidFragment extends Fragment {
}
