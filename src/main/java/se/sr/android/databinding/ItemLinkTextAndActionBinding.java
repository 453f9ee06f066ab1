/*
 * Binds a link row to typed fields: title, subtitle and description texts, an icon, a chevron, and
 * two Guideline positioning helpers. Inflation goes through bind, which resolves all seven
 * children in a fixed order and only then constructs the holder, so a built instance never has a
 * missing view. The root ConstraintLayout is both getRoot's result and linkActionLayout. Callers
 * that already own a view can call bind directly instead of inflating.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ItemLinkTextAndActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline dividerDescription;

  @NonNull
  public final ConstraintLayout linkActionLayout;

  @NonNull
  public final ImageView linkChevron;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkSubtitle;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final Guideline linkTopGuideline;

  @NonNull
  public static ItemLinkTextAndActionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkTextAndActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the inflated root; with attaching,
    // inflate would return the parent instead. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.item_link_text_and_action, parent, false);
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

  private ItemLinkTextAndActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline dividerDescription,
      @NonNull ConstraintLayout linkActionLayout, @NonNull ImageView linkChevron,
      @NonNull ImageView linkIcon, @NonNull TextView linkSubtitle, @NonNull TextView linkTitle,
      @NonNull Guideline linkTopGuideline) {
    this.rootView = rootView;
    this.description = description;
    this.dividerDescription = dividerDescription;
    this.linkActionLayout = linkActionLayout;
    this.linkChevron = linkChevron;
    this.linkIcon = linkIcon;
    this.linkSubtitle = linkSubtitle;
    this.linkTitle = linkTitle;
    this.linkTopGuideline = linkTopGuideline;
  }

  @NonNull
  public static ItemLinkTextAndActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first one
      // checked, with description before the guidelines and link views.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_description;
      // Guidelines are required too, so a layout without divider_description fails here even
      // though it is an invisible helper.
      Guideline dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      // The action layout is the root itself, so this step can't leave the block. A
      // non-ConstraintLayout root throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout linkActionLayout = (ConstraintLayout) rootView;

      id = R.id.link_chevron;
      ImageView linkChevron = ViewBindings.findChildViewById(rootView, id);
      if (linkChevron == null) {
        break missingId;
      }

      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.link_subtitle;
      TextView linkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (linkSubtitle == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_top_guideline;
      Guideline linkTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (linkTopGuideline == null) {
        break missingId;
      }

      return new ItemLinkTextAndActionBinding((ConstraintLayout) rootView, description,
          dividerDescription, linkActionLayout, linkChevron, linkIcon, linkSubtitle, linkTitle,
          linkTopGuideline);
    }
    // id holds the last value assigned before the break, for example R.id.link_subtitle if that
    // was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
