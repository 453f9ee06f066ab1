/*
 * Supplies as a Boolean the value of LatestEpisodesViewModelImp_HiltModules.KeyModule.provide,
 * which is always true.
 */
package se.sr.android.latestepisodes.viewmodel;

import dagger.internal.Factory;

public final class LatestEpisodesViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestEpisodesViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestEpisodesViewModelImp_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built when the JVM first initialises this nested class on
   * a create call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LatestEpisodesViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestEpisodesViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
