/*
 * Binds a layout whose root is itself a single ImageView, exposing that view both through getRoot
 * and as dottedMenuView.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.sr.android.R;

public final class EpisodeMenuItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dottedMenuView;

  private EpisodeMenuItemBinding(@NonNull ImageView rootView, @NonNull ImageView dottedMenuView) {
    this.rootView = rootView;
    this.dottedMenuView = dottedMenuView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ImageView itself comes back; attaching happens next only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.episode_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeMenuItemBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only check is that a view was given; a null argument
    // throws a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object; a root that is not an ImageView throws ClassCastException
    // here.
    ImageView dottedMenuView = (ImageView) rootView;

    return new EpisodeMenuItemBinding((ImageView) rootView, dottedMenuView);
  }
}
