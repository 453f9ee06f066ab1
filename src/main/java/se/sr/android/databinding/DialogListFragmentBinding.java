/*
 * Binds a dialog layout that holds a header text, a RecyclerView and a button to typed fields.
 * Either inflate overload routes the new root into bind. bind looks up the three children in order
 * and throws with the first missing resource name, so a returned binding never has null fields.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button listDialogButton;

  @NonNull
  public final TextView listDialogHeader;

  /**
   * Only the view reference is held here; nothing in this code sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView listDialogRecyclerView;

  private DialogListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button listDialogButton, @NonNull TextView listDialogHeader,
      @NonNull RecyclerView listDialogRecyclerView) {
    this.rootView = rootView;
    this.listDialogButton = listDialogButton;
    this.listDialogHeader = listDialogHeader;
    this.listDialogRecyclerView = listDialogRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. attachToParent true triggers addView afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The IDs use underscores while the fields use camel case, so the R.id names differ from the
      // field names; for example, list_dialog_button maps to listDialogButton.
      id = R.id.list_dialog_button;
      Button listDialogButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (listDialogButton == null) {
        break missingId;
      }

      id = R.id.list_dialog_header;
      TextView listDialogHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listDialogHeader == null) {
        break missingId;
      }

      id = R.id.list_dialog_recyclerView;
      RecyclerView listDialogRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listDialogRecyclerView == null) {
        break missingId;
      }

      // Because the root is cast only after all lookups, a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new DialogListFragmentBinding((ConstraintLayout) rootView, listDialogButton,
          listDialogHeader, listDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
