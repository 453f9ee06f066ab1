/*
 * Binds the tableau_item_layout layout. inflate creates the views and passes the root to bind,
 * which resolves the three text children by ID and wraps them with the ConstraintLayout root.
 * Callers read the public fields to fill in the item.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TableauItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tableauBroadcastTime;

  @NonNull
  public final TextView tableauDescription;

  @NonNull
  public final TextView tableauTitle;

  private TableauItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tableauBroadcastTime, @NonNull TextView tableauDescription,
      @NonNull TextView tableauTitle) {
    this.rootView = rootView;
    this.tableauBroadcastTime = tableauBroadcastTime;
    this.tableauDescription = tableauDescription;
    this.tableauTitle = tableauTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableauItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout parameters and adds the root afterwards if
   * attachToParent is set, so both paths end in the same bind call.
   */
  @NonNull
  public static TableauItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tableau_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableauItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tableau_description is missing, the break leaves id equal to
    // R.id.tableau_description, and tableau_title is never searched for.
    missingId: {
      id = R.id.tableau_broadcast_time;
      TextView tableauBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tableauBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tableau_description;
      TextView tableauDescription = ViewBindings.findChildViewById(rootView, id);
      if (tableauDescription == null) {
        break missingId;
      }

      id = R.id.tableau_title;
      TextView tableauTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableauTitle == null) {
        break missingId;
      }

      return new TableauItemLayoutBinding((ConstraintLayout) rootView, tableauBroadcastTime,
          tableauDescription, tableauTitle);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/tableau_description rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
