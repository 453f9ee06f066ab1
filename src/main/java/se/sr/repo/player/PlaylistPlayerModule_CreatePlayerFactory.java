package se.sr.repo.player;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.room.DatabaseModule;

import yd.a_2;

/**
 * Supplies the PlaylistPlayer that the Controllable, Observable and ObservablePlaylist factories
 * take as input, so it sits upstream of all three.
 */
public final class PlaylistPlayerModule_CreatePlayerFactory implements b_2<PlaylistPlayer> {
  private final a_2<Context> contextProvider;

  private final a_2<DatabaseModule> dbModuleProvider;

  private final a_2<PlaylistLoader> playlistLoaderProvider;

  private final a_2<IBuildConfigProvider> buildConfigProvider;

  private final a_2<AudioObservable> audioObservableProvider;

  public PlaylistPlayerModule_CreatePlayerFactory(a_2<Context> contextProvider,
      a_2<DatabaseModule> dbModuleProvider, a_2<PlaylistLoader> playlistLoaderProvider,
      a_2<IBuildConfigProvider> buildConfigProvider,
      a_2<AudioObservable> audioObservableProvider) {
    this.contextProvider = contextProvider;
    this.dbModuleProvider = dbModuleProvider;
    this.playlistLoaderProvider = playlistLoaderProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.audioObservableProvider = audioObservableProvider;
  }

  @Override
  public PlaylistPlayer get() {
    // All five providers are read on every call, in createPlayer's argument order; whether the
    // player is shared depends on how this factory is scoped.
    return createPlayer(contextProvider.get(), dbModuleProvider.get(), playlistLoaderProvider.get(), buildConfigProvider.get(), audioObservableProvider.get());
  }

  public static PlaylistPlayerModule_CreatePlayerFactory create(a_2<Context> contextProvider,
      a_2<DatabaseModule> dbModuleProvider, a_2<PlaylistLoader> playlistLoaderProvider,
      a_2<IBuildConfigProvider> buildConfigProvider,
      a_2<AudioObservable> audioObservableProvider) {
    return new PlaylistPlayerModule_CreatePlayerFactory(contextProvider, dbModuleProvider, playlistLoaderProvider, buildConfigProvider, audioObservableProvider);
  }

  /**
   * The argument order must match PlaylistPlayerModule.createPlayer exactly; the result passes
   * through d_2.d.
   */
  public static PlaylistPlayer createPlayer(Context context, DatabaseModule dbModule,
      PlaylistLoader playlistLoader, IBuildConfigProvider buildConfigProvider,
      AudioObservable audioObservable) {
    return d_2.d(PlaylistPlayerModule.INSTANCE.createPlayer(context, dbModule, playlistLoader, buildConfigProvider, audioObservable));
  }
}
