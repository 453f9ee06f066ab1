/*
 * Provides RemoveAllFavoriteProgramsUseCase objects for Dagger. A FavoriteProgramRepository
 * provider is kept from construction, and get() resolves it and constructs the use case through
 * newInstance.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class RemoveAllFavoriteProgramsUseCase_Factory implements Factory<RemoveAllFavoriteProgramsUseCase> {
    /**
     * Final, so the provider cannot be swapped after the factory is built.
     */
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public RemoveAllFavoriteProgramsUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static RemoveAllFavoriteProgramsUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new RemoveAllFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static RemoveAllFavoriteProgramsUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new RemoveAllFavoriteProgramsUseCase(favoriteProgramRepository);
    }

    /**
     * Queries the provider on every call and returns a new use case; this factory caches neither.
     */
    @Override
    public RemoveAllFavoriteProgramsUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
