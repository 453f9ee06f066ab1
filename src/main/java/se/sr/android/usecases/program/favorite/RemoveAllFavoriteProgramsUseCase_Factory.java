package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds RemoveAllFavoriteProgramsUseCase from a FavoriteProgramRepository provider, kept unread
 * until get().
 */
public final class RemoveAllFavoriteProgramsUseCase_Factory implements b_2<RemoveAllFavoriteProgramsUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public RemoveAllFavoriteProgramsUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static RemoveAllFavoriteProgramsUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new RemoveAllFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Static construction from a caller-supplied repository, skipping the provider lookup.
     */
    public static RemoveAllFavoriteProgramsUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new RemoveAllFavoriteProgramsUseCase(favoriteProgramRepository);
    }

    @Override
    public RemoveAllFavoriteProgramsUseCase get() {
        // The repository is fetched per call, and a fresh RemoveAllFavoriteProgramsUseCase is
        // returned every time.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
