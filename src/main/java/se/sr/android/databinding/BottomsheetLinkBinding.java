/*
 * Gives callers typed, non-null handles to the root, the chevron image and the text of the
 * bottomsheet_link layout, so they do not look views up by id. Both inflate overloads build the
 * view tree and pass it to bind. bind checks the required children in a fixed order and either
 * constructs the holder or throws a NullPointerException naming the first id it could not find.
 * The holder cannot change once built, and container and getRoot() return the same root object.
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

public final class BottomsheetLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static BottomsheetLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View}.
   * @param rootView the view at the root of the layout
   * @return the view binding for the provided view
   * @throws NullPointerException if a required child view is missing
   * @throws ClassCastException if the view's type does not match the expected type
   */
  @NonNull
  public static BottomsheetLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child, so the message below names
    // it.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.link_chevron;
      ImageView linkChevron = ViewBindings.findChildViewById(rootView, id);
      if (linkChevron == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BottomsheetLinkBinding((ConstraintLayout) rootView, container, linkChevron,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BottomsheetLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView linkChevron, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.linkChevron = linkChevron;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView linkChevron;

  @NonNull
  public final TextView text;
}
