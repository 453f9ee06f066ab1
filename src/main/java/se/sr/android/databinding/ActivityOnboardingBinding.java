/*
 * Binds the onboarding layout to typed fields. inflate reads the layout and passes the root to
 * bind, which looks up each of the eight child views by ID in a fixed order inside a labelled
 * block. The first lookup that comes back null jumps out and its ID's name goes into a
 * NullPointerException; on success every view and the ConstraintLayout root land in final fields,
 * so callers use them without null checks.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionView;

  public final TextView expandedHintView;

  public final ImageView logoView;

  /**
   * Both guidelines are required by bind like any other view, so removing one from the layout
   * breaks binding.
   */
  public final Guideline onboardingGuidelineBottom;

  public final Guideline onboardingGuidelineTop;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleView;

  private ActivityOnboardingBinding(ConstraintLayout rootView,
      TextView descriptionView, TextView expandedHintView,
      ImageView logoView, Guideline onboardingGuidelineBottom,
      Guideline onboardingGuidelineTop, Button primaryButton,
      Button secondaryButton, TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.expandedHintView = expandedHintView;
    this.logoView = logoView;
    this.onboardingGuidelineBottom = onboardingGuidelineBottom;
    this.onboardingGuidelineTop = onboardingGuidelineTop;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent; attaching is done by the
    // separate addView below.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.expandedHintView;
      TextView expandedHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandedHintView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.onboardingGuidelineBottom;
      Guideline onboardingGuidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (onboardingGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.onboardingGuidelineTop;
      Guideline onboardingGuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (onboardingGuidelineTop == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, descriptionView,
          expandedHintView, logoView, onboardingGuidelineBottom, onboardingGuidelineTop,
          primaryButton, secondaryButton, titleView);
    }
    // Example: if primaryButton is absent, id still holds R.id.primaryButton, its resource name
    // goes into the message, and the five views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
