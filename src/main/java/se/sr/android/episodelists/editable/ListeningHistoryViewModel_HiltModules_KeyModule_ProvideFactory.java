/*
 * Wraps the key module's constant true in a Dagger Factory and hands out one shared instance.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

public final class ListeningHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListeningHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListeningHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the instance is created when create first touches InstanceHolder, and the
   * JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final ListeningHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListeningHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
