/*
 * Maps the list_item_playlist_tableau_future layout, which has no image or live tag, to typed
 * fields. inflate produces the views and bind resolves divider, subTitle, superTitle and title by
 * id. The ConstraintLayout root is also exposed as item. Binding either returns a complete object
 * or throws, naming the first absent view.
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

public final class ListItemPlaylistTableauFutureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  private ListItemPlaylistTableauFutureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout item, @NonNull TextView subTitle,
      @NonNull TextView superTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.item = item;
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
  public static ListItemPlaylistTableauFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistTableauFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The optional attach is done by
    // hand afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_playlist_tableau_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistTableauFutureBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks run as divider, subTitle, superTitle, title, and the first failure wins. If subTitle
    // and title are both missing, id holds R.id.subTitle at the break, and title is not looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Between the divider and subTitle lookups, the root is cast and reused as item. A root of
      // another class throws ClassCastException at this point.
      ConstraintLayout item = (ConstraintLayout) rootView;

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

      return new ListItemPlaylistTableauFutureBinding((ConstraintLayout) rootView, divider, item,
          subTitle, superTitle, title);
    }
    // Converts the id left by the failed step into its resource name, so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
