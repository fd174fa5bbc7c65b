/*
 * An empty abstract Fragment base that ImageFragment, and through it VideoFragment, extends.
 */
package app.status.core.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
