/*
 * Binds the progress bar layout: a FrameLayout root wrapping one MaterialProgressBar with id
 * compat_progress_bar, created through either inflate overload or by binding an existing view.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import se.sr.android.R;

public final class IndicatedProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialProgressBar compatProgressBar;

  private IndicatedProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialProgressBar compatProgressBar) {
    this.rootView = rootView;
    this.compatProgressBar = compatProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatedProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatedProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is handed to bind; addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.indicated_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatedProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required; if it is absent, id still holds R.id.compat_progress_bar and the
    // thrown message names it.
    missingId: {
      id = R.id.compat_progress_bar;
      MaterialProgressBar compatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (compatProgressBar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens only after the lookup succeeds, so a wrong root
      // type shows up as ClassCastException rather than the missing-id message.
      return new IndicatedProgressBarBinding((FrameLayout) rootView, compatProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
