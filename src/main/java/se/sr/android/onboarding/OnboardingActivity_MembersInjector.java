/*
 * Sets the three injected fields of an OnboardingActivity: its onboarding tracker, personalization
 * store and NotificationUtils. injectMembers draws one value from each stored provider and hands
 * it to the matching static setter; the setters can also be called alone to set one field with a
 * value the caller already has. The fields are assigned directly, so they must be visible to this
 * package.
 */
package se.sr.android.onboarding;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.core.notifications.NotificationUtils;
import se.sr.repo.stores.recommendations.IPersonalizationStore;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingTracker> onboardingTrackerProvider;

  private final Provider<IPersonalizationStore> personalizationStoreProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.onboardingTrackerProvider = onboardingTrackerProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new OnboardingActivity_MembersInjector(onboardingTrackerProvider, personalizationStoreProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Providers are asked in this order, and each field is overwritten if the instance already had
    // a value.
    injectOnboardingTracker(instance, onboardingTrackerProvider.get());
    injectPersonalizationStore(instance, personalizationStoreProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  /**
   * Writes straight to the field; there is no null check here, so a null argument leaves the field
   * null.
   */
  public static void injectOnboardingTracker(OnboardingActivity instance,
      OnboardingTracker onboardingTracker) {
    instance.onboardingTracker = onboardingTracker;
  }

  public static void injectPersonalizationStore(OnboardingActivity instance,
      IPersonalizationStore personalizationStore) {
    instance.personalizationStore = personalizationStore;
  }

  public static void injectNotificationUtils(OnboardingActivity instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
