/*
 * Binds R.layout.compat_seek_bar, whose root is a FrameLayout, to a seek bar and a progress view.
 * Inflating goes through bind, which finds both children by ID, and the private constructor stores
 * them with the root.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.components.progressviews.CompatProgressBar;
import se.sr.android.views.components.progressviews.CompatSeekBar;

public final class CompatSeekBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the nested CompatSeekBar.InnerSeekBar, so the view with ID compat_seek_bar must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CompatSeekBar.InnerSeekBar compatSeekBar;

  @NonNull
  public final CompatProgressBar compatSeekProgress;

  private CompatSeekBarBinding(@NonNull FrameLayout rootView,
      @NonNull CompatSeekBar.InnerSeekBar compatSeekBar,
      @NonNull CompatProgressBar compatSeekProgress) {
    this.rootView = rootView;
    this.compatSeekBar = compatSeekBar;
    this.compatSeekProgress = compatSeekProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.compat_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // The seek bar is searched first. If it is missing, the progress view is never looked up and
    // id still names compat_seek_bar.
    missingId: {
      id = R.id.compat_seek_bar;
      CompatSeekBar.InnerSeekBar compatSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (compatSeekBar == null) {
        break missingId;
      }

      id = R.id.compat_seek_progress;
      CompatProgressBar compatSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (compatSeekProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups have succeeded.
      return new CompatSeekBarBinding((FrameLayout) rootView, compatSeekBar, compatSeekProgress);
    }
    // id names the first missing view, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
