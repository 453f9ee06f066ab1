/*
 * Dagger factory exposing KeyModule.provide as a Boolean. get boxes the constant true, and create
 * returns one shared instance.
 */
package se.sr.android.search;

import dagger.internal.Factory;

public final class SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared factory until create first touches it, and the JVM
   * initializes it once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
