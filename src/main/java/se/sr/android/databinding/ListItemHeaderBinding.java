/*
 * Binds a header row with title, description and editor texts plus an included layout,
 * header_categories, which becomes its own ButtonRoundImageTextSmallBinding. bind finds each child
 * in order and builds the nested holder as soon as its view is found. It constructs this holder
 * only after all four lookups succeed. Callers reach the included layout's views through the
 * headerCategories field rather than through a View.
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

public final class ListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonRoundImageTextSmallBinding headerCategories;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerEditor;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. It must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRoundImageTextSmallBinding headerCategories,
      @NonNull TextView headerDescription, @NonNull TextView headerEditor,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerCategories = headerCategories;
    this.headerDescription = headerDescription;
    this.headerEditor = headerEditor;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header_categories;
      // This child is fetched as a plain View because it is the root of an included layout, which
      // the next line wraps in its own binding.
      View headerCategories = ViewBindings.findChildViewById(rootView, id);
      if (headerCategories == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces
      // before header_description is checked.
      ButtonRoundImageTextSmallBinding binding_headerCategories = ButtonRoundImageTextSmallBinding.bind(headerCategories);

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.header_editor;
      TextView headerEditor = ViewBindings.findChildViewById(rootView, id);
      if (headerEditor == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ListItemHeaderBinding((ConstraintLayout) rootView, binding_headerCategories,
          headerDescription, headerEditor, headerTitle);
    }
    // id holds the last id assigned. For example, with header_editor missing the message names
    // header_editor, and header_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
