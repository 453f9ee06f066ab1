/*
 * Builds PushSettingsViewModel instances for dependency injection from seven providers, one per
 * constructor argument. create or the constructor only stores the providers, and nothing is
 * resolved until get is called. Each get call asks every provider for a value, casts it to the
 * expected type and passes the values in a fixed order to newInstance, which calls the view model
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package se.sr.android.mypage.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.RegisterPushUseCase;
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase;
import se.sr.repor2.push.PushSettingsTracker;
import se.sr.repor2.push.aws.AmazonTopicsConfig;

public final class PushSettingsViewModel_Factory implements Factory {
  /**
   * The providers are raw Provider types, so their values are only checked by the casts in get.
   */
  private final Provider notificationUtilsProvider;

  private final Provider registerPushUseCaseProvider;

  private final Provider pushSettingsTrackerProvider;

  private final Provider followSubscribeToPushTopicUseCaseProvider;

  private final Provider unSubscribeToPushTopicUseCaseProvider;

  private final Provider subscribeToPushTopicUseCaseProvider;

  /**
   * Supplies the AmazonTopicsConfig passed as the last constructor argument.
   */
  private final Provider generalTopicsConfigProvider;

  public PushSettingsViewModel_Factory(
      Provider notificationUtilsProvider,
      Provider registerPushUseCaseProvider,
      Provider pushSettingsTrackerProvider,
      Provider followSubscribeToPushTopicUseCaseProvider,
      Provider unSubscribeToPushTopicUseCaseProvider,
      Provider subscribeToPushTopicUseCaseProvider,
      Provider generalTopicsConfigProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
    this.pushSettingsTrackerProvider = pushSettingsTrackerProvider;
    this.followSubscribeToPushTopicUseCaseProvider = followSubscribeToPushTopicUseCaseProvider;
    this.unSubscribeToPushTopicUseCaseProvider = unSubscribeToPushTopicUseCaseProvider;
    this.subscribeToPushTopicUseCaseProvider = subscribeToPushTopicUseCaseProvider;
    this.generalTopicsConfigProvider = generalTopicsConfigProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    // Each provider is asked once per call, left to right. A provider that returns an object of
    // the wrong type fails here with a ClassCastException. The argument order must match the
    // newInstance parameter list exactly.
    return newInstance((NotificationUtils) notificationUtilsProvider.get(), (RegisterPushUseCase) registerPushUseCaseProvider.get(), (PushSettingsTracker) pushSettingsTrackerProvider.get(), (FollowSubscribeToPushTopicUseCase) followSubscribeToPushTopicUseCaseProvider.get(), (UnSubscribeToPushTopicUseCase) unSubscribeToPushTopicUseCaseProvider.get(), (SubscribeToPushTopicUseCase) subscribeToPushTopicUseCaseProvider.get(), (AmazonTopicsConfig) generalTopicsConfigProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory each time.
   */
  public static PushSettingsViewModel_Factory create(
      Provider notificationUtilsProvider,
      Provider registerPushUseCaseProvider,
      Provider pushSettingsTrackerProvider,
      Provider followSubscribeToPushTopicUseCaseProvider,
      Provider unSubscribeToPushTopicUseCaseProvider,
      Provider subscribeToPushTopicUseCaseProvider,
      Provider generalTopicsConfigProvider) {
    return new PushSettingsViewModel_Factory(notificationUtilsProvider, registerPushUseCaseProvider, pushSettingsTrackerProvider, followSubscribeToPushTopicUseCaseProvider, unSubscribeToPushTopicUseCaseProvider, subscribeToPushTopicUseCaseProvider, generalTopicsConfigProvider);
  }

  /**
   * Direct construction path: the arguments go straight to the view model constructor in the same
   * order as the fields above.
   */
  public static PushSettingsViewModel newInstance(NotificationUtils notificationUtils,
      RegisterPushUseCase registerPushUseCase, PushSettingsTracker pushSettingsTracker,
      FollowSubscribeToPushTopicUseCase followSubscribeToPushTopicUseCase,
      UnSubscribeToPushTopicUseCase unSubscribeToPushTopicUseCase,
      SubscribeToPushTopicUseCase subscribeToPushTopicUseCase,
      AmazonTopicsConfig generalTopicsConfig) {
    return new PushSettingsViewModel(notificationUtils, registerPushUseCase, pushSettingsTracker, followSubscribeToPushTopicUseCase, unSubscribeToPushTopicUseCase, subscribeToPushTopicUseCase, generalTopicsConfig);
  }
}
