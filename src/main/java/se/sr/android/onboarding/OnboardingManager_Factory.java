/*
 * Builds OnboardingManager objects that need a caller-supplied AppCompatActivity alongside four
 * injected services. Unlike the other factories here it does not implement Factory, because get
 * takes the activity as an argument; OnboardingManager_Factory_Impl wraps it to expose
 * OnboardingManager.Factory. The remote config, settings repository, Play Services helper and
 * NotificationUtils come from providers at each get call.
 */
package se.sr.android.onboarding;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.notifications.NotificationUtils;
import se.sr.core.settings.SettingsRepository;
import se.sr.repor2.util.PlayServicesHelper;

public final class OnboardingManager_Factory {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public OnboardingManager_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  /**
   * The activity is passed through unchanged as the first constructor argument and each of the
   * four providers is asked once per call, so every call yields a new manager tied to the given
   * activity.
   */
  public OnboardingManager get(AppCompatActivity activity) {
    return newInstance(activity, firebaseRemoteConfigProvider.get(), settingsRepositoryProvider.get(), playServicesHelperProvider.get(), notificationUtilsProvider.get());
  }

  public static OnboardingManager_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new OnboardingManager_Factory(firebaseRemoteConfigProvider, settingsRepositoryProvider, playServicesHelperProvider, notificationUtilsProvider);
  }

  /**
   * Direct construction path used by get; usable on its own when all five values are already at
   * hand.
   */
  public static OnboardingManager newInstance(AppCompatActivity activity,
      FirebaseRemoteConfig firebaseRemoteConfig, SettingsRepository settingsRepository,
      PlayServicesHelper playServicesHelper, NotificationUtils notificationUtils) {
    return new OnboardingManager(activity, firebaseRemoteConfig, settingsRepository, playServicesHelper, notificationUtils);
  }
}
