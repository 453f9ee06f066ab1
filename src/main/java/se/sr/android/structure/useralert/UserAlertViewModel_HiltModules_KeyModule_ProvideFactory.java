/*
 * Exposes KeyModule's constant true through the Factory interface, using one shared instance.
 */
package se.sr.android.structure.useralert;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Boxes the primitive true from provide into a Boolean on each call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return UserAlertViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class, and with it INSTANCE, is initialised only on the first create call, so the
  // single instance is built lazily by class loading.
  private static final class InstanceHolder {
    private static final UserAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAlertViewModel_HiltModules_KeyModule_ProvideFactory();

    static UserAlertViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
