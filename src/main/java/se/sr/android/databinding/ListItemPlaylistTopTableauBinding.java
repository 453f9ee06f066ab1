/*
 * Maps the list_item_playlist_top_tableau layout to a divider and a button. inflate produces the
 * view tree and calls bind. bind requires both children and casts the root to ConstraintLayout
 * only when building the result.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ListItemPlaylistTopTableauBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Button tableauButton;

  private ListItemPlaylistTopTableauBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Button tableauButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.tableauButton = tableauButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistTopTableauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistTopTableauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false. Attaching happens
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_playlist_top_tableau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistTopTableauBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The divider is checked before the button. If both are missing, the message names divider
    // only.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tableau_button;
      // The resource id is tableau_button; the field takes the name tableauButton. The found view
      // is cast to Button on assignment.
      Button tableauButton = ViewBindings.findChildViewById(rootView, id);
      if (tableauButton == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A missing child is reported before
      // a wrong root class would be.
      return new ListItemPlaylistTopTableauBinding((ConstraintLayout) rootView, divider,
          tableauButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
