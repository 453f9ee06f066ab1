package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds AddFavoriteProgramUseCase from a FavoriteProgramRepository provider, unlike the program
 * factories, which use ProgramRepository.
 */
public final class AddFavoriteProgramUseCase_Factory implements b_2<AddFavoriteProgramUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public AddFavoriteProgramUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static AddFavoriteProgramUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new AddFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Direct construction from an existing repository, bypassing the provider, for callers that
     * already hold one.
     */
    public static AddFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new AddFavoriteProgramUseCase(favoriteProgramRepository);
    }

    @Override
    public AddFavoriteProgramUseCase get() {
        // The repository is looked up per call, and a new use case is returned each time.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
