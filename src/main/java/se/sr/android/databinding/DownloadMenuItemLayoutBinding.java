/*
 * Binds the download_menu_item_layout tree: a ConstraintLayout root holding a download icon, a
 * DownloadProgressMenuItemView, a FrameLayout holder and a text label. Callers either inflate,
 * which creates the tree and then binds it, or bind an existing root. Both routes check all four
 * children and throw rather than return a partial binding.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.components.DownloadProgressMenuItemView;

public final class DownloadMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dmivDownload;

  @NonNull
  public final DownloadProgressMenuItemView dmivInProgress;

  @NonNull
  public final FrameLayout downloadHolder;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public static DownloadMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params, while the add itself follows the caller's flag.
    View root = inflater.inflate(R.layout.download_menu_item_layout, parent, false);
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

  private DownloadMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dmivDownload,
      @NonNull DownloadProgressMenuItemView dmivInProgress, @NonNull FrameLayout downloadHolder,
      @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.dmivDownload = dmivDownload;
    this.dmivInProgress = dmivInProgress;
    this.downloadHolder = downloadHolder;
    this.downloadText = downloadText;
  }

  @NonNull
  public static DownloadMenuItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // The four lookups run in field order. id is set before each one, so a break leaves it naming
    // the missing child, for instance dmiv_in_progress when the icon was found but the progress
    // view was not.
    missingId: {
      id = R.id.dmiv_download;
      ImageView dmivDownload = ViewBindings.findChildViewById(rootView, id);
      if (dmivDownload == null) {
        break missingId;
      }

      id = R.id.dmiv_in_progress;
      // findChildViewById is generic, so its result is assigned straight to the custom view type.
      // A view with this id but of another class would fail at this assignment with
      // ClassCastException.
      DownloadProgressMenuItemView dmivInProgress = ViewBindings.findChildViewById(rootView, id);
      if (dmivInProgress == null) {
        break missingId;
      }

      id = R.id.download_holder;
      FrameLayout downloadHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadHolder == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DownloadMenuItemLayoutBinding((ConstraintLayout) rootView, dmivDownload,
          dmivInProgress, downloadHolder, downloadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
