/*
 * Supplies RemoveFavoriteProgramsUseCase through Dagger's Factory. The stored
 * FavoriteProgramRepository provider is resolved in get(), and the repository is passed to
 * newInstance.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class RemoveFavoriteProgramsUseCase_Factory implements Factory<RemoveFavoriteProgramsUseCase> {
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public RemoveFavoriteProgramsUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    /**
     * Equivalent to the public constructor; the provider is not validated here.
     */
    public static RemoveFavoriteProgramsUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new RemoveFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static RemoveFavoriteProgramsUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new RemoveFavoriteProgramsUseCase(favoriteProgramRepository);
    }

    /**
     * A failure in the provider propagates from this call, and each successful call yields a
     * distinct use case.
     */
    @Override
    public RemoveFavoriteProgramsUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
