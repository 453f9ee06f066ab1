/*
 * Binds the my_page_placeholder layout, a ConstraintLayout root holding three views that are all
 * typed as TextView: description, headline and show_popular_programs_button. bind looks them up in
 * that order and builds the instance only when all three are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class MyPagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  /**
   * Declared as TextView, so whatever sits under show_popular_programs_button must extend
   * TextView, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextView showPopularProgramsButton;

  private MyPagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView headline,
      @NonNull TextView showPopularProgramsButton) {
    this.rootView = rootView;
    this.description = description;
    this.headline = headline;
    this.showPopularProgramsButton = showPopularProgramsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without layout params from a
   * parent and is left unattached.
   */
  @NonNull
  public static MyPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_page_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPagePlaceholderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means description, headline and
      // this view were all found.
      id = R.id.show_popular_programs_button;
      TextView showPopularProgramsButton = ViewBindings.findChildViewById(rootView, id);
      if (showPopularProgramsButton == null) {
        break missingId;
      }

      return new MyPagePlaceholderBinding((ConstraintLayout) rootView, description, headline,
          showPopularProgramsButton);
    }
    // The resource name of the missing id is looked up through the root's resources, so it
    // reflects the package the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
