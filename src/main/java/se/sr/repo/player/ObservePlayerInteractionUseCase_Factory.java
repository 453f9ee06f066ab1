/*
 * Builds ObservePlayerInteractionUseCase objects for Dagger from one AudioObservable. get()
 * resolves the observable through the stored Provider when it is called and passes it to
 * newInstance, so every call constructs a new use case.
 */
package se.sr.repo.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.player.AudioObservable;

public final class ObservePlayerInteractionUseCase_Factory implements Factory<ObservePlayerInteractionUseCase> {
  private final Provider<AudioObservable> audioObservableProvider;

  public ObservePlayerInteractionUseCase_Factory(Provider<AudioObservable> audioObservableProvider) {
    this.audioObservableProvider = audioObservableProvider;
  }

  @Override
  public ObservePlayerInteractionUseCase get() {
    return newInstance(audioObservableProvider.get());
  }

  public static ObservePlayerInteractionUseCase_Factory create(
      Provider<AudioObservable> audioObservableProvider) {
    return new ObservePlayerInteractionUseCase_Factory(audioObservableProvider);
  }

  /**
   * Takes an already resolved AudioObservable and calls the constructor directly, with no provider
   * lookup.
   */
  public static ObservePlayerInteractionUseCase newInstance(AudioObservable audioObservable) {
    return new ObservePlayerInteractionUseCase(audioObservable);
  }
}
