/*
 * Exposes KeyModule.provide() as a Dagger Boolean factory. create() always hands back one shared
 * instance, and get() boxes the constant true on every call.
 */
package se.sr.android.programs.bychannel;

import dagger.internal.Factory;

public final class ProgramsByChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProgramsByChannelViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProgramsByChannelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first call to create(), so the single instance is built
   * only then.
   */
  private static final class InstanceHolder {
    private static final ProgramsByChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramsByChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
