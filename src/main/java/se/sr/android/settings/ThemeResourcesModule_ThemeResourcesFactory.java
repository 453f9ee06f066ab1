package se.sr.android.settings;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Builds theme resources from the module's provider method, with a Context from the provider.
 */
public final class ThemeResourcesModule_ThemeResourcesFactory implements b_2<ThemeSelectionViewModel.ThemeResources> {
  private final ThemeResourcesModule module;

  private final a_2<Context> contextProvider;

  public ThemeResourcesModule_ThemeResourcesFactory(ThemeResourcesModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSelectionViewModel.ThemeResources get() {
    // A new Context is read on each get().
    return themeResources(module, contextProvider.get());
  }

  public static ThemeResourcesModule_ThemeResourcesFactory create(ThemeResourcesModule module,
      a_2<Context> contextProvider) {
    return new ThemeResourcesModule_ThemeResourcesFactory(module, contextProvider);
  }

  public static ThemeSelectionViewModel.ThemeResources themeResources(ThemeResourcesModule instance, Context context) {
    // The module's result passes through d_2.d before it is returned.
    return d_2.d(instance.themeResources(context));
  }
}
