/*
 * Binds a heading row whose LinearLayout root contains one TextView, episodeDividerText. Inflation
 * goes through bind, which finds that view or throws, so a constructed holder always carries a
 * non-null text view.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ListItemHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodeDividerText;

  @NonNull
  public static ListItemHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives this layout's root and not the parent.
    // Attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView episodeDividerText) {
    this.rootView = rootView;
    this.episodeDividerText = episodeDividerText;
  }

  @NonNull
  public static ListItemHeadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.episode_divider_text;
      TextView episodeDividerText = ViewBindings.findChildViewById(rootView, id);
      if (episodeDividerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has succeeded.
      return new ListItemHeadingBinding((LinearLayout) rootView, episodeDividerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
