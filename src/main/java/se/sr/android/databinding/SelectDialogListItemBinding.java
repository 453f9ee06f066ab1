/*
 * Binds the select_dialog_list_item layout, a ConstraintLayout row with a heading, a description
 * and a bottom divider. Callers either inflate a new row or bind an already inflated one, and both
 * paths go through bind. bind demands all three children and reports the first missing one by
 * resource name.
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

public final class SelectDialogListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are available on the divider without a
   * cast.
   */
  @NonNull
  public final View selectDialogListItemBottomDivider;

  @NonNull
  public final TextView selectDialogListItemDescription;

  @NonNull
  public final TextView selectDialogListItemHeading;

  private SelectDialogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectDialogListItemBottomDivider,
      @NonNull TextView selectDialogListItemDescription,
      @NonNull TextView selectDialogListItemHeading) {
    this.rootView = rootView;
    this.selectDialogListItemBottomDivider = selectDialogListItemBottomDivider;
    this.selectDialogListItemDescription = selectDialogListItemDescription;
    this.selectDialogListItemHeading = selectDialogListItemHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither supplies a parent nor attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row's own root is returned even when a parent is passed, because attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.select_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run divider, then description, then heading. A row lacking both description and
    // heading reports select_dialog_list_item_description, because the first failure leaves the
    // block.
    missingId: {
      id = R.id.select_dialog_list_item_bottom_divider;
      View selectDialogListItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogListItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.select_dialog_list_item_description;
      TextView selectDialogListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogListItemDescription == null) {
        break missingId;
      }

      id = R.id.select_dialog_list_item_heading;
      TextView selectDialogListItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogListItemHeading == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the row's root is
      // another type.
      return new SelectDialogListItemBinding((ConstraintLayout) rootView,
          selectDialogListItemBottomDivider, selectDialogListItemDescription,
          selectDialogListItemHeading);
    }
    // The resource name, in package:type/entry form, makes the exception readable instead of
    // showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
