/*
 * Supplies ProgramViewModel.ProgramViewResources to Dagger by passing a Context to
 * ProgramViewResourceModule. The constructor and create only store the module and the Context
 * provider. Each get call resolves a Context and forwards it to the static
 * programViewResourceModule, which asks the module for the resources.
 */
package se.sr.android.program;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramViewResourceModule_ProgramViewResourceModuleFactory implements Factory<ProgramViewModel.ProgramViewResources> {
  private final ProgramViewResourceModule module;

  private final Provider<Context> contextProvider;

  public ProgramViewResourceModule_ProgramViewResourceModuleFactory(
      ProgramViewResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgramViewModel.ProgramViewResources get() {
    // Each call fetches a Context from contextProvider and asks the module again, so this factory
    // keeps no built resources between calls.
    return programViewResourceModule(module, contextProvider.get());
  }

  public static ProgramViewResourceModule_ProgramViewResourceModuleFactory create(
      ProgramViewResourceModule module, Provider<Context> contextProvider) {
    return new ProgramViewResourceModule_ProgramViewResourceModuleFactory(module, contextProvider);
  }

  /**
   * Static entry point that callers can use with an explicit module and Context, without building
   * a factory first.
   */
  public static ProgramViewModel.ProgramViewResources programViewResourceModule(ProgramViewResourceModule instance,
      Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned, so callers never see it
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.programViewResourceModule(context));
  }
}
