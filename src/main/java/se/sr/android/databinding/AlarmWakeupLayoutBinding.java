/*
 * Connects the alarm wake-up layout to typed fields: dismiss-and-play, dismiss-and-stop and snooze
 * Buttons, program and greeting texts, an image and a current-time text. The root
 * CoordinatorLayout is held as both rootView and alarmWakeupLayout. inflate builds the layout and
 * hands its root to bind, which resolves seven children by id in a fixed order and throws on the
 * first that is missing.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class AlarmWakeupLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as alarmWakeupLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button alarmButtonDismissPlay;

  @NonNull
  public final Button alarmButtonDismissStop;

  @NonNull
  public final Button alarmButtonSnooze;

  @NonNull
  public final TextView alarmCurrentProgram;

  @NonNull
  public final TextView alarmGoodMorningText;

  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final CoordinatorLayout alarmWakeupLayout;

  @NonNull
  public final TextView currentTime;

  private AlarmWakeupLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button alarmButtonDismissPlay, @NonNull Button alarmButtonDismissStop,
      @NonNull Button alarmButtonSnooze, @NonNull TextView alarmCurrentProgram,
      @NonNull TextView alarmGoodMorningText, @NonNull ImageView alarmImage,
      @NonNull CoordinatorLayout alarmWakeupLayout, @NonNull TextView currentTime) {
    this.rootView = rootView;
    this.alarmButtonDismissPlay = alarmButtonDismissPlay;
    this.alarmButtonDismissStop = alarmButtonDismissStop;
    this.alarmButtonSnooze = alarmButtonSnooze;
    this.alarmCurrentProgram = alarmCurrentProgram;
    this.alarmGoodMorningText = alarmGoodMorningText;
    this.alarmImage = alarmImage;
    this.alarmWakeupLayout = alarmWakeupLayout;
    this.currentTime = currentTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmWakeupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent, so no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmWakeupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while still returning the layout's own root for bind; attachment follows by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.alarm_wakeup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmWakeupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view; lookups stop at the first null. A root that is not a ViewGroup has no
    // children to search, so it fails on alarm_button_dismiss_play.
    missingId: {
      id = R.id.alarm_button_dismiss_play;
      Button alarmButtonDismissPlay = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonDismissPlay == null) {
        break missingId;
      }

      id = R.id.alarm_button_dismiss_stop;
      Button alarmButtonDismissStop = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonDismissStop == null) {
        break missingId;
      }

      id = R.id.alarm_button_snooze;
      Button alarmButtonSnooze = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonSnooze == null) {
        break missingId;
      }

      id = R.id.alarm_current_program;
      TextView alarmCurrentProgram = ViewBindings.findChildViewById(rootView, id);
      if (alarmCurrentProgram == null) {
        break missingId;
      }

      id = R.id.alarm_good_morning_text;
      TextView alarmGoodMorningText = ViewBindings.findChildViewById(rootView, id);
      if (alarmGoodMorningText == null) {
        break missingId;
      }

      id = R.id.alarm_image;
      ImageView alarmImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmImage == null) {
        break missingId;
      }

      // Taken from the root by cast, since findChildViewById only looks below the root; a
      // ViewGroup root of another type throws ClassCastException here, after the six lookups
      // above.
      CoordinatorLayout alarmWakeupLayout = (CoordinatorLayout) rootView;

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new AlarmWakeupLayoutBinding((CoordinatorLayout) rootView, alarmButtonDismissPlay,
          alarmButtonDismissStop, alarmButtonSnooze, alarmCurrentProgram, alarmGoodMorningText,
          alarmImage, alarmWakeupLayout, currentTime);
    }
    // Example: if current_time is missing, id still holds R.id.current_time and the message ends
    // with its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
