/*
 * Exposes the key module's constant true as a Dagger Factory. One shared instance serves every
 * caller.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

public final class DownloadedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedEpisodesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, which gives a lazy singleton without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DownloadedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
