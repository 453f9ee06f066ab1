package se.sr.android.settings;

import hc.a_2;

import se.sr.android.player.usecases.GetAutoplayStateUseCase;
import se.sr.android.player.usecases.SetAutoplayStateUseCase;
import se.sr.android.usecases.channel.GetChannelUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.start.GetWeatherUseCase;

/**
 * Sets six use case and config fields on a settings fragment.
 */
public final class SettingsFragment_MembersInjector implements a_2<SettingsFragment> {
  private final yd.a_2<GetChannelUseCase> getChannelUseCaseProvider;

  private final yd.a_2<AppearanceUseCase> appearanceUseCaseProvider;

  private final yd.a_2<GetAutoplayStateUseCase> getAutoplayStateUseCaseProvider;

  private final yd.a_2<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider;

  private final yd.a_2<GetWeatherUseCase> getWeatherUseCaseProvider;

  private final yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Keeps one provider per field; none are read until injectMembers.
   */
  public SettingsFragment_MembersInjector(
      yd.a_2<GetChannelUseCase> getChannelUseCaseProvider,
      yd.a_2<AppearanceUseCase> appearanceUseCaseProvider,
      yd.a_2<GetAutoplayStateUseCase> getAutoplayStateUseCaseProvider,
      yd.a_2<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider,
      yd.a_2<GetWeatherUseCase> getWeatherUseCaseProvider,
      yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.getAutoplayStateUseCaseProvider = getAutoplayStateUseCaseProvider;
    this.setAutoplayStateUseCaseProvider = setAutoplayStateUseCaseProvider;
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static a_2<SettingsFragment> create(
      yd.a_2<GetChannelUseCase> getChannelUseCaseProvider,
      yd.a_2<AppearanceUseCase> appearanceUseCaseProvider,
      yd.a_2<GetAutoplayStateUseCase> getAutoplayStateUseCaseProvider,
      yd.a_2<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider,
      yd.a_2<GetWeatherUseCase> getWeatherUseCaseProvider,
      yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new SettingsFragment_MembersInjector(getChannelUseCaseProvider, appearanceUseCaseProvider, getAutoplayStateUseCaseProvider, setAutoplayStateUseCaseProvider, getWeatherUseCaseProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are set one by one in declaration order. If a provider throws, the fields before it
    // are already set and the ones after it are left untouched.
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectAppearanceUseCase(instance, appearanceUseCaseProvider.get());
    injectGetAutoplayStateUseCase(instance, getAutoplayStateUseCaseProvider.get());
    injectSetAutoplayStateUseCase(instance, setAutoplayStateUseCaseProvider.get());
    injectGetWeatherUseCase(instance, getWeatherUseCaseProvider.get());
    // Remote config is set last, so it is still unset while the earlier provider calls run.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  public static void injectGetChannelUseCase(SettingsFragment instance,
      GetChannelUseCase getChannelUseCase) {
    // Each injector writes its field directly and skips the others, so a caller using these alone
    // must set all six itself.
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
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
