/*
 * Fills six fields of SettingsFragment with a channel use case, an appearance use case, use cases
 * that read and set autoplay, a weather use case and a FirebaseRemoteConfig. Each field has its
 * own Provider, which the constructor or create stores. injectMembers draws one value from each
 * provider and passes it to the matching static inject method. The static methods each write one
 * field and can be called on their own to set a single dependency without touching the others.
 */
package se.sr.android.settings;

import dagger.MembersInjector;

import se.sr.android.player.usecases.GetAutoplayStateUseCase;
import se.sr.android.player.usecases.SetAutoplayStateUseCase;
import se.sr.android.usecases.channel.GetChannelUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.start.GetWeatherUseCase;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<AppearanceUseCase> appearanceUseCaseProvider;

  private final Provider<GetAutoplayStateUseCase> getAutoplayStateUseCaseProvider;

  private final Provider<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider;

  private final Provider<GetWeatherUseCase> getWeatherUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Each of the six parameters has a different type, so passing them in the wrong order fails to
   * compile instead of routing a value to the wrong field.
   */
  public SettingsFragment_MembersInjector(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<GetAutoplayStateUseCase> getAutoplayStateUseCaseProvider,
      Provider<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.getAutoplayStateUseCaseProvider = getAutoplayStateUseCaseProvider;
    this.setAutoplayStateUseCaseProvider = setAutoplayStateUseCaseProvider;
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<GetAutoplayStateUseCase> getAutoplayStateUseCaseProvider,
      Provider<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new SettingsFragment_MembersInjector(getChannelUseCaseProvider, appearanceUseCaseProvider, getAutoplayStateUseCaseProvider, setAutoplayStateUseCaseProvider, getWeatherUseCaseProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are set in a fixed order, with one get per provider. If a provider throws, the fields
    // set before it stay assigned and the later ones stay untouched.
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectAppearanceUseCase(instance, appearanceUseCaseProvider.get());
    injectGetAutoplayStateUseCase(instance, getAutoplayStateUseCaseProvider.get());
    injectSetAutoplayStateUseCase(instance, setAutoplayStateUseCaseProvider.get());
    injectGetWeatherUseCase(instance, getWeatherUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field with no null check, so these fragment
   * fields must be accessible from this package.
   */
  public static void injectGetChannelUseCase(SettingsFragment instance,
      GetChannelUseCase getChannelUseCase) {
    instance.getChannelUseCase = getChannelUseCase;
  }

  public static void injectAppearanceUseCase(SettingsFragment instance,
      AppearanceUseCase appearanceUseCase) {
    instance.appearanceUseCase = appearanceUseCase;
  }

  public static void injectGetAutoplayStateUseCase(SettingsFragment instance,
      GetAutoplayStateUseCase getAutoplayStateUseCase) {
    instance.getAutoplayStateUseCase = getAutoplayStateUseCase;
  }

  public static void injectSetAutoplayStateUseCase(SettingsFragment instance,
      SetAutoplayStateUseCase setAutoplayStateUseCase) {
    instance.setAutoplayStateUseCase = setAutoplayStateUseCase;
  }

  public static void injectGetWeatherUseCase(SettingsFragment instance,
      GetWeatherUseCase getWeatherUseCase) {
    instance.getWeatherUseCase = getWeatherUseCase;
  }

  public static void injectFirebaseRemoteConfig(SettingsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // This is the last field injectMembers sets. A caller using only the static methods must call
    // all six to reach the same state.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
