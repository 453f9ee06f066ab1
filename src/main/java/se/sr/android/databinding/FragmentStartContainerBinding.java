/*
 * Binds a layout whose root is a FrameLayout and whose only named child is another FrameLayout
 * found by id. With one required view, bind skips the labelled block used elsewhere and checks the
 * single lookup directly, throwing with its resource name if the child is absent.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStartContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout startFragmentContainer;

  private FragmentStartContainerBinding(FrameLayout rootView, FrameLayout startFragmentContainer) {
    this.rootView = rootView;
    this.startFragmentContainer = startFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentStartContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStartContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root and startFragmentContainer are different views: the container is searched for among
   * the root's descendants, not taken from the root.
   */
  public static FragmentStartContainerBinding bind(View rootView) {
    FrameLayout startFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.start_fragment_container);
    if (startFragmentContainer == null) {
      // The name is resolved only on failure, so the successful path does no resource-name lookup.
      String missingId = rootView.getResources().getResourceName(R.id.start_fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a FrameLayout passes the child check
    // first and then fails with ClassCastException.
    return new FragmentStartContainerBinding((FrameLayout) rootView, startFragmentContainer);
  }
}
