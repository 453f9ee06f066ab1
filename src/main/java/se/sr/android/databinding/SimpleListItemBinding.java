/*
 * Binds the simple_list_item layout, a RelativeLayout root with a single required text view
 * exposed as simpleListText.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView simpleListText;

  private SimpleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView simpleListText) {
    this.rootView = rootView;
    this.simpleListText = simpleListText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // simple_list_text is the only lookup, so it is the only ID this method can report as
      // missing.
      id = R.id.simple_list_text;
      TextView simpleListText = ViewBindings.findChildViewById(rootView, id);
      if (simpleListText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new SimpleListItemBinding((RelativeLayout) rootView, simpleListText);
    }
    // Reached only through the break above, with id still set to simple_list_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
