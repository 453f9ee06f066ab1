/*
 * Hook, implemented by the component, that injects an AlarmNotificationReceiver's fields.
 */
package se.sr.android.alarm.triggered;

public interface AlarmNotificationReceiver_GeneratedInjector {
  void injectAlarmNotificationReceiver(AlarmNotificationReceiver alarmNotificationReceiver);
}
