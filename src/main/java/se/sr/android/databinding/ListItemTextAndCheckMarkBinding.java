/*
 * Maps the list_item_text_and_check_mark layout to an image view, a text view and a divider.
 * inflate creates the views and defers to bind. bind requires all three children under a
 * ConstraintLayout root and throws for the first one not found.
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

public final class ListItemTextAndCheckMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemCheckMarkImageview;

  @NonNull
  public final TextView listItemCheckMarkText;

  @NonNull
  public final View listItemToggleBottomDivider;

  private ListItemTextAndCheckMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemCheckMarkImageview, @NonNull TextView listItemCheckMarkText,
      @NonNull View listItemToggleBottomDivider) {
    this.rootView = rootView;
    this.listItemCheckMarkImageview = listItemCheckMarkImageview;
    this.listItemCheckMarkText = listItemCheckMarkText;
    this.listItemToggleBottomDivider = listItemToggleBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextAndCheckMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextAndCheckMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root itself. attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_text_and_check_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextAndCheckMarkBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Order is image view, text, divider. With the text and divider both missing, id holds
    // R.id.listItemCheckMarkText at the break and the exception names it.
    missingId: {
      id = R.id.listItemCheckMarkImageview;
      ImageView listItemCheckMarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckMarkImageview == null) {
        break missingId;
      }

      id = R.id.listItemCheckMarkText;
      TextView listItemCheckMarkText = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckMarkText == null) {
        break missingId;
      }

      id = R.id.listItemToggleBottomDivider;
      // The divider is taken as a plain View, so any view class with this id is accepted.
      View listItemToggleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemToggleBottomDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ListItemTextAndCheckMarkBinding((ConstraintLayout) rootView,
          listItemCheckMarkImageview, listItemCheckMarkText, listItemToggleBottomDivider);
    }
    // Resolves the id from the failed step to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
