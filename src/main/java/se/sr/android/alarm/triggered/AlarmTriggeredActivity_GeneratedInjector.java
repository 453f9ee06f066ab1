/*
 * Hook, implemented by the component, that injects an AlarmTriggeredActivity's fields.
 */
package se.sr.android.alarm.triggered;

public interface AlarmTriggeredActivity_GeneratedInjector {
  void injectAlarmTriggeredActivity(AlarmTriggeredActivity alarmTriggeredActivity);
}
