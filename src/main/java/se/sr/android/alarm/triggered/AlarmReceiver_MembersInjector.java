/*
 * Injects five fields into an AlarmReceiver: the alarm module, play manager, event tracker,
 * notification utils and notification helper. injectMembers takes one value from each provider and
 * assigns it through a matching static setter. Because the setters are public and static, a single
 * field can be set without touching the others.
 */
package se.sr.android.alarm.triggered;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.android.alarm.IAlarmModule;
import se.sr.android.notifications.NotificationHelper;
import se.sr.core.notifications.NotificationUtils;
import se.sr.tracker.model.EventTracker;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<IAlarmModule> alarmModuleProvider;

  private final Provider<IAlarmPlayManager> alarmPlayManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Providers are stored unresolved. Nothing is fetched until injectMembers runs, so building this
   * injector only assigns references.
   */
  public AlarmReceiver_MembersInjector(Provider<IAlarmModule> alarmModuleProvider,
      Provider<IAlarmPlayManager> alarmPlayManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.alarmModuleProvider = alarmModuleProvider;
    this.alarmPlayManagerProvider = alarmPlayManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<IAlarmModule> alarmModuleProvider,
      Provider<IAlarmPlayManager> alarmPlayManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new AlarmReceiver_MembersInjector(alarmModuleProvider, alarmPlayManagerProvider, eventTrackerProvider, notificationUtilsProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Values are fetched in the order of these calls, not the order in which the setters are
    // declared below, so notification utils is resolved before notification helper. If a provider
    // throws, the fields already set keep their new values and the later ones stay unset.
    injectAlarmModule(instance, alarmModuleProvider.get());
    injectAlarmPlayManager(instance, alarmPlayManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectAlarmModule(AlarmReceiver instance, IAlarmModule alarmModule) {
    // Direct field writes mean the receiver's fields cannot be private. A null argument is stored
    // as is, with no check.
    instance.alarmModule = alarmModule;
  }

  public static void injectAlarmPlayManager(AlarmReceiver instance,
      IAlarmPlayManager alarmPlayManager) {
    instance.alarmPlayManager = alarmPlayManager;
  }

  public static void injectEventTracker(AlarmReceiver instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectNotificationHelper(AlarmReceiver instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectNotificationUtils(AlarmReceiver instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
