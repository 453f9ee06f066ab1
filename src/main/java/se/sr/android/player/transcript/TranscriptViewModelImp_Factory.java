/*
 * Dagger factory that assembles TranscriptViewModelImp from seven dependencies: two
 * player-observing use cases, a ChromecastOnboardingUseCase, the transcript repository, a
 * TranscriptTracker, FirebaseRemoteConfig and SettingsRepository. The constructor and create only
 * keep the providers. get resolves all seven on every call and passes them to newInstance, which
 * calls the constructor in the same order, so each get builds a new view model. newInstance can
 * also be called directly with ready values.
 */
package se.sr.android.player.transcript;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.TranscriptRepository;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.repo.player.ChromecastOnboardingUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranscriptViewModelImp_Factory implements Factory<TranscriptViewModelImp> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  // Holds a ChromecastOnboardingUseCase provider; its value goes into the third constructor slot.
  private final Provider<ChromecastOnboardingUseCase> hasSeenChromecastOnboardingUseCaseProvider;

  private final Provider<TranscriptRepository> transcriptRepositoryProvider;

  // A TranscriptTracker_Factory can serve as this provider, so each get may also create a new
  // tracker unless the binding is scoped.
  private final Provider<TranscriptTracker> transcriptTrackerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TranscriptViewModelImp_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ChromecastOnboardingUseCase> hasSeenChromecastOnboardingUseCaseProvider,
      Provider<TranscriptRepository> transcriptRepositoryProvider,
      Provider<TranscriptTracker> transcriptTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.hasSeenChromecastOnboardingUseCaseProvider = hasSeenChromecastOnboardingUseCaseProvider;
    this.transcriptRepositoryProvider = transcriptRepositoryProvider;
    this.transcriptTrackerProvider = transcriptTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TranscriptViewModelImp get() {
    // All seven providers are resolved before the constructor runs; an exception from any of them
    // means no view model is built.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), hasSeenChromecastOnboardingUseCaseProvider.get(), transcriptRepositoryProvider.get(), transcriptTrackerProvider.get(), firebaseRemoteConfigProvider.get(), settingsRepositoryProvider.get());
  }

  public static TranscriptViewModelImp_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ChromecastOnboardingUseCase> hasSeenChromecastOnboardingUseCaseProvider,
      Provider<TranscriptRepository> transcriptRepositoryProvider,
      Provider<TranscriptTracker> transcriptTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Stores the providers without resolving any of them.
    return new TranscriptViewModelImp_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, hasSeenChromecastOnboardingUseCaseProvider, transcriptRepositoryProvider, transcriptTrackerProvider, firebaseRemoteConfigProvider, settingsRepositoryProvider);
  }

  public static TranscriptViewModelImp newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ChromecastOnboardingUseCase hasSeenChromecastOnboardingUseCase,
      TranscriptRepository transcriptRepository, TranscriptTracker transcriptTracker,
      FirebaseRemoteConfig firebaseRemoteConfig, SettingsRepository settingsRepository) {
    // Argument order mirrors TranscriptViewModelImp's constructor, matching the order of the
    // provider fields.
    return new TranscriptViewModelImp(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, hasSeenChromecastOnboardingUseCase, transcriptRepository, transcriptTracker, firebaseRemoteConfig, settingsRepository);
  }
}
