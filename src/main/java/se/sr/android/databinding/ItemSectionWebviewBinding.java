package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "item_section_webview.xml" layout resource file.
 */
public final class ItemSectionWebviewBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the automatically bound Android view to the "@+id/webView" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final WebView webView;

  private ItemSectionWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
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
  public static ItemSectionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSectionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_section_webview, parent, false);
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
  public static ItemSectionWebviewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.webView;
      // The web view is the only required child; a null here is the sole path to the exception
      // below.
      WebView webView = ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after the web view was
      // found.
      return new ItemSectionWebviewBinding((ConstraintLayout) view, webView);
    }
    // The message carries the resource name of the web view ID, not its number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
