/*
 * Builds PlaybackSpeedHandler objects for Dagger from the PlaylistPlayer, the SettingsRepository
 * and the build config provider. get() resolves all three through their Providers on each call and
 * passes them to newInstance, which invokes the constructor, so each call produces a new handler
 * that PlaybackSpeedUseCase_Factory and PlaybackSpeedStateUseCase_Factory can take as a
 * dependency.
 */
package se.sr.repo.playing.handlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.player.PlaylistPlayer;

public final class PlaybackSpeedHandler_Factory implements Factory<PlaybackSpeedHandler> {
  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public PlaybackSpeedHandler_Factory(Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.playlistPlayerProvider = playlistPlayerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public PlaybackSpeedHandler get() {
    return newInstance(playlistPlayerProvider.get(), settingsRepositoryProvider.get(), buildConfigProvider.get());
  }

  public static PlaybackSpeedHandler_Factory create(Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new PlaybackSpeedHandler_Factory(playlistPlayerProvider, settingsRepositoryProvider, buildConfigProvider);
  }

  /**
   * No null checks are made on the arguments; whatever the providers return, null included, goes
   * straight to the constructor.
   */
  public static PlaybackSpeedHandler newInstance(PlaylistPlayer playlistPlayer,
      SettingsRepository settingsRepository, IBuildConfigProvider buildConfigProvider) {
    return new PlaybackSpeedHandler(playlistPlayer, settingsRepository, buildConfigProvider);
  }
}
