/*
 * Dagger factory for GetProgramFavoriteStatusUseCase. It keeps a FavoriteProgramRepository
 * provider, and get() resolves that provider and hands the repository to newInstance.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class GetProgramFavoriteStatusUseCase_Factory implements Factory<GetProgramFavoriteStatusUseCase> {
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public GetProgramFavoriteStatusUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static GetProgramFavoriteStatusUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new GetProgramFavoriteStatusUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * This is the only place in this class that calls the use case constructor, so get() and this
     * method must change together if that constructor's parameters change.
     */
    public static GetProgramFavoriteStatusUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new GetProgramFavoriteStatusUseCase(favoriteProgramRepository);
    }

    /**
     * Builds a new use case on each call.
     */
    @Override
    public GetProgramFavoriteStatusUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
