/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, and every caller shares one stateless
 * instance of this factory through a holder class.
 */
package se.sr.android.news.viewmodels;

import dagger.internal.Factory;

public final class NewsWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once, on the first create() call, so every later call returns this
     * same object.
     */
    private static final NewsWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
