/*
 * Binds a loading row holding a ProgressBar and a caption TextView inside a ConstraintLayout root.
 * Each inflate overload hands the root to bind, which resolves the progress bar and then the text.
 * It builds the holder only when both exist; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the same ConstraintLayout the holder was built on.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingItemProgress;

  @NonNull
  public final TextView loadingItemText;

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form called with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the inflated root goes to bind. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_loading, parent, false);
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

  private ListItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingItemProgress, @NonNull TextView loadingItemText) {
    this.rootView = rootView;
    this.loadingItemProgress = loadingItemProgress;
    this.loadingItemText = loadingItemText;
  }

  @NonNull
  public static ListItemLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides the error: with both views absent, loading_item_progress is the one
      // reported.
      id = R.id.loading_item_progress;
      ProgressBar loadingItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingItemProgress == null) {
        break missingId;
      }

      id = R.id.loading_item_text;
      TextView loadingItemText = ViewBindings.findChildViewById(rootView, id);
      if (loadingItemText == null) {
        break missingId;
      }

      return new ListItemLoadingBinding((ConstraintLayout) rootView, loadingItemProgress,
          loadingItemText);
    }
    // getResourceName maps the numeric id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
