/*
 * Connects the alarm-on layout to typed fields: the turn-off Button, four TextViews for charger,
 * current time, alarm text and time left, and the root CoordinatorLayout kept as both rootView and
 * coordinatorContainer. inflate builds the layout and hands its root to bind, which checks five
 * children in order and throws on the first missing one.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class AlarmOnLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button alarmButtonTurnOff;

  @NonNull
  public final TextView alarmChargerText;

  @NonNull
  public final TextView alarmCurrentTime;

  @NonNull
  public final TextView alarmTextAndTime;

  @NonNull
  public final TextView alarmTimeLeft;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  private AlarmOnLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button alarmButtonTurnOff, @NonNull TextView alarmChargerText,
      @NonNull TextView alarmCurrentTime, @NonNull TextView alarmTextAndTime,
      @NonNull TextView alarmTimeLeft, @NonNull CoordinatorLayout coordinatorContainer) {
    this.rootView = rootView;
    this.alarmButtonTurnOff = alarmButtonTurnOff;
    this.alarmChargerText = alarmChargerText;
    this.alarmCurrentTime = alarmCurrentTime;
    this.alarmTextAndTime = alarmTextAndTime;
    this.alarmTimeLeft = alarmTimeLeft;
    this.coordinatorContainer = coordinatorContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmOnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent layout params; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given; the
    // manual addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.alarm_on_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmOnLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step records its id before searching; a null result breaks out with that id, skipping
    // the remaining lookups. For example, if alarm_text_and_time is absent, alarm_time_left is not
    // searched and the message names alarm_text_and_time.
    missingId: {
      id = R.id.alarm_button_turn_off;
      Button alarmButtonTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonTurnOff == null) {
        break missingId;
      }

      id = R.id.alarm_charger_text;
      TextView alarmChargerText = ViewBindings.findChildViewById(rootView, id);
      if (alarmChargerText == null) {
        break missingId;
      }

      id = R.id.alarm_current_time;
      TextView alarmCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmCurrentTime == null) {
        break missingId;
      }

      id = R.id.alarm_text_and_time;
      TextView alarmTextAndTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTextAndTime == null) {
        break missingId;
      }

      id = R.id.alarm_time_left;
      TextView alarmTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeLeft == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up since findChildViewById only searches below
      // the root; a ViewGroup root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      return new AlarmOnLayoutBinding((CoordinatorLayout) rootView, alarmButtonTurnOff,
          alarmChargerText, alarmCurrentTime, alarmTextAndTime, alarmTimeLeft, coordinatorContainer);
    }
    // Converts the numeric id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
