/*
 * Dagger factory that builds a PlayEpisodeUseCase from a PlayPlaylistUseCase and an AppDatabase,
 * each taken from its own Provider.
 */
package se.sr.android.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.room.AppDatabase;

public final class PlayEpisodeUseCase_Factory implements Factory {
    private final Provider playPlaylistUseCaseProvider;

    private final Provider appDatabaseProvider;

    public PlayEpisodeUseCase_Factory(Provider playPlaylistUseCaseProvider,
                                      Provider appDatabaseProvider) {
        this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public PlayEpisodeUseCase get() {
        // Asks both Providers on every call, so each get constructs a new PlayEpisodeUseCase.
        // Whether its dependencies are shared depends on how the Providers are bound.
        return newInstance((PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(),
                (AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Only forwards the Providers to the constructor and caches nothing.
     */
    public static PlayEpisodeUseCase_Factory create(
            Provider playPlaylistUseCaseProvider,
            Provider appDatabaseProvider) {
        return new PlayEpisodeUseCase_Factory(playPlaylistUseCaseProvider, appDatabaseProvider);
    }

    /**
     * Used by get, and also callable directly to construct the use case without Providers.
     */
    public static PlayEpisodeUseCase newInstance(PlayPlaylistUseCase playPlaylistUseCase,
                                                 AppDatabase appDatabase) {
        return new PlayEpisodeUseCase(playPlaylistUseCase, appDatabase);
    }
}
