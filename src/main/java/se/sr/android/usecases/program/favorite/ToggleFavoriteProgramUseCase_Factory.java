/*
 * Produces ToggleFavoriteProgramUseCase objects for Dagger. It holds a FavoriteProgramRepository
 * provider, and get() resolves it and hands the repository to newInstance, which is the only
 * caller of the use case constructor here.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class ToggleFavoriteProgramUseCase_Factory implements Factory<ToggleFavoriteProgramUseCase> {
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    /**
     * Stores the provider as given, without a null check.
     */
    public ToggleFavoriteProgramUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static ToggleFavoriteProgramUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new ToggleFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static ToggleFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new ToggleFavoriteProgramUseCase(favoriteProgramRepository);
    }

    /**
     * Nothing is cached, so two calls return two use case objects.
     */
    @Override
    public ToggleFavoriteProgramUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
