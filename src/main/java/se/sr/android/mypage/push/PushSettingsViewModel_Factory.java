package se.sr.android.mypage.push;

import F3.a_2;

import Y2.b_2;

import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.RegisterPushUseCase;
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase;
import se.sr.repor2.push.PushSettingsTracker;
import se.sr.repor2.push.aws.AmazonTopicsConfig;

public final class PushSettingsViewModel_Factory implements b_2 {
  private final a_2 notificationUtilsProvider;

  private final a_2 registerPushUseCaseProvider;

  private final a_2 pushSettingsTrackerProvider;

  private final a_2 followSubscribeToPushTopicUseCaseProvider;

  private final a_2 unSubscribeToPushTopicUseCaseProvider;

  private final a_2 subscribeToPushTopicUseCaseProvider;

  private final a_2 generalTopicsConfigProvider;

  /**
   * Parameter order must match newInstance and the PushSettingsViewModel constructor, since every
   * provider has the same type and a swap would only fail at the cast in get.
   */
  public PushSettingsViewModel_Factory(
      a_2 notificationUtilsProvider,
      a_2 registerPushUseCaseProvider,
      a_2 pushSettingsTrackerProvider,
      a_2 followSubscribeToPushTopicUseCaseProvider,
      a_2 unSubscribeToPushTopicUseCaseProvider,
      a_2 subscribeToPushTopicUseCaseProvider,
      a_2 generalTopicsConfigProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
    this.pushSettingsTrackerProvider = pushSettingsTrackerProvider;
    this.followSubscribeToPushTopicUseCaseProvider = followSubscribeToPushTopicUseCaseProvider;
    this.unSubscribeToPushTopicUseCaseProvider = unSubscribeToPushTopicUseCaseProvider;
    this.subscribeToPushTopicUseCaseProvider = subscribeToPushTopicUseCaseProvider;
    // The general topics provider must yield an AmazonTopicsConfig, the last constructor argument.
    this.generalTopicsConfigProvider = generalTopicsConfigProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    // Each call pulls a fresh value from every provider and builds a new view model, so this
    // factory itself keeps no instance between calls.
    return newInstance((NotificationUtils) notificationUtilsProvider.get(), (RegisterPushUseCase) registerPushUseCaseProvider.get(), (PushSettingsTracker) pushSettingsTrackerProvider.get(), (FollowSubscribeToPushTopicUseCase) followSubscribeToPushTopicUseCaseProvider.get(), (UnSubscribeToPushTopicUseCase) unSubscribeToPushTopicUseCaseProvider.get(), (SubscribeToPushTopicUseCase) subscribeToPushTopicUseCaseProvider.get(), (AmazonTopicsConfig) generalTopicsConfigProvider.get());
  }

  public static PushSettingsViewModel_Factory create(
      a_2 notificationUtilsProvider,
      a_2 registerPushUseCaseProvider,
      a_2 pushSettingsTrackerProvider,
      a_2 followSubscribeToPushTopicUseCaseProvider,
      a_2 unSubscribeToPushTopicUseCaseProvider,
      a_2 subscribeToPushTopicUseCaseProvider,
      a_2 generalTopicsConfigProvider) {
    return new PushSettingsViewModel_Factory(notificationUtilsProvider, registerPushUseCaseProvider, pushSettingsTrackerProvider, followSubscribeToPushTopicUseCaseProvider, unSubscribeToPushTopicUseCaseProvider, subscribeToPushTopicUseCaseProvider, generalTopicsConfigProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers.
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
