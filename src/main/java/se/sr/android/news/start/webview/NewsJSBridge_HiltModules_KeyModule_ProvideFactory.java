/*
 * Dagger factory that always returns true for the NewsJSBridge key by delegating to
 * NewsJSBridge_HiltModules.KeyModule.provide(). create() returns one shared instance held in a
 * lazily loaded holder class.
 */
package se.sr.android.news.start.webview;

import dagger.internal.Factory;

public final class NewsJSBridge_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsJSBridge_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsJSBridge_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewsJSBridge_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsJSBridge_HiltModules_KeyModule_ProvideFactory();
  }
}
