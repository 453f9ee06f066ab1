/*
 * Builds a PlaylistPlayer through PlaylistPlayerModule from five providers: an Android Context, a
 * DatabaseModule, a PlaylistLoader, an IBuildConfigProvider and an AudioObservable. get reads each
 * provider once, in that order, and forwards the values to the static createPlayer, which calls
 * createPlayer on the module's INSTANCE. The factory stores only the providers, so no dependency
 * is resolved until get is called.
 */
package se.sr.repo.player;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.room.DatabaseModule;

import javax.inject.Provider;

public final class PlaylistPlayerModule_CreatePlayerFactory implements Factory<PlaylistPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseModule> dbModuleProvider;

  private final Provider<PlaylistLoader> playlistLoaderProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  /**
   * The AudioObservable is the type that PlaylistPlayerModule_CreatePlayerObservableFactory
   * supplies from the same module.
   */
  private final Provider<AudioObservable> audioObservableProvider;

  public PlaylistPlayerModule_CreatePlayerFactory(Provider<Context> contextProvider,
      Provider<DatabaseModule> dbModuleProvider, Provider<PlaylistLoader> playlistLoaderProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<AudioObservable> audioObservableProvider) {
    this.contextProvider = contextProvider;
    this.dbModuleProvider = dbModuleProvider;
    this.playlistLoaderProvider = playlistLoaderProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.audioObservableProvider = audioObservableProvider;
  }

  @Override
  public PlaylistPlayer get() {
    // A failure in any provider, or a null from the module, stops construction. Once an earlier
    // provider throws, the later ones are not read.
    return createPlayer(contextProvider.get(), dbModuleProvider.get(), playlistLoaderProvider.get(), buildConfigProvider.get(), audioObservableProvider.get());
  }

  public static PlaylistPlayerModule_CreatePlayerFactory create(Provider<Context> contextProvider,
      Provider<DatabaseModule> dbModuleProvider, Provider<PlaylistLoader> playlistLoaderProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<AudioObservable> audioObservableProvider) {
    return new PlaylistPlayerModule_CreatePlayerFactory(contextProvider, dbModuleProvider, playlistLoaderProvider, buildConfigProvider, audioObservableProvider);
  }

  /**
   * The argument order must match PlaylistPlayerModule.createPlayer exactly; the result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static PlaylistPlayer createPlayer(Context context, DatabaseModule dbModule,
      PlaylistLoader playlistLoader, IBuildConfigProvider buildConfigProvider,
      AudioObservable audioObservable) {
    return Preconditions.checkNotNullFromProvides(PlaylistPlayerModule.INSTANCE.createPlayer(context, dbModule, playlistLoader, buildConfigProvider, audioObservable));
  }
}
