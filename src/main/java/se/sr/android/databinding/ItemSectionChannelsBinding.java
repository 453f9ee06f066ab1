package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "item_section_channels.xml" layout resource file.
 */
public final class ItemSectionChannelsBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the automatically bound Android view to the "@+id/channel_extra" view with the
   * same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView channelExtra;

  /**
   * A reference to the automatically bound Android view to the "@+id/channel_p1" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView channelP1;

  /**
   * A reference to the automatically bound Android view to the "@+id/channel_p2" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView channelP2;

  /**
   * A reference to the automatically bound Android view to the "@+id/channel_p3" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView channelP3;

  /**
   * A reference to the automatically bound Android view to the "@+id/channel_p4" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView channelP4;

  private ItemSectionChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelExtra, @NonNull ImageView channelP1, @NonNull ImageView channelP2,
      @NonNull ImageView channelP3, @NonNull ImageView channelP4) {
    this.rootView = rootView;
    this.channelExtra = channelExtra;
    this.channelP1 = channelP1;
    this.channelP2 = channelP2;
    this.channelP3 = channelP3;
    this.channelP4 = channelP4;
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
  public static ItemSectionChannelsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSectionChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind() always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_section_channels, parent, false);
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
  public static ItemSectionChannelsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; only that ID appears in the
      // error.
      id = R.id.channel_extra;
      // Each lookup's result is assigned straight to the declared view type, so an ID reused on a
      // view of another type fails at runtime instead of at compile time.
      ImageView channelExtra = ViewBindings.findChildViewById(view, id);
      if (channelExtra == null) {
        break missingId;
      }

      id = R.id.channel_p1;
      ImageView channelP1 = ViewBindings.findChildViewById(view, id);
      if (channelP1 == null) {
        break missingId;
      }

      id = R.id.channel_p2;
      ImageView channelP2 = ViewBindings.findChildViewById(view, id);
      if (channelP2 == null) {
        break missingId;
      }

      id = R.id.channel_p3;
      ImageView channelP3 = ViewBindings.findChildViewById(view, id);
      if (channelP3 == null) {
        break missingId;
      }

      id = R.id.channel_p4;
      ImageView channelP4 = ViewBindings.findChildViewById(view, id);
      if (channelP4 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemSectionChannelsBinding((ConstraintLayout) view, channelExtra, channelP1,
          channelP2, channelP3, channelP4);
    }
    // Reaching here means one of the five image views was null; getResourceName turns the numeric
    // ID back into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
