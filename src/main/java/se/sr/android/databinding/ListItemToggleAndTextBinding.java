/*
 * Maps the list_item_toggle_and_text layout to a divider, a switch and a title. inflate creates
 * the views and calls bind. bind requires all three children inside a ConstraintLayout root and
 * throws naming the first absent one.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ListItemToggleAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View listItemToggleBottomDivider;

  @NonNull
  public final SwitchCompat listItemToggleSwitch;

  @NonNull
  public final TextView listItemToggleTitle;

  private ListItemToggleAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View listItemToggleBottomDivider, @NonNull SwitchCompat listItemToggleSwitch,
      @NonNull TextView listItemToggleTitle) {
    this.rootView = rootView;
    this.listItemToggleBottomDivider = listItemToggleBottomDivider;
    this.listItemToggleSwitch = listItemToggleSwitch;
    this.listItemToggleTitle = listItemToggleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemToggleAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemToggleAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned. The manual addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_toggle_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemToggleAndTextBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups go divider, switch, title. A missing switch stops the block before the title is
    // checked, and the message names listItemToggleSwitch.
    missingId: {
      id = R.id.listItemToggleBottomDivider;
      View listItemToggleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemToggleBottomDivider == null) {
        break missingId;
      }

      id = R.id.listItemToggleSwitch;
      // The found view is cast to SwitchCompat on assignment. Another class under this id throws
      // ClassCastException instead of the missing-view error.
      SwitchCompat listItemToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listItemToggleSwitch == null) {
        break missingId;
      }

      id = R.id.listItemToggleTitle;
      TextView listItemToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemToggleTitle == null) {
        break missingId;
      }

      // The root is cast only once all three children were found.
      return new ListItemToggleAndTextBinding((ConstraintLayout) rootView,
          listItemToggleBottomDivider, listItemToggleSwitch, listItemToggleTitle);
    }
    // The id left by the failing step becomes a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
