/*
 * Dagger factory that builds AddPushToFavoriteProgramUseCase from a FavoriteProgramRepository
 * provider. get() resolves the provider and forwards the repository to newInstance.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class AddPushToFavoriteProgramUseCase_Factory implements Factory<AddPushToFavoriteProgramUseCase> {
    /**
     * Held for the life of the factory and read again on each get().
     */
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public AddPushToFavoriteProgramUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    /**
     * Static counterpart to the constructor.
     */
    public static AddPushToFavoriteProgramUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new AddPushToFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Skips the provider entirely and builds the use case from a repository the caller already
     * has.
     */
    public static AddPushToFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new AddPushToFavoriteProgramUseCase(favoriteProgramRepository);
    }

    @Override
    public AddPushToFavoriteProgramUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
