/*
 * Binds the select_news_row layout: a ConstraintLayout root containing an arrow image, a second
 * ConstraintLayout container and a text view. inflate hands its inflated root to bind. bind finds
 * the three views by ID in that order and throws a NullPointerException naming the first absent
 * ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class SelectNewsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout chooseLocalChannelContainer;

  @NonNull
  public final TextView chooseLocalChannelText;

  private SelectNewsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout chooseLocalChannelContainer,
      @NonNull TextView chooseLocalChannelText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chooseLocalChannelContainer = chooseLocalChannelContainer;
    this.chooseLocalChannelText = chooseLocalChannelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_news_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNewsRowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Reached only after arrow was found; id is updated first so a missing container is the one
      // reported.
      id = R.id.chooseLocalChannelContainer;
      ConstraintLayout chooseLocalChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocalChannelContainer == null) {
        break missingId;
      }

      id = R.id.chooseLocalChannelText;
      TextView chooseLocalChannelText = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocalChannelText == null) {
        break missingId;
      }

      return new SelectNewsRowBinding((ConstraintLayout) rootView, arrow,
          chooseLocalChannelContainer, chooseLocalChannelText);
    }
    // Uses rootView's resources to turn the last attempted ID into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
