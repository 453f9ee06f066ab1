/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * instance, and get() boxes the true value from provide().
 */
package se.sr.android.news.viewmodels;

import dagger.internal.Factory;

public final class NewsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final NewsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
