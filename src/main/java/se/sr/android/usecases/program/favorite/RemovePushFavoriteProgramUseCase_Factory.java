package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds RemovePushFavoriteProgramUseCase from a FavoriteProgramRepository provider, stored
 * without being read.
 */
public final class RemovePushFavoriteProgramUseCase_Factory implements b_2<RemovePushFavoriteProgramUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public RemovePushFavoriteProgramUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static RemovePushFavoriteProgramUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new RemovePushFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Creates the use case from an existing repository, with no provider lookup.
     */
    public static RemovePushFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new RemovePushFavoriteProgramUseCase(favoriteProgramRepository);
    }

    @Override
    public RemovePushFavoriteProgramUseCase get() {
        // Every call returns a distinct use case built from the repository the provider currently
        // supplies.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
