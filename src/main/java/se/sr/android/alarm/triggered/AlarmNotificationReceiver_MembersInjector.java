/*
 * Fills three injectable fields of an AlarmNotificationReceiver: the alarm module, the play
 * manager and the notification utils. injectMembers takes one value from each provider and writes
 * it through a static per-field setter. Other code can also call a setter to set one field on its
 * own.
 */
package se.sr.android.alarm.triggered;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.android.alarm.IAlarmModule;
import se.sr.core.notifications.NotificationUtils;

public final class AlarmNotificationReceiver_MembersInjector implements MembersInjector<AlarmNotificationReceiver> {
  private final Provider<IAlarmModule> alarmModuleProvider;

  private final Provider<IAlarmPlayManager> alarmPlayManagerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public AlarmNotificationReceiver_MembersInjector(Provider<IAlarmModule> alarmModuleProvider,
      Provider<IAlarmPlayManager> alarmPlayManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.alarmModuleProvider = alarmModuleProvider;
    this.alarmPlayManagerProvider = alarmPlayManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<AlarmNotificationReceiver> create(
      Provider<IAlarmModule> alarmModuleProvider,
      Provider<IAlarmPlayManager> alarmPlayManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new AlarmNotificationReceiver_MembersInjector(alarmModuleProvider, alarmPlayManagerProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(AlarmNotificationReceiver instance) {
    // Fields are set in this order, alarm module first. Each provider is queried once per
    // injection, so a receiver gets fresh values unless the provider itself caches them.
    injectAlarmModule(instance, alarmModuleProvider.get());
    injectAlarmPlayManager(instance, alarmPlayManagerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  public static void injectAlarmModule(AlarmNotificationReceiver instance,
      IAlarmModule alarmModule) {
    // Writes the field directly, so the receiver's field cannot be private. A null argument is
    // stored as is, with no check.
    instance.alarmModule = alarmModule;
  }

  public static void injectAlarmPlayManager(AlarmNotificationReceiver instance,
      IAlarmPlayManager alarmPlayManager) {
    instance.alarmPlayManager = alarmPlayManager;
  }

  public static void injectNotificationUtils(AlarmNotificationReceiver instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
