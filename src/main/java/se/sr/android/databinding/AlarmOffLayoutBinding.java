/*
 * Connects the alarm-off layout to typed fields: the hour and minute NumberPickers, the repeat
 * CheckBox and its texts, the channel texts, the turn-on Button and three divider views. The root
 * CoordinatorLayout is kept twice, as rootView and as coordinatorContainer. inflate builds the
 * layout and passes its root to bind, which resolves each child by id and fails on the first one
 * missing.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class AlarmOffLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as coordinatorContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button alarmButtonTurnOn;

  @NonNull
  public final TextView alarmChannel;

  @NonNull
  public final TextView alarmChannelTextArea;

  @NonNull
  public final ConstraintLayout alarmClock;

  @NonNull
  public final AppCompatTextView alarmClockDivider;

  @NonNull
  public final NumberPicker alarmClockHours;

  @NonNull
  public final NumberPicker alarmClockMinutes;

  @NonNull
  public final TextView alarmIsRepeating;

  @NonNull
  public final CheckBox alarmRepeat;

  @NonNull
  public final TextView alarmRepeatingText;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  private AlarmOffLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button alarmButtonTurnOn, @NonNull TextView alarmChannel,
      @NonNull TextView alarmChannelTextArea, @NonNull ConstraintLayout alarmClock,
      @NonNull AppCompatTextView alarmClockDivider, @NonNull NumberPicker alarmClockHours,
      @NonNull NumberPicker alarmClockMinutes, @NonNull TextView alarmIsRepeating,
      @NonNull CheckBox alarmRepeat, @NonNull TextView alarmRepeatingText,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.alarmButtonTurnOn = alarmButtonTurnOn;
    this.alarmChannel = alarmChannel;
    this.alarmChannelTextArea = alarmChannelTextArea;
    this.alarmClock = alarmClock;
    this.alarmClockDivider = alarmClockDivider;
    this.alarmClockHours = alarmClockHours;
    this.alarmClockMinutes = alarmClockMinutes;
    this.alarmIsRepeating = alarmIsRepeating;
    this.alarmRepeat = alarmRepeat;
    this.alarmRepeatingText = alarmRepeatingText;
    this.coordinatorContainer = coordinatorContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent, which is what
    // bind needs; the parent still shapes the root's layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.alarm_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmOffLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, storing each id before the search; the first null breaks out of
    // the block with id still set, and later views are not searched. A root that is not a
    // ViewGroup has no children to search, so it fails on alarm_button_turn_on.
    missingId: {
      id = R.id.alarm_button_turn_on;
      Button alarmButtonTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonTurnOn == null) {
        break missingId;
      }

      id = R.id.alarm_channel;
      TextView alarmChannel = ViewBindings.findChildViewById(rootView, id);
      if (alarmChannel == null) {
        break missingId;
      }

      id = R.id.alarm_channel_text_area;
      TextView alarmChannelTextArea = ViewBindings.findChildViewById(rootView, id);
      if (alarmChannelTextArea == null) {
        break missingId;
      }

      id = R.id.alarm_clock;
      ConstraintLayout alarmClock = ViewBindings.findChildViewById(rootView, id);
      if (alarmClock == null) {
        break missingId;
      }

      id = R.id.alarm_clock_divider;
      AppCompatTextView alarmClockDivider = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockDivider == null) {
        break missingId;
      }

      id = R.id.alarm_clock_hours;
      NumberPicker alarmClockHours = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockHours == null) {
        break missingId;
      }

      id = R.id.alarm_clock_minutes;
      NumberPicker alarmClockMinutes = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockMinutes == null) {
        break missingId;
      }

      id = R.id.alarm_is_repeating;
      TextView alarmIsRepeating = ViewBindings.findChildViewById(rootView, id);
      if (alarmIsRepeating == null) {
        break missingId;
      }

      id = R.id.alarm_repeat;
      CheckBox alarmRepeat = ViewBindings.findChildViewById(rootView, id);
      if (alarmRepeat == null) {
        break missingId;
      }

      id = R.id.alarm_repeating_text;
      TextView alarmRepeatingText = ViewBindings.findChildViewById(rootView, id);
      if (alarmRepeatingText == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById does not return because it only
      // searches the root's children; hence the cast instead of a lookup. A ViewGroup root of
      // another type fails here with ClassCastException.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the root is cast again for
      // rootView, so both root fields point to the same view.
      return new AlarmOffLayoutBinding((CoordinatorLayout) rootView, alarmButtonTurnOn,
          alarmChannel, alarmChannelTextArea, alarmClock, alarmClockDivider, alarmClockHours,
          alarmClockMinutes, alarmIsRepeating, alarmRepeat, alarmRepeatingText, coordinatorContainer,
          divider1, divider2, divider3);
    }
    // Example: a layout lacking divider2 ends here with id set to R.id.divider2, and
    // getResourceName yields its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
