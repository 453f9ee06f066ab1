/*
 * Supplies the boolean from KeyModule.provide through Dagger's Factory interface. The factory has
 * no state, so create always returns the same shared instance. That instance is built when the
 * InstanceHolder class is first initialized.
 */
package se.sr.android.episodes.page;

import dagger.internal.Factory;

public final class EpisodeRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean to satisfy Factory.get.
    return provide();
  }

  public static EpisodeRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call, with no locking. Class initialization of
    // InstanceHolder ensures it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodeRecommendationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, so the singleton is created
   * lazily and without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final EpisodeRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
