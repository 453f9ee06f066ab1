/*
 * Fills the injectable fields of a SearchResultsFragment from ten Dagger providers. The providers
 * are stored at construction, either directly or through create, and are only read when
 * injectMembers runs. Each run asks every provider for a value and writes it into the matching
 * field through one of the static inject methods. Those static setters can also be called on their
 * own to set a single field without touching the others. The fragment's fields must be visible to
 * this package, since they are assigned directly.
 */
package se.sr.android.search;

import javax.inject.Provider;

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

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  /**
   * Each provider is held unresolved; whether get() yields a shared or a new instance depends on
   * the scope bound for that type, not on this class.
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
   * Only stores the providers; no provider is called here, so building the injector creates no
   * dependency.
   */
  public SearchResultsFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    // The order of these assignments has no effect, since nothing is resolved until injectMembers.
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
   * Static factory that passes the ten providers straight to the constructor in the same order and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchResultsFragment> create(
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
    return new SearchResultsFragment_MembersInjector(eventTrackerProvider, getEpisodeFinishedStatusUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, playPlaylistUseCaseProvider, getSongsForEpisodeUseCaseProvider, firebaseRemoteConfigProvider, playEpisodesUseCaseProvider, episodeRepositoryProvider, soundFileDownloadRepositoryProvider);
  }

  /**
   * Plain field assignment with no null check: passing null leaves the fragment's field null, and
   * a second call simply overwrites the earlier value.
   */
  public static void injectEpisodeRepository(SearchResultsFragment instance,
      EpisodeRepository episodeRepository) {
    instance.episodeRepository = episodeRepository;
  }

  public static void injectEventTracker(SearchResultsFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Each setter touches exactly one field and no provider, so it works on a fragment that has
   * never been through injectMembers.
   */
  public static void injectFirebaseRemoteConfig(SearchResultsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectGetEpisodeFinishedStatusUseCase(SearchResultsFragment instance,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
    instance.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
  }

  public static void injectGetSongsForEpisodeUseCase(SearchResultsFragment instance,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    instance.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
  }

  public static void injectMarkEpisodeAsPlayedUseCase(SearchResultsFragment instance,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
    instance.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
  }

  public static void injectMarkEpisodeAsUnplayedUseCase(SearchResultsFragment instance,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
    instance.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
  }

  public static void injectPlayEpisodesUseCase(SearchResultsFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  public static void injectPlayPlaylistUseCase(SearchResultsFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectSoundFileDownloadRepository(SearchResultsFragment instance,
      SoundFileDownloadRepository soundFileDownloadRepository) {
    instance.soundFileDownloadRepository = soundFileDownloadRepository;
  }

  /**
   * Resolves each provider once, in the declared order starting with the event tracker, and
   * assigns the result. If one provider's get() throws, the fields before it are already set and
   * those after it keep their previous values, so the fragment is left partly injected. Calling
   * this twice replaces all ten fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SearchResultsFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
    injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCaseProvider.get());
    injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCaseProvider.get());
    injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectPlayEpisodesUseCase(instance, playEpisodesUseCaseProvider.get());
    // The two repositories are resolved last, so a failure in any earlier provider leaves both
    // unset.
    injectEpisodeRepository(instance, episodeRepositoryProvider.get());
    injectSoundFileDownloadRepository(instance, soundFileDownloadRepositoryProvider.get());
  }
}
