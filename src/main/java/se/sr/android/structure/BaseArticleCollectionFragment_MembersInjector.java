/*
 * Fills nine dependency fields of a BaseArticleCollectionFragment from Dagger Providers. The
 * providers are captured once, through create() or the constructor. Each injectMembers call asks
 * every provider for a value and hands it to a matching static inject method, which assigns one
 * field directly. The static methods are public, so a single field can be set without touching the
 * others.
 */
package se.sr.android.structure;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;

@SuppressWarnings({
    "SameNameButDifferent",
    "unchecked",
    "rawtypes"
})
public final class BaseArticleCollectionFragment_MembersInjector implements MembersInjector<BaseArticleCollectionFragment> {
  // Each field keeps a Provider rather than a value, so no dependency is obtained until
  // injectMembers runs. Whether repeated get() calls return the same object depends on the
  // binding's scope in the component.
  private final Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider;

  private final Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider;

  private final Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  // Providers are stored as given and none is checked for null here, so a null provider only fails
  // when injectMembers calls get() on it.
  public BaseArticleCollectionFragment_MembersInjector(
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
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

  // Static entry point that returns the injector typed as
  // MembersInjector<BaseArticleCollectionFragment>; it builds a new injector on every call.
  public static MembersInjector<BaseArticleCollectionFragment> create(
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    return new BaseArticleCollectionFragment_MembersInjector(getEpisodeFinishedStatusUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, playPlaylistUseCaseProvider, getSongsForEpisodeUseCaseProvider, firebaseRemoteConfigProvider, playEpisodesUseCaseProvider, episodeRepositoryProvider, soundFileDownloadRepositoryProvider);
  }

  // Fields are set in a fixed order, one provider at a time. If a provider's get() throws, the
  // fields after it stay unassigned while the fields before it keep their new values. Calling this
  // twice on the same fragment queries every provider again and overwrites each field.
  @Override
  public void injectMembers(BaseArticleCollectionFragment instance) {
    injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCaseProvider.get());
    injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCaseProvider.get());
    injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectPlayEpisodesUseCase(instance, playEpisodesUseCaseProvider.get());
    injectEpisodeRepository(instance, episodeRepositoryProvider.get());
    injectSoundFileDownloadRepository(instance, soundFileDownloadRepositoryProvider.get());
  }

  // Each static inject method writes straight to a field of the fragment, so that field must not
  // be private and must stay reachable from the se.sr.android.structure package. Renaming the
  // field means changing the assignment here too. Values are assigned as given, including null.
  public static void injectGetEpisodeFinishedStatusUseCase(
      BaseArticleCollectionFragment instance,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
    instance.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
  }

  public static void injectMarkEpisodeAsPlayedUseCase(
      BaseArticleCollectionFragment instance,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
    instance.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
  }

  public static void injectMarkEpisodeAsUnplayedUseCase(
      BaseArticleCollectionFragment instance,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
    instance.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
  }

  // playPlaylistUseCase and playEpisodesUseCase are separate fields with separate providers;
  // injectMembers sets them fourth and seventh.
  public static void injectPlayPlaylistUseCase(BaseArticleCollectionFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectGetSongsForEpisodeUseCase(BaseArticleCollectionFragment instance,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    instance.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
  }

  public static void injectFirebaseRemoteConfig(BaseArticleCollectionFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPlayEpisodesUseCase(BaseArticleCollectionFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  // episodeRepository and soundFileDownloadRepository are the last two fields filled, after all
  // the use cases and the remote config.
  public static void injectEpisodeRepository(BaseArticleCollectionFragment instance,
      EpisodeRepository episodeRepository) {
    instance.episodeRepository = episodeRepository;
  }

  public static void injectSoundFileDownloadRepository(BaseArticleCollectionFragment instance,
      SoundFileDownloadRepository soundFileDownloadRepository) {
    instance.soundFileDownloadRepository = soundFileDownloadRepository;
  }
}
