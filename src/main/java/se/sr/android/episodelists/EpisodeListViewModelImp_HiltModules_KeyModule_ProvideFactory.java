/*
 * Wraps KeyModule.provide as a Factory of Boolean. get() boxes the true that KeyModule returns,
 * and create() returns one shared instance held by InstanceHolder.
 */
package se.sr.android.episodelists;

import dagger.internal.Factory;

public final class EpisodeListViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodeListViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's field is set up when that nested class is first used, so repeated create()
    // calls return the same object.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return EpisodeListViewModelImp_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EpisodeListViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeListViewModelImp_HiltModules_KeyModule_ProvideFactory();

    static EpisodeListViewModelImp_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
