/*
 * Copies one NotificationUtils and one RegisterPushUseCase into the fields of an
 * ActivateNotificationsDialog, taking each from its own provider at injection time. The instance
 * method injectMembers runs both steps in turn. The static setters let a caller assign a single
 * field with a value it already holds.
 */
package se.sr.android.player.dialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.push.RegisterPushUseCase;

/**
 * Fills the injectable fields of a ActivateNotificationsDialog, which the framework creates, so they cannot come
 * through a constructor.
 */
public final class ActivateNotificationsDialog_MembersInjector implements MembersInjector<ActivateNotificationsDialog> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<RegisterPushUseCase> registerPushUseCaseProvider;

  public ActivateNotificationsDialog_MembersInjector(Provider<NotificationUtils> notificationUtilsProvider, Provider<RegisterPushUseCase> registerPushUseCaseProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
  }

  public static MembersInjector<ActivateNotificationsDialog> create(Provider<NotificationUtils> notificationUtilsProvider, Provider<RegisterPushUseCase> registerPushUseCaseProvider) {
    return new ActivateNotificationsDialog_MembersInjector(notificationUtilsProvider, registerPushUseCaseProvider);
  }

  @Override
  public void injectMembers(ActivateNotificationsDialog instance) {
    // Each injection asks the providers afresh, so whether two dialogs share an object depends on
    // how those bindings are scoped; notificationUtils is always set before registerPushUseCase.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectRegisterPushUseCase(instance, registerPushUseCaseProvider.get());
  }

  public static void injectNotificationUtils(ActivateNotificationsDialog instance, NotificationUtils notificationUtils) {
    // This is a direct field write, so the dialog's fields cannot be private.
    instance.notificationUtils = notificationUtils;
  }

  public static void injectRegisterPushUseCase(ActivateNotificationsDialog instance, RegisterPushUseCase registerPushUseCase) {
    instance.registerPushUseCase = registerPushUseCase;
  }
}
