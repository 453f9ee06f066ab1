/*
 * Builds FollowCastingStateUseCase objects by resolving a CastSessionListener from the stored
 * Provider at get() time and handing it to newInstance(), which can also be called directly when a
 * listener is already in hand.
 */
package se.sr.domain.usecases.chromcast;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.chromecast.CastSessionListener;

public final class FollowCastingStateUseCase_Factory implements Factory<FollowCastingStateUseCase> {
  private final Provider<CastSessionListener> castSessionListenerProvider;

  public FollowCastingStateUseCase_Factory(
      Provider<CastSessionListener> castSessionListenerProvider) {
    this.castSessionListenerProvider = castSessionListenerProvider;
  }

  /**
   * Returns a new use case on every call, and the listener is looked up only now, not when the
   * factory is built.
   */
  @Override
  public FollowCastingStateUseCase get() {
    return newInstance(castSessionListenerProvider.get());
  }

  public static FollowCastingStateUseCase_Factory create(
      Provider<CastSessionListener> castSessionListenerProvider) {
    return new FollowCastingStateUseCase_Factory(castSessionListenerProvider);
  }

  public static FollowCastingStateUseCase newInstance(CastSessionListener castSessionListener) {
    return new FollowCastingStateUseCase(castSessionListener);
  }
}
