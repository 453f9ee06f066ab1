/*
 * Builds an EpisodePageViewModel from seven dependencies, each held behind its own Provider. get
 * pulls one value from every provider, in the order the constructor takes them, and hands them to
 * newInstance, the only place here that calls the view model constructor. create is a static
 * shortcut for the constructor, so graph wiring and direct construction share one path. No state
 * is kept between calls beyond the stored providers.
 */
package se.sr.android.episodes.page;

import dagger.internal.Factory;

import se.sr.android.episodes.page.model.EpisodePageResourceProvider;
import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class EpisodePageViewModel_Factory implements Factory<EpisodePageViewModel> {
  /**
   * Each Provider field is resolved lazily, only when get runs, so a provider that returns a new
   * object per call yields fresh dependencies for every view model built.
   */
  private final Provider<EpisodePageResourceProvider> resourcesProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider;

  private final Provider<IEpisodeStore> episodeStoreProvider;

  private final Provider<ISavedEpisodesStore> savedEpisodesStoreProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public EpisodePageViewModel_Factory(Provider<EpisodePageResourceProvider> resourcesProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getPlayerStateAndContentIdUseCaseProvider = getPlayerStateAndContentIdUseCaseProvider;
    this.episodeStoreProvider = episodeStoreProvider;
    this.savedEpisodesStoreProvider = savedEpisodesStoreProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public EpisodePageViewModel get() {
    // Providers are called left to right, so any side effect of one provider's get happens before
    // the next; if any provider throws, no view model is created.
    return newInstance(resourcesProvider.get(), playPlaylistUseCaseProvider.get(), getPlayerStateAndContentIdUseCaseProvider.get(), episodeStoreProvider.get(), savedEpisodesStoreProvider.get(), firebaseRemoteConfigProvider.get(), eventTrackerProvider.get());
  }

  public static EpisodePageViewModel_Factory create(
      Provider<EpisodePageResourceProvider> resourcesProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new EpisodePageViewModel_Factory(resourcesProvider, playPlaylistUseCaseProvider, getPlayerStateAndContentIdUseCaseProvider, episodeStoreProvider, savedEpisodesStoreProvider, firebaseRemoteConfigProvider, eventTrackerProvider);
  }

  /**
   * Static so callers holding plain values rather than providers can build the view model; the
   * parameter named resourcesProvider is the resource object itself, not a Provider.
   */
  public static EpisodePageViewModel newInstance(EpisodePageResourceProvider resourcesProvider,
      PlayPlaylistUseCase playPlaylistUseCase,
      GetPlayerStateAndContentIdUseCase getPlayerStateAndContentIdUseCase,
      IEpisodeStore episodeStore, ISavedEpisodesStore savedEpisodesStore,
      FirebaseRemoteConfig firebaseRemoteConfig, EventTracker eventTracker) {
    return new EpisodePageViewModel(resourcesProvider, playPlaylistUseCase, getPlayerStateAndContentIdUseCase, episodeStore, savedEpisodesStore, firebaseRemoteConfig, eventTracker);
  }
}
