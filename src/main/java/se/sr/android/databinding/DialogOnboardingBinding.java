/*
 * Binds an onboarding dialog layout rooted in a ScrollView: a dismiss image and five text views.
 * Either inflate overload passes the created root to bind. bind searches for the six children one
 * after another and, before any binding is built, throws naming the first missing ID. Because
 * instances come only from bind, every public field is non-null and getRoot returns the
 * ScrollView.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOnboardingBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is an ImageView, not a button class, and this code attaches no click handling to it.
   */
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView personalizationExpandedMessageView;

  @NonNull
  public final TextView personalizationExpandedStartView;

  @NonNull
  public final TextView personalizationExpandedTitleView;

  @NonNull
  public final TextView personalizationExtraExpandedTitleView;

  @NonNull
  public final TextView personalizationTitleView;

  private DialogOnboardingBinding(@NonNull ScrollView rootView, @NonNull ImageView dismissButton,
      @NonNull TextView personalizationExpandedMessageView,
      @NonNull TextView personalizationExpandedStartView,
      @NonNull TextView personalizationExpandedTitleView,
      @NonNull TextView personalizationExtraExpandedTitleView,
      @NonNull TextView personalizationTitleView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.personalizationExpandedMessageView = personalizationExpandedMessageView;
    this.personalizationExpandedStartView = personalizationExpandedStartView;
    this.personalizationExpandedTitleView = personalizationExpandedTitleView;
    this.personalizationExtraExpandedTitleView = personalizationExtraExpandedTitleView;
    this.personalizationTitleView = personalizationTitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created standalone without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the ScrollView root. parent, if
    // given, contributes only layout params until addView runs, and addView needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ID dismiss_button maps to the field dismissButton, while the other five IDs match
      // their field names exactly.
      id = R.id.dismiss_button;
      ImageView dismissButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.personalizationExpandedMessageView;
      TextView personalizationExpandedMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizationExpandedMessageView == null) {
        break missingId;
      }

      id = R.id.personalizationExpandedStartView;
      TextView personalizationExpandedStartView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizationExpandedStartView == null) {
        break missingId;
      }

      id = R.id.personalizationExpandedTitleView;
      TextView personalizationExpandedTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizationExpandedTitleView == null) {
        break missingId;
      }

      id = R.id.personalizationExtraExpandedTitleView;
      TextView personalizationExtraExpandedTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizationExtraExpandedTitleView == null) {
        break missingId;
      }

      id = R.id.personalizationTitleView;
      TextView personalizationTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizationTitleView == null) {
        break missingId;
      }

      // By here every lookup has succeeded, and only the root cast remains; it throws
      // ClassCastException if the root is not a ScrollView.
      return new DialogOnboardingBinding((ScrollView) rootView, dismissButton,
          personalizationExpandedMessageView, personalizationExpandedStartView,
          personalizationExpandedTitleView, personalizationExtraExpandedTitleView,
          personalizationTitleView);
    }
    // For example, if personalizationTitleView is the only absent child, all five earlier lookups
    // pass and id holds R.id.personalizationTitleView when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
