/*
 * Supplies FollowPushSubscriptionStatusForProgramUseCase through Dagger's Factory interface. It
 * stores a FavoriteProgramRepository provider, and each get() resolves that provider and
 * constructs the use case via newInstance.
 */
package se.sr.android.usecases.program.favorite;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class FollowPushSubscriptionStatusForProgramUseCase_Factory implements Factory<FollowPushSubscriptionStatusForProgramUseCase> {
    private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

    public FollowPushSubscriptionStatusForProgramUseCase_Factory(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    }

    /**
     * Wraps the constructor without adding behaviour; each call returns a separate factory.
     */
    public static FollowPushSubscriptionStatusForProgramUseCase_Factory create(Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
        return new FollowPushSubscriptionStatusForProgramUseCase_Factory(favoriteProgramRepositoryProvider);
    }

    public static FollowPushSubscriptionStatusForProgramUseCase newInstance(FavoriteProgramRepository favoriteProgramRepository) {
        return new FollowPushSubscriptionStatusForProgramUseCase(favoriteProgramRepository);
    }

    /**
     * If resolving the repository throws, the exception propagates from here and no use case is
     * created.
     */
    @Override
    public FollowPushSubscriptionStatusForProgramUseCase get() {
        return newInstance(this.favoriteProgramRepositoryProvider.get());
    }
}
