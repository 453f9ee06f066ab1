/*
 * Builds ObserveIsCastingUseCase objects for Dagger, passing each one the CastSessionListener that
 * the stored provider returns when get() is called.
 */
package se.sr.android.usecases.chromcast;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.chromecast.CastSessionListener;

public final class ObserveIsCastingUseCase_Factory implements Factory<ObserveIsCastingUseCase> {
  /**
   * Kept as a provider, so no listener is requested until get() runs.
   */
  private final Provider<CastSessionListener> castSessionListenerProvider;

  public ObserveIsCastingUseCase_Factory(Provider<CastSessionListener> castSessionListenerProvider) {
    this.castSessionListenerProvider = castSessionListenerProvider;
  }

  @Override
  public ObserveIsCastingUseCase get() {
    // Each call constructs a new use case, and the factory keeps no reference to earlier
    // instances.
    return newInstance(castSessionListenerProvider.get());
  }

  public static ObserveIsCastingUseCase_Factory create(
      Provider<CastSessionListener> castSessionListenerProvider) {
    return new ObserveIsCastingUseCase_Factory(castSessionListenerProvider);
  }

  public static ObserveIsCastingUseCase newInstance(CastSessionListener castSessionListener) {
    return new ObserveIsCastingUseCase(castSessionListener);
  }
}
