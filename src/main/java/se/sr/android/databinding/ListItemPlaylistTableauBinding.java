/*
 * Maps the list_item_playlist_tableau layout to typed fields. inflate creates the views and passes
 * the root to bind. bind looks up six children by id, and the root itself serves as item. All of
 * divider, image, liveTag, subTitle, superTitle and title are required, and any absent one stops
 * binding with an exception that names its id.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import se.sr.android.R;

public final class ListItemPlaylistTableauBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView liveTag;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  private ListItemPlaylistTableauBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundedImageView image, @NonNull ConstraintLayout item,
      @NonNull AppCompatTextView liveTag, @NonNull TextView subTitle, @NonNull TextView superTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.item = item;
    this.liveTag = liveTag;
    this.subTitle = subTitle;
    this.superTitle = superTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistTableauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistTableauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root. When attachToParent is
    // true, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.list_item_playlist_tableau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistTableauBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores its id before looking it up, so the break leaves id pointing at the failed
    // view. For example, with divider and image present but liveTag missing, the exception names
    // liveTag and the last three lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // item reuses the root and needs no lookup. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.liveTag;
      // The assignment casts the found view to AppCompatTextView. A view of another class with
      // this id raises ClassCastException rather than reaching the break.
      AppCompatTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.superTitle;
      TextView superTitle = ViewBindings.findChildViewById(rootView, id);
      if (superTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemPlaylistTableauBinding((ConstraintLayout) rootView, divider, image, item,
          liveTag, subTitle, superTitle, title);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
