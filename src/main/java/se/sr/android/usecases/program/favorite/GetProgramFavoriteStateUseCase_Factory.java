/*
 * Builds GetProgramFavoriteStateUseCase for Dagger from a held FavoriteProgramRepository provider.
 * get() resolves it and passes the repository to newInstance, which calls the use case
 * constructor.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class GetProgramFavoriteStateUseCase_Factory implements Factory<GetProgramFavoriteStateUseCase> {
    /**
     * The single dependency source for every use case this factory creates.
     */
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public GetProgramFavoriteStateUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static GetProgramFavoriteStateUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new GetProgramFavoriteStateUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static GetProgramFavoriteStateUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new GetProgramFavoriteStateUseCase(favoriteProgramRepository);
    }

    /**
     * Returns a new use case per call; whether the repositories are the same instance depends on
     * the provider.
     */
    @Override
    public GetProgramFavoriteStateUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
