package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "item_section_greeting.xml" layout resource file.
 */
public final class ItemSectionGreetingBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the view at the root of the layout file.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ConstraintLayout cardHolder;

  /**
   * A reference to the automatically bound Android view to the "@+id/greetingCardTitle" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView greetingCardTitle;

  /**
   * A reference to the automatically bound Android view to the "@+id/weather" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView weather;

  /**
   * A reference to the automatically bound Android view to the "@+id/weatherContainer" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ConstraintLayout weatherContainer;

  private ItemSectionGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardHolder, @NonNull TextView greetingCardTitle,
      @NonNull TextView weather, @NonNull ConstraintLayout weatherContainer) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.greetingCardTitle = greetingCardTitle;
    this.weather = weather;
    this.weatherContainer = weatherContainer;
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
  public static ItemSectionGreetingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSectionGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; adding it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.item_section_greeting, parent, false);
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
  public static ItemSectionGreetingBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // cardHolder is the root view itself, taken by cast before any child lookup, so a root that
      // is not a ConstraintLayout fails before the ID checks.
      ConstraintLayout cardHolder = (ConstraintLayout) view;

      id = R.id.greetingCardTitle;
      TextView greetingCardTitle = ViewBindings.findChildViewById(view, id);
      if (greetingCardTitle == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(view, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weatherContainer;
      // weatherContainer is a nested ConstraintLayout, separate from the root cardHolder.
      ConstraintLayout weatherContainer = ViewBindings.findChildViewById(view, id);
      if (weatherContainer == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public cardHolder field.
      return new ItemSectionGreetingBinding((ConstraintLayout) view, cardHolder, greetingCardTitle,
          weather, weatherContainer);
    }
    // id holds whichever of the three child IDs was checked last before the break.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
