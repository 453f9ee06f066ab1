/*
 * Binds the VMA activity layout, a RelativeLayout root holding an ImageView, a RecyclerView list
 * and a top text view, to final fields; bind looks up the three children in order and throws
 * NullPointerException naming the first missing ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVmaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView vmaActivityButton;

  public final RecyclerView vmaActivityList;

  public final TextView vmaActivityTop;

  private ActivityVmaBinding(RelativeLayout rootView, ImageView vmaActivityButton,
      RecyclerView vmaActivityList, TextView vmaActivityTop) {
    this.rootView = rootView;
    this.vmaActivityButton = vmaActivityButton;
    this.vmaActivityList = vmaActivityList;
    this.vmaActivityTop = vmaActivityTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVmaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVmaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVmaBinding bind(View rootView) {
    int id;
    // Each break leaves id on the ID that failed, e.g. a missing list leaves
    // R.id.vma_activity_list for the error message.
    missingId: {
      id = R.id.vma_activity_button;
      ImageView vmaActivityButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vmaActivityButton == null) {
        break missingId;
      }

      id = R.id.vma_activity_list;
      RecyclerView vmaActivityList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vmaActivityList == null) {
        break missingId;
      }

      id = R.id.vma_activity_top;
      TextView vmaActivityTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vmaActivityTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVmaBinding((RelativeLayout) rootView, vmaActivityButton, vmaActivityList,
          vmaActivityTop);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
