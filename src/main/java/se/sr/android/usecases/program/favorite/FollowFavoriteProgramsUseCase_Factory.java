/*
 * Provides FollowFavoriteProgramsUseCase instances for Dagger. A FavoriteProgramRepository
 * provider is stored at construction, and get() resolves it and passes the repository through
 * newInstance to the use case constructor.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class FollowFavoriteProgramsUseCase_Factory implements Factory<FollowFavoriteProgramsUseCase> {
    /**
     * Not null-checked when stored; a null here surfaces only when get() dereferences it.
     */
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public FollowFavoriteProgramsUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static FollowFavoriteProgramsUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new FollowFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static FollowFavoriteProgramsUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new FollowFavoriteProgramsUseCase(favoriteProgramRepository);
    }

    /**
     * Each call creates one new use case; nothing is kept between calls.
     */
    @Override
    public FollowFavoriteProgramsUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
