/*
 * Binds the views of the program_list_item layout: a ConstraintLayout root holding a description
 * text, a rounded image and a title. Both inflate overloads pass the inflated root to bind. bind
 * looks up each child by ID in a fixed order, then either builds the binding with every view
 * present or throws an exception naming the first ID it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;

import se.sr.android.R;

public final class ProgramListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView programItemDescription;

  @NonNull
  public final RoundedImageView programItemImage;

  @NonNull
  public final TextView programItemTitle;

  private ProgramListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView programItemDescription, @NonNull RoundedImageView programItemImage,
      @NonNull TextView programItemTitle) {
    this.rootView = rootView;
    this.programItemDescription = programItemDescription;
    this.programItemImage = programItemImage;
    this.programItemTitle = programItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs. A parent, when one is given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.program_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // missing view. For example, if description and image are found but title is not, the error
    // names program_item_title.
    missingId: {
      id = R.id.program_item_description;
      TextView programItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (programItemDescription == null) {
        break missingId;
      }

      id = R.id.program_item_image;
      RoundedImageView programItemImage = ViewBindings.findChildViewById(rootView, id);
      if (programItemImage == null) {
        break missingId;
      }

      id = R.id.program_item_title;
      TextView programItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (programItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProgramListItemBinding((ConstraintLayout) rootView, programItemDescription,
          programItemImage, programItemTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
