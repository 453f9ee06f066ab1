/*
 * Injects ten dependencies into an EpisodeRecommendationsFragment: use cases for episode status,
 * play state, playlists, songs and episode playback, plus remote config, an event tracker and two
 * repositories. The constructor or create stores one Dagger provider per field. injectMembers
 * pulls a value from every provider, casts it and hands it to the matching static setter. The
 * providers are read only during injectMembers, so nothing is resolved until a fragment is
 * injected.
 */
package se.sr.android.episodes.page;

import dagger.MembersInjector;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

/**
 * The class keeps no state beyond the ten final provider references, so one injector can fill any
 * number of fragments.
 */
public final class EpisodeRecommendationsFragment_MembersInjector implements MembersInjector {
  /**
   * The provider fields are raw Provider types. Their element type is only enforced by the casts
   * in injectMembers.
   */
  private final Provider getEpisodeFinishedStatusUseCaseProvider;

  private final Provider markEpisodeAsPlayedUseCaseProvider;

  private final Provider markEpisodeAsUnplayedUseCaseProvider;

  private final Provider playPlaylistUseCaseProvider;

  private final Provider getSongsForEpisodeUseCaseProvider;

  private final Provider firebaseRemoteConfigProvider;

  private final Provider eventTrackerProvider;

  private final Provider playEpisodesUseCaseProvider;

  private final Provider episodeRepositoryProvider;

  private final Provider soundFileDownloadRepositoryProvider;

  /**
   * The parameter order must match create and the field assignments below. Two providers passed in
   * swapped order would each be stored under the other's name, and the mix-up would only show as a
   * ClassCastException during injection.
   */
  public EpisodeRecommendationsFragment_MembersInjector(
      Provider getEpisodeFinishedStatusUseCaseProvider,
      Provider markEpisodeAsPlayedUseCaseProvider,
      Provider markEpisodeAsUnplayedUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getSongsForEpisodeUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider eventTrackerProvider,
      Provider playEpisodesUseCaseProvider,
      Provider episodeRepositoryProvider,
      Provider soundFileDownloadRepositoryProvider) {
    this.getEpisodeFinishedStatusUseCaseProvider = getEpisodeFinishedStatusUseCaseProvider;
    this.markEpisodeAsPlayedUseCaseProvider = markEpisodeAsPlayedUseCaseProvider;
    this.markEpisodeAsUnplayedUseCaseProvider = markEpisodeAsUnplayedUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor, in the same
   * order.
   */
  public static MembersInjector create(
      Provider getEpisodeFinishedStatusUseCaseProvider,
      Provider markEpisodeAsPlayedUseCaseProvider,
      Provider markEpisodeAsUnplayedUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getSongsForEpisodeUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider eventTrackerProvider,
      Provider playEpisodesUseCaseProvider,
      Provider episodeRepositoryProvider,
      Provider soundFileDownloadRepositoryProvider) {
    return new EpisodeRecommendationsFragment_MembersInjector(getEpisodeFinishedStatusUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, playPlaylistUseCaseProvider, getSongsForEpisodeUseCaseProvider, firebaseRemoteConfigProvider, eventTrackerProvider, playEpisodesUseCaseProvider, episodeRepositoryProvider, soundFileDownloadRepositoryProvider);
  }

  /**
   * This overload satisfies the untyped MembersInjector interface. Any object that is not an
   * EpisodeRecommendationsFragment throws ClassCastException here, before any field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((EpisodeRecommendationsFragment) instance);
  }

  /**
   * The fields are set one after another in declaration order. If a provider's get throws, the
   * fields set before it keep their values and the ones after it stay unset.
   */
  public void injectMembers(EpisodeRecommendationsFragment instance) {
    // Each line follows the same pattern: call get on the provider, cast the result to the field's
    // type, then assign it through the static setter.
    injectGetEpisodeFinishedStatusUseCase(instance, (GetEpisodeFinishedStatusUseCase) getEpisodeFinishedStatusUseCaseProvider.get());
    injectMarkEpisodeAsPlayedUseCase(instance, (MarkEpisodeAsPlayedUseCase) markEpisodeAsPlayedUseCaseProvider.get());
    injectMarkEpisodeAsUnplayedUseCase(instance, (MarkEpisodeAsUnplayedUseCase) markEpisodeAsUnplayedUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
    injectGetSongsForEpisodeUseCase(instance, (GetSongsForEpisodeUseCase) getSongsForEpisodeUseCaseProvider.get());
    // The remote config comes from a provider like every other dependency, so the fragment
    // receives whatever instance the component binds for FirebaseRemoteConfig.
    injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
    injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
    injectPlayEpisodesUseCase(instance, (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get());
    injectEpisodeRepository(instance, (EpisodeRepository) episodeRepositoryProvider.get());
    // This is the last assignment. Once it returns, all ten fields of the instance have been
    // written in this pass.
    injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) soundFileDownloadRepositoryProvider.get());
  }

  public static void injectGetEpisodeFinishedStatusUseCase(
      EpisodeRecommendationsFragment instance,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
    // This is a direct write to a fragment field, so each target field must be visible from this
    // package.
    instance.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
  }

  public static void injectMarkEpisodeAsPlayedUseCase(EpisodeRecommendationsFragment instance,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
    instance.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
  }

  public static void injectMarkEpisodeAsUnplayedUseCase(EpisodeRecommendationsFragment instance,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
    instance.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
  }

  public static void injectPlayPlaylistUseCase(EpisodeRecommendationsFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectGetSongsForEpisodeUseCase(EpisodeRecommendationsFragment instance,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    instance.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
  }

  public static void injectFirebaseRemoteConfig(EpisodeRecommendationsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Like the other setters, this one can be called on its own to replace a single dependency
    // without running the full injection.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectEventTracker(EpisodeRecommendationsFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPlayEpisodesUseCase(EpisodeRecommendationsFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  public static void injectEpisodeRepository(EpisodeRecommendationsFragment instance,
      EpisodeRepository episodeRepository) {
    instance.episodeRepository = episodeRepository;
  }

  public static void injectSoundFileDownloadRepository(EpisodeRecommendationsFragment instance,
      SoundFileDownloadRepository soundFileDownloadRepository) {
    // Null is not rejected here. The field simply takes whatever value the provider supplied.
    instance.soundFileDownloadRepository = soundFileDownloadRepository;
  }
}
