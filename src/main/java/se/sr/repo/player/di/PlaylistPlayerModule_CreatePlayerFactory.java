/*
 * Exposes the module's createPlayer method to Dagger as the Factory for PlaylistPlayer, a
 * dependency that several other factories here consume. get() resolves five dependencies through
 * their Providers, namely the Android Context, the build config provider, the AudioObservable, the
 * last-played-position use case and the quality use case, and forwards them with the module to the
 * static createPlayer helper. The helper calls the module and throws a NullPointerException if it
 * returns null. No result is cached here, so whether handlers share one player depends on the
 * Provider wired in for PlaylistPlayer.
 */
package se.sr.repo.player.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.usecases.episode.GetEpisodeLastPlayedPositionUseCase;
import se.sr.repo.player.AudioObservable;
import se.sr.player.QualityUseCase;
import se.sr.repo.player.PlaylistPlayer;

public final class PlaylistPlayerModule_CreatePlayerFactory implements Factory<PlaylistPlayer> {
  /**
   * Module instance whose createPlayer method does the actual construction; it is held directly,
   * not through a Provider.
   */
  private final PlaylistPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<AudioObservable> audioObservableProvider;

  private final Provider<GetEpisodeLastPlayedPositionUseCase> getEpisodeLastPlayedPositionUseCaseProvider;

  private final Provider<QualityUseCase> qualityUseCaseProvider;

  public PlaylistPlayerModule_CreatePlayerFactory(PlaylistPlayerModule module,
      Provider<Context> contextProvider, Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<AudioObservable> audioObservableProvider,
      Provider<GetEpisodeLastPlayedPositionUseCase> getEpisodeLastPlayedPositionUseCaseProvider,
      Provider<QualityUseCase> qualityUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.audioObservableProvider = audioObservableProvider;
    this.getEpisodeLastPlayedPositionUseCaseProvider = getEpisodeLastPlayedPositionUseCaseProvider;
    this.qualityUseCaseProvider = qualityUseCaseProvider;
  }

  @Override
  public PlaylistPlayer get() {
    // All five providers are queried on every call, in the same order as createPlayer's
    // parameters; adding a dependency means extending the fields, the constructor, create and this
    // call together.
    return createPlayer(module, contextProvider.get(), buildConfigProvider.get(), audioObservableProvider.get(), getEpisodeLastPlayedPositionUseCaseProvider.get(), qualityUseCaseProvider.get());
  }

  public static PlaylistPlayerModule_CreatePlayerFactory create(PlaylistPlayerModule module,
      Provider<Context> contextProvider, Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<AudioObservable> audioObservableProvider,
      Provider<GetEpisodeLastPlayedPositionUseCase> getEpisodeLastPlayedPositionUseCaseProvider,
      Provider<QualityUseCase> qualityUseCaseProvider) {
    return new PlaylistPlayerModule_CreatePlayerFactory(module, contextProvider, buildConfigProvider, audioObservableProvider, getEpisodeLastPlayedPositionUseCaseProvider, qualityUseCaseProvider);
  }

  public static PlaylistPlayer createPlayer(PlaylistPlayerModule instance, Context contextProvider,
      IBuildConfigProvider buildConfigProvider, AudioObservable audioObservableProvider,
      GetEpisodeLastPlayedPositionUseCase getEpisodeLastPlayedPositionUseCaseProvider,
      QualityUseCase qualityUseCaseProvider) {
    return Preconditions.checkNotNull(instance.createPlayer(contextProvider, buildConfigProvider, audioObservableProvider, getEpisodeLastPlayedPositionUseCaseProvider, qualityUseCaseProvider));
  }
}
