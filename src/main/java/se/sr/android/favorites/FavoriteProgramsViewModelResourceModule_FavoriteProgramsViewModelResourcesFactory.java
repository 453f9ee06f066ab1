/*
 * Turns a Context into FavoriteProgramsViewModelResources through the module's factory method,
 * fetching the Context from its provider each time get runs. The static helper exposes the same
 * call for callers holding a module and a Context directly.
 */
package se.sr.android.favorites;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteProgramsViewModelResourceModule_FavoriteProgramsViewModelResourcesFactory implements Factory<FavoriteProgramsViewModelResources> {
  private final FavoriteProgramsViewModelResourceModule module;

  private final Provider<Context> contextProvider;

  public FavoriteProgramsViewModelResourceModule_FavoriteProgramsViewModelResourcesFactory(
      FavoriteProgramsViewModelResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteProgramsViewModelResources get() {
    return favoriteProgramsViewModelResources(module, contextProvider.get());
  }

  public static FavoriteProgramsViewModelResourceModule_FavoriteProgramsViewModelResourcesFactory create(
      FavoriteProgramsViewModelResourceModule module, Provider<Context> contextProvider) {
    return new FavoriteProgramsViewModelResourceModule_FavoriteProgramsViewModelResourcesFactory(module, contextProvider);
  }

  public static FavoriteProgramsViewModelResources favoriteProgramsViewModelResources(
      FavoriteProgramsViewModelResourceModule instance, Context context) {
    // Throws if the module returns null, so a null resources object is caught at creation rather
    // than when the view model first reads it.
    return Preconditions.checkNotNullFromProvides(instance.favoriteProgramsViewModelResources(context));
  }
}
