/*
 * Supplies KeyModule's constant true as a Boolean through one shared factory instance.
 */
package se.sr.android.recommendations;

import dagger.internal.Factory;

public final class RecommendedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedEpisodesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create first runs, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final RecommendedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
