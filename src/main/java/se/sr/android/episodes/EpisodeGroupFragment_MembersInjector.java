/*
 * Fills the dependency fields of an EpisodeGroupFragment from ten Providers that it receives at
 * construction. Dagger builds the injector through create, which forwards its arguments to the
 * constructor in the same order. For each injectMembers call, every Provider is asked for a value
 * once, and the value is cast to its field's type. The value is then handed to a static inject
 * method, which assigns that one field on the fragment. The injector keeps no state besides the
 * Providers, so a single instance can fill any number of fragments.
 */
package se.sr.android.episodes;

import dagger.MembersInjector;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import javax.inject.Provider;

public final class EpisodeGroupFragment_MembersInjector implements MembersInjector {
  /**
   * The Providers are raw types, so each value is cast only when injectMembers uses it. A Provider
   * that yields the wrong type fails there with a ClassCastException.
   */
  private final Provider getEpisodeFinishedStatusUseCaseProvider;

  private final Provider markEpisodeAsPlayedUseCaseProvider;

  private final Provider markEpisodeAsUnplayedUseCaseProvider;

  private final Provider playPlaylistUseCaseProvider;

  private final Provider getSongsForEpisodeUseCaseProvider;

  private final Provider firebaseRemoteConfigProvider;

  private final Provider playEpisodesUseCaseProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider episodeRepositoryProvider;

  private final Provider soundFileDownloadRepositoryProvider;

  /**
   * The Provider parameters must come in the same order as in create. Swapping two of them would
   * only show up later, at the casts in injectMembers.
   */
  public EpisodeGroupFragment_MembersInjector(
      Provider getEpisodeFinishedStatusUseCaseProvider,
      Provider markEpisodeAsPlayedUseCaseProvider,
      Provider markEpisodeAsUnplayedUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getSongsForEpisodeUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider playEpisodesUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider episodeRepositoryProvider,
      Provider soundFileDownloadRepositoryProvider) {
    this.getEpisodeFinishedStatusUseCaseProvider = getEpisodeFinishedStatusUseCaseProvider;
    this.markEpisodeAsPlayedUseCaseProvider = markEpisodeAsPlayedUseCaseProvider;
    this.markEpisodeAsUnplayedUseCaseProvider = markEpisodeAsUnplayedUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
  }

  /**
   * Static entry point for Dagger. It returns a new injector on every call and does no caching.
   */
  public static MembersInjector create(
      Provider getEpisodeFinishedStatusUseCaseProvider,
      Provider markEpisodeAsPlayedUseCaseProvider,
      Provider markEpisodeAsUnplayedUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getSongsForEpisodeUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider playEpisodesUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider episodeRepositoryProvider,
      Provider soundFileDownloadRepositoryProvider) {
    return new EpisodeGroupFragment_MembersInjector(getEpisodeFinishedStatusUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, playPlaylistUseCaseProvider, getSongsForEpisodeUseCaseProvider, firebaseRemoteConfigProvider, playEpisodesUseCaseProvider, settingsRepositoryProvider, episodeRepositoryProvider, soundFileDownloadRepositoryProvider);
  }

  /**
   * Bridge for the untyped MembersInjector interface. Passing anything other than an
   * EpisodeGroupFragment throws a ClassCastException at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((EpisodeGroupFragment) instance);
  }

  /**
   * Calls get on each Provider once per call, in field order. Whether repeated calls return the
   * same object depends on how each Provider is bound, not on this class. If one get throws, the
   * fields after it in this sequence stay unassigned.
   */
  public void injectMembers(EpisodeGroupFragment instance) {
    injectGetEpisodeFinishedStatusUseCase(instance, (GetEpisodeFinishedStatusUseCase) getEpisodeFinishedStatusUseCaseProvider.get());
    injectMarkEpisodeAsPlayedUseCase(instance, (MarkEpisodeAsPlayedUseCase) markEpisodeAsPlayedUseCaseProvider.get());
    injectMarkEpisodeAsUnplayedUseCase(instance, (MarkEpisodeAsUnplayedUseCase) markEpisodeAsUnplayedUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
    injectGetSongsForEpisodeUseCase(instance, (GetSongsForEpisodeUseCase) getSongsForEpisodeUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
    injectPlayEpisodesUseCase(instance, (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get());
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
    injectEpisodeRepository(instance, (EpisodeRepository) episodeRepositoryProvider.get());
    injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) soundFileDownloadRepositoryProvider.get());
  }

  /**
   * Each static inject method writes one field directly and checks nothing, so a null argument
   * leaves that field null. These methods can also set a single field without going through the
   * Providers.
   */
  public static void injectGetEpisodeFinishedStatusUseCase(
      EpisodeGroupFragment instance,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
    instance.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
  }

  public static void injectMarkEpisodeAsPlayedUseCase(EpisodeGroupFragment instance,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
    instance.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
  }

  public static void injectMarkEpisodeAsUnplayedUseCase(EpisodeGroupFragment instance,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
    instance.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
  }

  public static void injectPlayPlaylistUseCase(EpisodeGroupFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectGetSongsForEpisodeUseCase(EpisodeGroupFragment instance,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    instance.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
  }

  public static void injectFirebaseRemoteConfig(EpisodeGroupFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * PlayEpisodesUseCase lives in this same package, unlike the domain use cases injected around
   * it.
   */
  public static void injectPlayEpisodesUseCase(EpisodeGroupFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  public static void injectSettingsRepository(EpisodeGroupFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectEpisodeRepository(EpisodeGroupFragment instance,
      EpisodeRepository episodeRepository) {
    instance.episodeRepository = episodeRepository;
  }

  public static void injectSoundFileDownloadRepository(EpisodeGroupFragment instance,
      SoundFileDownloadRepository soundFileDownloadRepository) {
    instance.soundFileDownloadRepository = soundFileDownloadRepository;
  }
}
