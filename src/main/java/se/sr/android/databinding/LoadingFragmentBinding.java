package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "loading_fragment.xml" layout resource file.
 */
public final class LoadingFragmentBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the automatically bound Android view to the "@+id/center_vertical_guide" view
   * with the same identifier.
   *
   * <p>This field may be {@code null} and must be de-referenced on the main thread.
   */
  @Nullable
  public final Guideline centerVerticalGuide;

  /**
   * A reference to the automatically bound Android view to the "@+id/loading_information" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView loadingInformation;

  /**
   * A reference to the automatically bound Android view to the "@+id/loading_logo" view with the
   * same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView loadingLogo;

  /**
   * A reference to the automatically bound Android view to the "@+id/loading_progress" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A reference to the automatically bound Android view to the "@+id/proceed_icon" view with the
   * same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ImageView proceedIcon;

  /**
   * A reference to the automatically bound Android view to the "@+id/proceed_text" view with the
   * same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView proceedText;

  /**
   * A reference to the automatically bound Android view to the "@+id/retry_button" view with the
   * same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final AppCompatButton retryButton;

  private LoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline centerVerticalGuide, @NonNull TextView loadingInformation,
      @NonNull ImageView loadingLogo, @NonNull ProgressBar loadingProgress,
      @NonNull ImageView proceedIcon, @NonNull TextView proceedText,
      @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    // centerVerticalGuide may be null; callers must check it before use, unlike every other field.
    this.centerVerticalGuide = centerVerticalGuide;
    this.loadingInformation = loadingInformation;
    this.loadingLogo = loadingLogo;
    this.loadingProgress = loadingProgress;
    this.proceedIcon = proceedIcon;
    this.proceedText = proceedText;
    this.retryButton = retryButton;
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
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind() works on the layout's root, not on the parent.
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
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
  public static LoadingFragmentBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is overwritten by the next assignment, so an absent guideline never shows up in the
      // error message.
      id = R.id.center_vertical_guide;
      // The guideline is optional: a null result is kept and stored, with no break, so layouts
      // without this ID still bind.
      Guideline centerVerticalGuide = (Guideline) ViewBindings.findChildViewById(view, id);

      id = R.id.loading_information;
      // From here on each lookup is required and the first null ends binding with an exception.
      TextView loadingInformation = ViewBindings.findChildViewById(view, id);
      if (loadingInformation == null) {
        break missingId;
      }

      id = R.id.loading_logo;
      ImageView loadingLogo = ViewBindings.findChildViewById(view, id);
      if (loadingLogo == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.proceed_icon;
      ImageView proceedIcon = ViewBindings.findChildViewById(view, id);
      if (proceedIcon == null) {
        break missingId;
      }

      id = R.id.proceed_text;
      TextView proceedText = ViewBindings.findChildViewById(view, id);
      if (proceedText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // The retry button is the last required lookup; a miss here reports retry_button.
      AppCompatButton retryButton = ViewBindings.findChildViewById(view, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root cast is the final check; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new LoadingFragmentBinding((ConstraintLayout) view, centerVerticalGuide,
          loadingInformation, loadingLogo, loadingProgress, proceedIcon, proceedText, retryButton);
    }
    // Only required IDs can reach this point, since the optional guideline never breaks out.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
