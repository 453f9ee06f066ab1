/*
 * Wraps the root view inflated from the list_item_playlist_footer layout. The binding holds no
 * child views, so bind only checks the root for null and inflate needs no id lookups.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.sr.android.R;

public final class ListItemPlaylistFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemPlaylistFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, and the
    // parent can still supply layout params. Attaching then happens by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_playlist_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemPlaylistFooterBinding(rootView);
  }
}
