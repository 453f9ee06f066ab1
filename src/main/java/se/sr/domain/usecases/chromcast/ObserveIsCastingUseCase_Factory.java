/*
 * Supplies ObserveIsCastingUseCase instances to Dagger: the constructor or create() stores a
 * CastSessionListener provider, and get() resolves it and delegates to newInstance().
 */
package se.sr.domain.usecases.chromcast;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.chromecast.CastSessionListener;

public final class ObserveIsCastingUseCase_Factory implements Factory<ObserveIsCastingUseCase> {
  /**
   * Held unresolved so that building the factory does not require the listener to exist yet.
   */
  private final Provider<CastSessionListener> castSessionListenerProvider;

  public ObserveIsCastingUseCase_Factory(
      Provider<CastSessionListener> castSessionListenerProvider) {
    this.castSessionListenerProvider = castSessionListenerProvider;
  }

  @Override
  public ObserveIsCastingUseCase get() {
    return newInstance(castSessionListenerProvider.get());
  }

  public static ObserveIsCastingUseCase_Factory create(
      Provider<CastSessionListener> castSessionListenerProvider) {
    return new ObserveIsCastingUseCase_Factory(castSessionListenerProvider);
  }

  /**
   * Plain constructor call with no caching, shared by get() and any caller already holding a
   * listener.
   */
  public static ObserveIsCastingUseCase newInstance(CastSessionListener castSessionListener) {
    return new ObserveIsCastingUseCase(castSessionListener);
  }
}
