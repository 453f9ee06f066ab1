package se.sr.android.program;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Builds the program view resources from the module's provider method, asking for a fresh Context
 * on every get().
 */
public final class ProgramViewResourceModule_ProgramViewResourceModuleFactory implements b_2<ProgramViewModel.ProgramViewResources> {
  private final ProgramViewResourceModule module;

  private final a_2<Context> contextProvider;

  public ProgramViewResourceModule_ProgramViewResourceModuleFactory(
      ProgramViewResourceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgramViewModel.ProgramViewResources get() {
    // The context provider is read on each call, so nothing is cached between calls here.
    return programViewResourceModule(module, contextProvider.get());
  }

  public static ProgramViewResourceModule_ProgramViewResourceModuleFactory create(
      ProgramViewResourceModule module, a_2<Context> contextProvider) {
    return new ProgramViewResourceModule_ProgramViewResourceModuleFactory(module, contextProvider);
  }

  public static ProgramViewModel.ProgramViewResources programViewResourceModule(ProgramViewResourceModule instance,
      Context context) {
    // The module's result passes through d_2.d before it is returned, so callers never see it
    // unchecked.
    return d_2.d(instance.programViewResourceModule(context));
  }
}
