/*
 * Binds the share_view_player layout: a ConstraintLayout root with share and timestamp text views
 * and an included top bar exposed as a nested BottomsheetTopBinding. bind checks share, then
 * share_timestamp, then top_bar. It binds the include from the found view, and only then builds
 * this binding.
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

public final class ShareViewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shareTimestamp;

  /**
   * A nested binding rather than a View, so the top bar's own children are reached through it.
   */
  @NonNull
  public final BottomsheetTopBinding topBar;

  private ShareViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView share,
      @NonNull TextView shareTimestamp, @NonNull BottomsheetTopBinding topBar) {
    this.rootView = rootView;
    this.share = share;
    this.shareTimestamp = shareTimestamp;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view this layout's root, which bind needs to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.share_view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewPlayerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_timestamp;
      TextView shareTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (shareTimestamp == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing top_bar is reported here by its
      // ID before any nested binding is tried.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      BottomsheetTopBinding binding_topBar = BottomsheetTopBinding.bind(topBar);

      return new ShareViewPlayerBinding((ConstraintLayout) rootView, share, shareTimestamp,
          binding_topBar);
    }
    // If share is missing, id still equals R.id.share and the message names it; the later IDs are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
