/*
 * Wraps KeyModule.provide as a Factory that always yields Boolean true. create hands out one
 * shared instance held in a nested class, which the JVM initializes on first access to
 * InstanceHolder, so no locking is written here.
 */
package se.sr.android.web.common.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebJSBridgeImp_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  @SuppressWarnings("GoodTime")
  public Boolean get() {
    return provide();
  }

  public static WebJSBridgeImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebJSBridgeImp_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WebJSBridgeImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebJSBridgeImp_HiltModules_KeyModule_ProvideFactory();
  }
}
