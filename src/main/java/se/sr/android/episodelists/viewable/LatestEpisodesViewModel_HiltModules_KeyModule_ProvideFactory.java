/*
 * Wraps the LatestEpisodesViewModel key flag in a Factory. get() boxes provide(), which forwards
 * to KeyModule.provide(). create() returns the single instance held by InstanceHolder, built on
 * first use.
 */
package se.sr.android.episodelists.viewable;

import dagger.internal.Factory;

public final class LatestEpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestEpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestEpisodesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LatestEpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestEpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
