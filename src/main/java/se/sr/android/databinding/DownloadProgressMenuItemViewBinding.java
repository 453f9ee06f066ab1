/*
 * Exposes the circular progress bar and the done and stop images of
 * download_progress_menu_item_view under a RelativeLayout root. bind resolves the three children
 * in order. inflate reaches the same result by creating the tree first, so a binding exists only
 * when all three were found.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.components.progressviews.CircleProgressBar;

public final class DownloadProgressMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar dpmivCircleProgress;

  @NonNull
  public final ImageView dpmivDone;

  @NonNull
  public final ImageView dpmivStop;

  @NonNull
  public static DownloadProgressMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since the root is added to it by
    // hand right after.
    View root = inflater.inflate(R.layout.download_progress_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DownloadProgressMenuItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar dpmivCircleProgress, @NonNull ImageView dpmivDone,
      @NonNull ImageView dpmivStop) {
    this.rootView = rootView;
    this.dpmivCircleProgress = dpmivCircleProgress;
    this.dpmivDone = dpmivDone;
    this.dpmivStop = dpmivStop;
  }

  @NonNull
  public static DownloadProgressMenuItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the first absent
    // child. With dpmiv_done missing, the circle progress has already been found and dpmiv_stop is
    // never searched.
    missingId: {
      id = R.id.dpmiv_circle_progress;
      CircleProgressBar dpmivCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (dpmivCircleProgress == null) {
        break missingId;
      }

      id = R.id.dpmiv_done;
      ImageView dpmivDone = ViewBindings.findChildViewById(rootView, id);
      if (dpmivDone == null) {
        break missingId;
      }

      id = R.id.dpmiv_stop;
      ImageView dpmivStop = ViewBindings.findChildViewById(rootView, id);
      if (dpmivStop == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout root has another type.
      return new DownloadProgressMenuItemViewBinding((RelativeLayout) rootView,
          dpmivCircleProgress, dpmivDone, dpmivStop);
    }
    // Builds the message from the full resource name of the missing id rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
