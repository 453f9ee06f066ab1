/*
 * Fills the ten dependency fields of a RecommendedEpisodesFragment from ten Providers handed in at
 * construction. injectMembers pulls one value from every provider in a fixed order and writes each
 * through a static setter that assigns the fragment field directly, so those fields must be
 * reachable from this package. The static setters can also be called on their own to set a single
 * field without any provider, and create builds the same object the constructor does.
 */
package se.sr.android.recommendations;

import dagger.MembersInjector;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.repository.EpisodeRepository;
import se.sr.android.repository.SoundFileDownloadRepository;
import se.sr.android.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.android.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.android.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.android.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

public final class RecommendedEpisodesFragment_MembersInjector implements MembersInjector<RecommendedEpisodesFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks them again;
   * whether that yields a new or a shared object depends on how each provider was bound.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider;

  private final Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider;

  private final Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  /**
   * Stores the providers as given with no null checks; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public RecommendedEpisodesFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getEpisodeFinishedStatusUseCaseProvider = getEpisodeFinishedStatusUseCaseProvider;
    this.markEpisodeAsPlayedUseCaseProvider = markEpisodeAsPlayedUseCaseProvider;
    this.markEpisodeAsUnplayedUseCaseProvider = markEpisodeAsUnplayedUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
  }

  /**
   * Same result as the constructor called with the same ten providers in the same order; nothing
   * is cached, so each call makes a separate injector.
   */
  public static MembersInjector<RecommendedEpisodesFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    return new RecommendedEpisodesFragment_MembersInjector(eventTrackerProvider, getEpisodeFinishedStatusUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, playPlaylistUseCaseProvider, getSongsForEpisodeUseCaseProvider, firebaseRemoteConfigProvider, playEpisodesUseCaseProvider, episodeRepositoryProvider, soundFileDownloadRepositoryProvider);
  }

  /**
   * Each static inject method writes exactly one field and nothing else: no null check and no look
   * at the old value, so calling it again simply replaces what was there.
   */
  public static void injectEpisodeRepository(RecommendedEpisodesFragment instance,
      EpisodeRepository episodeRepository) {
    instance.episodeRepository = episodeRepository;
  }

  public static void injectEventTracker(RecommendedEpisodesFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectFirebaseRemoteConfig(RecommendedEpisodesFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectGetEpisodeFinishedStatusUseCase(
      RecommendedEpisodesFragment instance,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
    instance.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
  }

  public static void injectGetSongsForEpisodeUseCase(RecommendedEpisodesFragment instance,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    instance.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
  }

  public static void injectMarkEpisodeAsPlayedUseCase(RecommendedEpisodesFragment instance,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
    instance.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
  }

  public static void injectMarkEpisodeAsUnplayedUseCase(RecommendedEpisodesFragment instance,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
    instance.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
  }

  public static void injectPlayEpisodesUseCase(RecommendedEpisodesFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  public static void injectPlayPlaylistUseCase(RecommendedEpisodesFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectSoundFileDownloadRepository(RecommendedEpisodesFragment instance,
      SoundFileDownloadRepository soundFileDownloadRepository) {
    instance.soundFileDownloadRepository = soundFileDownloadRepository;
  }

  /**
   * Calls every provider once per call, in constructor order rather than the alphabetical order of
   * the setters below.
   */
  @Override
  public void injectMembers(RecommendedEpisodesFragment instance) {
    // If a provider throws, fields set on earlier lines stay set while later ones keep whatever
    // they held before, so the fragment can be left partly injected.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCaseProvider.get());
    injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCaseProvider.get());
    injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectPlayEpisodesUseCase(instance, playEpisodesUseCaseProvider.get());
    injectEpisodeRepository(instance, episodeRepositoryProvider.get());
    // Last step; only once this returns are all ten fields filled from the current providers.
    injectSoundFileDownloadRepository(instance, soundFileDownloadRepositoryProvider.get());
  }
}
