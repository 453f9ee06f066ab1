/*
 * Builds OpenPlayerViewUseCase objects for Dagger from two use cases, one observing the current
 * playlist and one observing player state, each supplied through a Provider. get asks both
 * providers for a value, casts each to its type and passes them in that order to newInstance,
 * which calls the constructor. create wraps the two providers in a new factory.
 */
package se.sr.domain.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class OpenPlayerViewUseCase_Factory implements Factory {

    private final Provider observeCurrentPlaylistUseCaseProvider;

    private final Provider observePlayerStateUseCaseProvider;

    public OpenPlayerViewUseCase_Factory(Provider observeCurrentPlaylistUseCaseProvider, Provider observePlayerStateUseCaseProvider) {
        this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
        this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    }

    @Override
    public OpenPlayerViewUseCase get() {
        // The two parameters have distinct types, so if the providers were passed to the
        // constructor in swapped order, the casts here would throw ClassCastException.
        return newInstance(
                (ObserveCurrentPlaylistUseCase) this.observeCurrentPlaylistUseCaseProvider.get(),
                (ObservePlayerStateUseCase) this.observePlayerStateUseCaseProvider.get());
    }

    public static OpenPlayerViewUseCase_Factory create(Provider observeCurrentPlaylistUseCaseProvider, Provider observePlayerStateUseCaseProvider) {
        return new OpenPlayerViewUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observePlayerStateUseCaseProvider);
    }

    public static OpenPlayerViewUseCase newInstance(ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase, ObservePlayerStateUseCase observePlayerStateUseCase) {
        return new OpenPlayerViewUseCase(observeCurrentPlaylistUseCase, observePlayerStateUseCase);
    }
}
