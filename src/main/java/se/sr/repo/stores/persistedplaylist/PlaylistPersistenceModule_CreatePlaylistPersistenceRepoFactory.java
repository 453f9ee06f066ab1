/*
 * Provides a PlaylistPersistenceRepository for dependency injection. It takes an Android Context
 * from its provider and delegates creation to the shared INSTANCE of PlaylistPersistenceModule.
 * The result passes through Preconditions.checkNotNullFromProvides, so a null from the module
 * fails here with a NullPointerException. The repository is created from a Context, not from the
 * AppDatabase used for listen positions.
 */
package se.sr.repo.stores.persistedplaylist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.domain.repository.player.PlaylistPersistenceRepository;

public final class PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory implements Factory<PlaylistPersistenceRepository> {
  private final Provider<Context> contextProvider;

  public PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaylistPersistenceRepository get() {
    return createPlaylistPersistenceRepo(contextProvider.get());
  }

  public static PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory create(
      Provider<Context> contextProvider) {
    return new PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory(contextProvider);
  }

  public static PlaylistPersistenceRepository createPlaylistPersistenceRepo(Context context) {
    return Preconditions.checkNotNullFromProvides(PlaylistPersistenceModule.INSTANCE.createPlaylistPersistenceRepo(context));
  }
}
