/*
 * Supplies AddFavoriteProgramUseCase to Dagger. It keeps a FavoriteProgramRepository provider, and
 * get() resolves that provider and builds the use case with newInstance. The use case therefore
 * receives the favorites repository rather than the general program repository.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class AddFavoriteProgramUseCase_Factory implements Factory<AddFavoriteProgramUseCase> {
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public AddFavoriteProgramUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static AddFavoriteProgramUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new AddFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static AddFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new AddFavoriteProgramUseCase(favoriteProgramRepository);
    }

    /**
     * Returns a new use case per call; whether the repository is shared is decided by the
     * provider's binding.
     */
    @Override
    public AddFavoriteProgramUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
