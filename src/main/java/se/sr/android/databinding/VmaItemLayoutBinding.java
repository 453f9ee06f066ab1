/*
 * Binds the vma_item_layout layout, a LinearLayout root with eleven required children. These are
 * title, date and description texts, a link area with its image, and a sound area with header,
 * title, description, image and image container. inflate creates the tree, and bind resolves all
 * eleven by ID in alphabetical field order, throwing on the first one absent. The object only
 * holds references and sets no content.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VmaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vmaDate;

  @NonNull
  public final TextView vmaDescription;

  /**
   * vmaLink and vmaSound are RelativeLayout groups, but their inner views are found from the root,
   * not from these groups, so the lookups work whatever the nesting.
   */
  @NonNull
  public final RelativeLayout vmaLink;

  @NonNull
  public final ImageView vmaLinkImage;

  @NonNull
  public final RelativeLayout vmaSound;

  @NonNull
  public final TextView vmaSoundDescription;

  @NonNull
  public final TextView vmaSoundHeader;

  @NonNull
  public final ImageView vmaSoundImage;

  @NonNull
  public final RelativeLayout vmaSoundImageContainer;

  @NonNull
  public final TextView vmaSoundTitle;

  @NonNull
  public final TextView vmaTitle;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups succeed; every
   * field is then non-null.
   */
  private VmaItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vmaDate,
      @NonNull TextView vmaDescription, @NonNull RelativeLayout vmaLink,
      @NonNull ImageView vmaLinkImage, @NonNull RelativeLayout vmaSound,
      @NonNull TextView vmaSoundDescription, @NonNull TextView vmaSoundHeader,
      @NonNull ImageView vmaSoundImage, @NonNull RelativeLayout vmaSoundImageContainer,
      @NonNull TextView vmaSoundTitle, @NonNull TextView vmaTitle) {
    this.rootView = rootView;
    this.vmaDate = vmaDate;
    this.vmaDescription = vmaDescription;
    this.vmaLink = vmaLink;
    this.vmaLinkImage = vmaLinkImage;
    this.vmaSound = vmaSound;
    this.vmaSoundDescription = vmaSoundDescription;
    this.vmaSoundHeader = vmaSoundHeader;
    this.vmaSoundImage = vmaSoundImage;
    this.vmaSoundImageContainer = vmaSoundImageContainer;
    this.vmaSoundTitle = vmaSoundTitle;
    this.vmaTitle = vmaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no container
   * to resolve against.
   */
  @NonNull
  public static VmaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. The root is added to it
   * afterwards when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static VmaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vma_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmaItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if vmaLink is absent, the first two lookups succeed, the third sets id to
    // R.id.vmaLink and breaks, and the later eight never run. The message then names vmaLink even
    // if vmaTitle is missing too.
    missingId: {
      id = R.id.vmaDate;
      TextView vmaDate = ViewBindings.findChildViewById(rootView, id);
      if (vmaDate == null) {
        break missingId;
      }

      id = R.id.vmaDescription;
      TextView vmaDescription = ViewBindings.findChildViewById(rootView, id);
      if (vmaDescription == null) {
        break missingId;
      }

      id = R.id.vmaLink;
      RelativeLayout vmaLink = ViewBindings.findChildViewById(rootView, id);
      if (vmaLink == null) {
        break missingId;
      }

      id = R.id.vmaLinkImage;
      ImageView vmaLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (vmaLinkImage == null) {
        break missingId;
      }

      id = R.id.vmaSound;
      RelativeLayout vmaSound = ViewBindings.findChildViewById(rootView, id);
      if (vmaSound == null) {
        break missingId;
      }

      id = R.id.vmaSoundDescription;
      TextView vmaSoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (vmaSoundDescription == null) {
        break missingId;
      }

      id = R.id.vmaSoundHeader;
      TextView vmaSoundHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmaSoundHeader == null) {
        break missingId;
      }

      id = R.id.vmaSoundImage;
      ImageView vmaSoundImage = ViewBindings.findChildViewById(rootView, id);
      if (vmaSoundImage == null) {
        break missingId;
      }

      id = R.id.vmaSoundImageContainer;
      RelativeLayout vmaSoundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmaSoundImageContainer == null) {
        break missingId;
      }

      id = R.id.vmaSoundTitle;
      TextView vmaSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (vmaSoundTitle == null) {
        break missingId;
      }

      // Uses the same R.id.vmaTitle constant that VmaItemInactiveLayoutBinding requires as its
      // only child.
      id = R.id.vmaTitle;
      TextView vmaTitle = ViewBindings.findChildViewById(rootView, id);
      if (vmaTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails with ClassCastException
      // only after every child has been found.
      return new VmaItemLayoutBinding((LinearLayout) rootView, vmaDate, vmaDescription, vmaLink,
          vmaLinkImage, vmaSound, vmaSoundDescription, vmaSoundHeader, vmaSoundImage,
          vmaSoundImageContainer, vmaSoundTitle, vmaTitle);
    }
    // Runs only after a break. id holds the failed lookup's ID, which getResourceName turns into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
