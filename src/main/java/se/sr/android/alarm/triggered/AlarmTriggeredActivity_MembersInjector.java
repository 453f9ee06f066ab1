/*
 * Supplies an AlarmTriggeredActivity with its channel lookup use case and its notification utils.
 * injectMembers reads one value from each provider and assigns it through the static setters, the
 * channel use case first.
 */
package se.sr.android.alarm.triggered;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;

public final class AlarmTriggeredActivity_MembersInjector implements MembersInjector<AlarmTriggeredActivity> {
  private final Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public AlarmTriggeredActivity_MembersInjector(
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<AlarmTriggeredActivity> create(
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new AlarmTriggeredActivity_MembersInjector(getChannelUseCaseOldProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(AlarmTriggeredActivity instance) {
    // Each injection calls get() on both providers, so each activity instance receives whatever
    // they hand out at that moment. Nothing is cached here.
    injectGetChannelUseCaseOld(instance, getChannelUseCaseOldProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  public static void injectGetChannelUseCaseOld(AlarmTriggeredActivity instance,
      GetChannelUseCaseOld getChannelUseCaseOld) {
    // Assigns the field directly, so it must be reachable from this package. No null check is
    // made.
    instance.getChannelUseCaseOld = getChannelUseCaseOld;
  }

  public static void injectNotificationUtils(AlarmTriggeredActivity instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
