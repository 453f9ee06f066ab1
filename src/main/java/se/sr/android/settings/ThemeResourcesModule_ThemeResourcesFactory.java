/*
 * Supplies ThemeSelectionViewModel.ThemeResources by passing a Context from its provider to
 * ThemeResourcesModule.themeResources. get resolves the Context on each call and routes it through
 * the static themeResources method. Other code can also call that method with an explicit module
 * and Context.
 */
package se.sr.android.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeResourcesModule_ThemeResourcesFactory implements Factory<ThemeSelectionViewModel.ThemeResources> {
  private final ThemeResourcesModule module;

  private final Provider<Context> contextProvider;

  public ThemeResourcesModule_ThemeResourcesFactory(ThemeResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSelectionViewModel.ThemeResources get() {
    // Looks up a fresh Context on every call; this factory keeps no built resources between calls.
    return themeResources(module, contextProvider.get());
  }

  public static ThemeResourcesModule_ThemeResourcesFactory create(ThemeResourcesModule module,
      Provider<Context> contextProvider) {
    return new ThemeResourcesModule_ThemeResourcesFactory(module, contextProvider);
  }

  public static ThemeSelectionViewModel.ThemeResources themeResources(ThemeResourcesModule instance, Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.themeResources(context));
  }
}
