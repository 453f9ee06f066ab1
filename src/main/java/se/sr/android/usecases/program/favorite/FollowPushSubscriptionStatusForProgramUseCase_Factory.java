package se.sr.android.usecases.program.favorite;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.FavoriteProgramRepository;

/**
 * Builds FollowPushSubscriptionStatusForProgramUseCase from a FavoriteProgramRepository provider.
 * The provider is held unread until get().
 */
public final class FollowPushSubscriptionStatusForProgramUseCase_Factory implements b_2<FollowPushSubscriptionStatusForProgramUseCase> {
    private final a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public FollowPushSubscriptionStatusForProgramUseCase_Factory(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    public static FollowPushSubscriptionStatusForProgramUseCase_Factory create(a_2<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new FollowPushSubscriptionStatusForProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    /**
     * Builds the use case straight from a supplied repository, without consulting any provider.
     */
    public static FollowPushSubscriptionStatusForProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new FollowPushSubscriptionStatusForProgramUseCase(favoriteProgramRepository);
    }

    @Override
    public FollowPushSubscriptionStatusForProgramUseCase get() {
        // A new use case is created on every call, using the repository the provider returns at
        // that moment.
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
