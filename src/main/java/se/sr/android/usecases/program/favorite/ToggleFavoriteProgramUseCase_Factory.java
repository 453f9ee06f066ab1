package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds ToggleFavoriteProgramUseCase from a FavoriteProgramRepository provider. The reference is
 * kept until get() reads it.
 */
public final class ToggleFavoriteProgramUseCase_Factory implements b_2<ToggleFavoriteProgramUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public ToggleFavoriteProgramUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static ToggleFavoriteProgramUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new ToggleFavoriteProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Static construction from a supplied repository, bypassing the provider.
     */
    public static ToggleFavoriteProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new ToggleFavoriteProgramUseCase(favoriteProgramRepository);
    }

    @Override
    public ToggleFavoriteProgramUseCase get() {
        // The repository is resolved on each call, and a new ToggleFavoriteProgramUseCase is
        // returned every time.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
