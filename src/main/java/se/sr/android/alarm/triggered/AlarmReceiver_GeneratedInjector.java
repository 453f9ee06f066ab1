/*
 * Hook, implemented by the component, that injects an AlarmReceiver's fields.
 */
package se.sr.android.alarm.triggered;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
