/*
 * Exposes KeyModule.provide() as a Dagger Factory. get() and the static provide() both return
 * KeyModule's constant true. The factory is stateless, so create() returns one shared instance.
 */
package se.sr.android.programlists;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopularProgramsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopularProgramsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays creating the shared instance until create() first touches it, and JVM class
  // initialization makes that happen exactly once.
  private static final class InstanceHolder {
    private static final PopularProgramsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularProgramsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
