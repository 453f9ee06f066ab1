package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "item_section_logo.xml" layout resource file.
 */
public final class ItemSectionLogoBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the automatically bound Android view to the "@+id/logo" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final AppCompatImageView logo;

  /**
   * A reference to the automatically bound Android view to the "@+id/logo_bottom_divider" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final View logoBottomDivider;

  private ItemSectionLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull View logoBottomDivider) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoBottomDivider = logoBottomDivider;
  }

  /**
   * Gets the {@link ConstraintLayout} instance that is set at the root of the layout file.
   *
   * @return The layout file instance.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of the layout file.
   *
   * @param inflater The layout inflater that is used.
   * @return A new instance of this layout file.
   */
  @NonNull
  public static ItemSectionLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout file.
   *
   * @param inflater The layout inflater that is used.
   * @param parent A parent view and a set of LayoutParams whose values may be applied to the root
   *     of the layout file.
   * @param attachToParent Whether the given parent should have the inflated layout file attached
   *     as a child.
   * @return A new instance of this layout file.
   */
  @NonNull
  public static ItemSectionLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is always the layout's own root
    // view.
    View root = inflater.inflate(R.layout.item_section_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout file from a view.
   *
   * @param view The view from which to bind the instance of the layout file.
   * @return A binding instance of this layout file.
   */
  @NonNull
  public static ItemSectionLogoBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(view, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_bottom_divider;
      // The divider is bound as a plain View, so any view type carrying this ID satisfies the
      // lookup.
      View logoBottomDivider = ViewBindings.findChildViewById(view, id);
      if (logoBottomDivider == null) {
        break missingId;
      }

      // The root cast is unchecked until this point; a non-ConstraintLayout root throws
      // ClassCastException here, after both children were found.
      return new ItemSectionLogoBinding((ConstraintLayout) view, logo, logoBottomDivider);
    }
    // Only the first missing ID is reported even if both are absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
