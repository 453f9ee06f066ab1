/*
 * Fills the two repository fields of PlaygroundActivity. injectMembers pulls one value from each
 * provider and assigns it through the matching static method, which writes the field directly. The
 * static methods can also be used on their own with values already in hand.
 */
package se.sr.android.develop.playground;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;

public final class PlaygroundActivity_MembersInjector implements MembersInjector<PlaygroundActivity> {
  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public PlaygroundActivity_MembersInjector(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  /**
   * Returns a new injector on every call rather than a shared one.
   */
  public static MembersInjector<PlaygroundActivity> create(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new PlaygroundActivity_MembersInjector(soundFileDownloadRepositoryProvider, episodeRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaygroundActivity instance) {
    // The sound-file repository is assigned before the episode repository, and each provider is
    // queried once per call.
    injectSoundFileDownloadRepository(instance, soundFileDownloadRepositoryProvider.get());
    injectEpisodeRepository(instance, episodeRepositoryProvider.get());
  }

  public static void injectSoundFileDownloadRepository(PlaygroundActivity instance,
      SoundFileDownloadRepository soundFileDownloadRepository) {
    // The field is written directly, so it must be visible from this package.
    instance.soundFileDownloadRepository = soundFileDownloadRepository;
  }

  public static void injectEpisodeRepository(PlaygroundActivity instance,
      EpisodeRepository episodeRepository) {
    instance.episodeRepository = episodeRepository;
  }
}
