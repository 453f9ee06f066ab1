/*
 * Holds typed references to the two dots and three text views of the dotted_row_view layout, whose
 * root is a LinearLayout. inflate builds the view tree and hands it to bind. bind finds each child
 * by id in a fixed order and either returns a binding with all five set or throws. So every public
 * field is non-null once an instance exists.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class DottedRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dottedRowFirstDot;

  @NonNull
  public final TextView dottedRowFirstText;

  @NonNull
  public final ImageView dottedRowSecondDot;

  @NonNull
  public final TextView dottedRowSecondText;

  @NonNull
  public final TextView dottedRowThirdText;

  @NonNull
  public static DottedRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DottedRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because parent.addView is called on it next.
    View root = inflater.inflate(R.layout.dotted_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DottedRowViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dottedRowFirstDot,
      @NonNull TextView dottedRowFirstText, @NonNull ImageView dottedRowSecondDot,
      @NonNull TextView dottedRowSecondText, @NonNull TextView dottedRowThirdText) {
    this.rootView = rootView;
    this.dottedRowFirstDot = dottedRowFirstDot;
    this.dottedRowFirstText = dottedRowFirstText;
    this.dottedRowSecondDot = dottedRowSecondDot;
    this.dottedRowSecondText = dottedRowSecondText;
    this.dottedRowThirdText = dottedRowThirdText;
  }

  @NonNull
  public static DottedRowViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // The block is left only by a break or by the return at its end, so the code after it runs
    // only when a lookup failed. Example: if dotted_row_second_dot is absent, the first dot and
    // first text are found, id is set to dotted_row_second_dot and the break fires.
    // dotted_row_third_text is never looked up.
    missingId: {
      id = R.id.dotted_row_first_dot;
      ImageView dottedRowFirstDot = ViewBindings.findChildViewById(rootView, id);
      if (dottedRowFirstDot == null) {
        break missingId;
      }

      id = R.id.dotted_row_first_text;
      TextView dottedRowFirstText = ViewBindings.findChildViewById(rootView, id);
      if (dottedRowFirstText == null) {
        break missingId;
      }

      id = R.id.dotted_row_second_dot;
      ImageView dottedRowSecondDot = ViewBindings.findChildViewById(rootView, id);
      if (dottedRowSecondDot == null) {
        break missingId;
      }

      id = R.id.dotted_row_second_text;
      TextView dottedRowSecondText = ViewBindings.findChildViewById(rootView, id);
      if (dottedRowSecondText == null) {
        break missingId;
      }

      id = R.id.dotted_row_third_text;
      TextView dottedRowThirdText = ViewBindings.findChildViewById(rootView, id);
      if (dottedRowThirdText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another view type, and
      // it runs only after all five lookups have passed.
      return new DottedRowViewBinding((LinearLayout) rootView, dottedRowFirstDot,
          dottedRowFirstText, dottedRowSecondDot, dottedRowSecondText, dottedRowThirdText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
