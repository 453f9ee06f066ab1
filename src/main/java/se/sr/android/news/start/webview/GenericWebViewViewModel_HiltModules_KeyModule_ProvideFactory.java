/*
 * Dagger factory for the GenericWebViewViewModel key value. A single instance is reached through a
 * lazy holder, and its get() delegates to KeyModule.provide(), which returns true.
 */
package se.sr.android.news.start.webview;

import dagger.internal.Factory;

public final class GenericWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so create() builds the instance once without
   * any locking.
   */
  private static final class InstanceHolder {
    private static final GenericWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
