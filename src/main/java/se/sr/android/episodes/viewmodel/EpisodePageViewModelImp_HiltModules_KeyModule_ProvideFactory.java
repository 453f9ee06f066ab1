/*
 * Supplies the value of KeyModule.provide, which is always true, boxed as a Boolean through one
 * shared factory instance.
 */
package se.sr.android.episodes.viewmodel;

import dagger.internal.Factory;

public final class EpisodePageViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodePageViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodePageViewModelImp_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, and the JVM runs that
   * initialization once, so every caller gets the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EpisodePageViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodePageViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
