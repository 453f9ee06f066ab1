/*
 * Builds ProgramViewModel instances through Dagger's Factory interface from seventeen javax.inject
 * Providers, one for each constructor dependency. The constructor or the static create() stores
 * the providers. Each get() asks every provider for a value, casts it to the expected type and
 * hands the values to newInstance(), which calls the ProgramViewModel constructor. The factory
 * holds no other state, so each get() yields a new view model; whether its dependencies are shared
 * depends on how each provider was built.
 */
package se.sr.android.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.push.PushProgramTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase;
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase;
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase;
import se.sr.domain.usecases.program.push.GetPushToProgramSettingsUseCase;
import se.sr.repo.stores.programs.ProgramModule;
import se.sr.repor2.util.PlayServicesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramViewModel_Factory implements Factory {
  // The providers are raw types, so the compiler does not check that each field holds the right
  // kind of provider. A mix-up shows up only as a ClassCastException inside get(). This provider
  // supplies the SavedStateHandle that becomes the view model's state argument.
  private final Provider stateProvider;

  private final Provider favoriteProgramRepositoryProvider;

  private final Provider episodeRepositoryProvider;

  private final Provider observeCurrentSegmentIDUseCaseProvider;

  private final Provider programModuleProvider;

  private final Provider playEpisodesUseCaseProvider;

  private final Provider observePlayerStateForEpisodeUseCaseProvider;

  private final Provider programTrackerProvider;

  private final Provider followPushSubscriptionStatusForProgramUseCaseProvider;

  private final Provider pushProgramTrackerProvider;

  private final Provider getPushToProgramSettingsUseCaseProvider;

  private final Provider addPushToFavoriteProgramUseCaseProvider;

  private final Provider removePushFavoriteProgramUseCaseProvider;

  private final Provider getSummerCampaign2024ConfigurationUseCaseProvider;

  private final Provider notificationUtilsProvider;

  private final Provider playServicesHelperProvider;

  private final Provider firebaseRemoteConfigProvider;

  public ProgramViewModel_Factory(Provider stateProvider,
      Provider favoriteProgramRepositoryProvider,
      Provider episodeRepositoryProvider,
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider programModuleProvider,
      Provider playEpisodesUseCaseProvider,
      Provider observePlayerStateForEpisodeUseCaseProvider,
      Provider programTrackerProvider,
      Provider followPushSubscriptionStatusForProgramUseCaseProvider,
      Provider pushProgramTrackerProvider,
      Provider getPushToProgramSettingsUseCaseProvider,
      Provider addPushToFavoriteProgramUseCaseProvider,
      Provider removePushFavoriteProgramUseCaseProvider,
      Provider getSummerCampaign2024ConfigurationUseCaseProvider,
      Provider notificationUtilsProvider,
      Provider playServicesHelperProvider,
      Provider firebaseRemoteConfigProvider) {
    // Each provider is stored as passed, with no null check. A null provider goes unnoticed until
    // get() dereferences it and throws NullPointerException. Because every parameter has the same
    // raw type, swapping two arguments still compiles and fails only at the casts in get().
    this.stateProvider = stateProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.programModuleProvider = programModuleProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.observePlayerStateForEpisodeUseCaseProvider = observePlayerStateForEpisodeUseCaseProvider;
    this.programTrackerProvider = programTrackerProvider;
    this.followPushSubscriptionStatusForProgramUseCaseProvider = followPushSubscriptionStatusForProgramUseCaseProvider;
    this.pushProgramTrackerProvider = pushProgramTrackerProvider;
    this.getPushToProgramSettingsUseCaseProvider = getPushToProgramSettingsUseCaseProvider;
    this.addPushToFavoriteProgramUseCaseProvider = addPushToFavoriteProgramUseCaseProvider;
    this.removePushFavoriteProgramUseCaseProvider = removePushFavoriteProgramUseCaseProvider;
    this.getSummerCampaign2024ConfigurationUseCaseProvider = getSummerCampaign2024ConfigurationUseCaseProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  // Returns a fresh view model on every call; nothing is cached between calls.
  @Override
  public ProgramViewModel get() {
    // Calls each provider's get() exactly once, left to right in parameter order, so every view
    // model costs seventeen lookups. Each result is cast before use. A provider that returns the
    // wrong type throws ClassCastException here, and no view model is built.
    return newInstance((SavedStateHandle) stateProvider.get(), (FavoriteProgramRepository) favoriteProgramRepositoryProvider.get(), (EpisodeRepository) episodeRepositoryProvider.get(), (ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (ProgramModule) programModuleProvider.get(), (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get(), (ObservePlayerStateForEpisodeUseCase) observePlayerStateForEpisodeUseCaseProvider.get(), (ProgramTracker) programTrackerProvider.get(), (FollowPushSubscriptionStatusForProgramUseCase) followPushSubscriptionStatusForProgramUseCaseProvider.get(), (PushProgramTracker) pushProgramTrackerProvider.get(), (GetPushToProgramSettingsUseCase) getPushToProgramSettingsUseCaseProvider.get(), (AddPushToFavoriteProgramUseCase) addPushToFavoriteProgramUseCaseProvider.get(), (RemovePushFavoriteProgramUseCase) removePushFavoriteProgramUseCaseProvider.get(), (GetSummerCampaign2024ConfigurationUseCase) getSummerCampaign2024ConfigurationUseCaseProvider.get(), (NotificationUtils) notificationUtilsProvider.get(), (PlayServicesHelper) playServicesHelperProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  // Static entry point equivalent to the constructor. It adds no caching or validation, so two
  // calls with the same providers give two independent factories, and each builds its own view
  // models.
  public static ProgramViewModel_Factory create(Provider stateProvider,
      Provider favoriteProgramRepositoryProvider,
      Provider episodeRepositoryProvider,
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider programModuleProvider,
      Provider playEpisodesUseCaseProvider,
      Provider observePlayerStateForEpisodeUseCaseProvider,
      Provider programTrackerProvider,
      Provider followPushSubscriptionStatusForProgramUseCaseProvider,
      Provider pushProgramTrackerProvider,
      Provider getPushToProgramSettingsUseCaseProvider,
      Provider addPushToFavoriteProgramUseCaseProvider,
      Provider removePushFavoriteProgramUseCaseProvider,
      Provider getSummerCampaign2024ConfigurationUseCaseProvider,
      Provider notificationUtilsProvider,
      Provider playServicesHelperProvider,
      Provider firebaseRemoteConfigProvider) {
    // Arguments are forwarded in the constructor's positional order, which get() relies on when it
    // reads the fields.
    return new ProgramViewModel_Factory(stateProvider, favoriteProgramRepositoryProvider, episodeRepositoryProvider, observeCurrentSegmentIDUseCaseProvider, programModuleProvider, playEpisodesUseCaseProvider, observePlayerStateForEpisodeUseCaseProvider, programTrackerProvider, followPushSubscriptionStatusForProgramUseCaseProvider, pushProgramTrackerProvider, getPushToProgramSettingsUseCaseProvider, addPushToFavoriteProgramUseCaseProvider, removePushFavoriteProgramUseCaseProvider, getSummerCampaign2024ConfigurationUseCaseProvider, notificationUtilsProvider, playServicesHelperProvider, firebaseRemoteConfigProvider);
  }

  // Builds a view model directly from dependencies the caller already holds, bypassing the
  // providers.
  public static ProgramViewModel newInstance(SavedStateHandle state,
      FavoriteProgramRepository favoriteProgramRepository, EpisodeRepository episodeRepository,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ProgramModule programModule, PlayEpisodesUseCase playEpisodesUseCase,
      ObservePlayerStateForEpisodeUseCase observePlayerStateForEpisodeUseCase,
      ProgramTracker programTracker,
      FollowPushSubscriptionStatusForProgramUseCase followPushSubscriptionStatusForProgramUseCase,
      PushProgramTracker pushProgramTracker,
      GetPushToProgramSettingsUseCase getPushToProgramSettingsUseCase,
      AddPushToFavoriteProgramUseCase addPushToFavoriteProgramUseCase,
      RemovePushFavoriteProgramUseCase removePushFavoriteProgramUseCase,
      GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase,
      NotificationUtils notificationUtils, PlayServicesHelper playServicesHelper,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Arguments go to the ProgramViewModel constructor in the same order. If that constructor's
    // parameters change, the change must be mirrored here, in get(), in create() and in this
    // factory's constructor.
    return new ProgramViewModel(state, favoriteProgramRepository, episodeRepository, observeCurrentSegmentIDUseCase, programModule, playEpisodesUseCase, observePlayerStateForEpisodeUseCase, programTracker, followPushSubscriptionStatusForProgramUseCase, pushProgramTracker, getPushToProgramSettingsUseCase, addPushToFavoriteProgramUseCase, removePushFavoriteProgramUseCase, getSummerCampaign2024ConfigurationUseCase, notificationUtils, playServicesHelper, firebaseRemoteConfig);
  }
}
