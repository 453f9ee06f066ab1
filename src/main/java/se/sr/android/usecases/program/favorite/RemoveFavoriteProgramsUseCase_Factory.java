package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds RemoveFavoriteProgramsUseCase from a FavoriteProgramRepository provider. Construction
 * only stores the reference.
 */
public final class RemoveFavoriteProgramsUseCase_Factory implements b_2<RemoveFavoriteProgramsUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public RemoveFavoriteProgramsUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static RemoveFavoriteProgramsUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new RemoveFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Direct construction path taking the repository itself rather than its provider.
     */
    public static RemoveFavoriteProgramsUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new RemoveFavoriteProgramsUseCase(favoriteProgramRepository);
    }

    @Override
    public RemoveFavoriteProgramsUseCase get() {
        // Each call asks the provider for the repository and wraps it in a newly created use case.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
