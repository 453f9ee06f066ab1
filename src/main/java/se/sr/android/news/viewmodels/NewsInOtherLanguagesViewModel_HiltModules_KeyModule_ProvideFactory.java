/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * instance, and get() boxes the true value from provide().
 */
package se.sr.android.news.viewmodels;

import dagger.internal.Factory;

public final class NewsInOtherLanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsInOtherLanguagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsInOtherLanguagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final NewsInOtherLanguagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsInOtherLanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
