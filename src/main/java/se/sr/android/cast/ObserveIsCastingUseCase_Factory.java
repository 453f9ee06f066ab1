/*
 * Supplies ObserveIsCastingUseCase for Dagger: one shared factory lives in a lazily loaded holder
 * class, and every get() builds a fresh use case, since it takes no dependencies.
 */
package se.sr.android.cast;

import dagger.internal.Factory;

public final class ObserveIsCastingUseCase_Factory implements Factory<ObserveIsCastingUseCase> {
  @Override
  public ObserveIsCastingUseCase get() {
    return newInstance();
  }

  public static ObserveIsCastingUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserveIsCastingUseCase newInstance() {
    return new ObserveIsCastingUseCase();
  }

  private static final class InstanceHolder {
    static final ObserveIsCastingUseCase_Factory INSTANCE = new ObserveIsCastingUseCase_Factory();
  }
}
