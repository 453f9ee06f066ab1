package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds AddPushToFavoriteProgramUseCase from a FavoriteProgramRepository provider, which is not
 * read until get().
 */
public final class AddPushToFavoriteProgramUseCase_Factory implements b_2<AddPushToFavoriteProgramUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public AddPushToFavoriteProgramUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static AddPushToFavoriteProgramUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new AddPushToFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Creates the use case from a repository the caller already holds. No provider lookup takes
     * place.
     */
    public static AddPushToFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new AddPushToFavoriteProgramUseCase(favoriteProgramRepository);
    }

    @Override
    public AddPushToFavoriteProgramUseCase get() {
        // Every call resolves the repository and returns a distinct use case. Callers do not share
        // one through this factory.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
