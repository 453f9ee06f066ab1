/*
 * Dagger factory that creates RemovePushFavoriteProgramUseCase. The constructor stores a
 * FavoriteProgramRepository provider, and get() resolves it and builds the use case through
 * newInstance.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class RemovePushFavoriteProgramUseCase_Factory implements Factory<RemovePushFavoriteProgramUseCase> {
    /**
     * Read on every get(); the factory never holds a repository itself.
     */
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public RemovePushFavoriteProgramUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static RemovePushFavoriteProgramUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new RemovePushFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Accepts a repository directly, so the use case can be built without any provider.
     */
    public static RemovePushFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new RemovePushFavoriteProgramUseCase(favoriteProgramRepository);
    }

    /**
     * Builds one new use case per call.
     */
    @Override
    public RemovePushFavoriteProgramUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
