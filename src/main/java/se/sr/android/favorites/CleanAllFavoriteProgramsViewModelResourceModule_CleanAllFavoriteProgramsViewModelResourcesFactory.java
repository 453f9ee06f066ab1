/*
 * Produces CleanAllFavoriteProgramsViewModelResources by passing a Context, taken from the context
 * provider on each get call, to the module's factory method. The static helper does the same work
 * for callers that already hold a module and a Context, and create wraps the constructor.
 */
package se.sr.android.favorites;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CleanAllFavoriteProgramsViewModelResourceModule_CleanAllFavoriteProgramsViewModelResourcesFactory implements Factory<CleanAllFavoriteProgramsViewModelResources> {
  private final CleanAllFavoriteProgramsViewModelResourceModule module;

  private final Provider<Context> contextProvider;

  public CleanAllFavoriteProgramsViewModelResourceModule_CleanAllFavoriteProgramsViewModelResourcesFactory(
      CleanAllFavoriteProgramsViewModelResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleanAllFavoriteProgramsViewModelResources get() {
    // A new Context lookup and a new module call happen on every get; nothing is cached here.
    return cleanAllFavoriteProgramsViewModelResources(module, contextProvider.get());
  }

  public static CleanAllFavoriteProgramsViewModelResources cleanAllFavoriteProgramsViewModelResources(
      CleanAllFavoriteProgramsViewModelResourceModule instance, Context context) {
    // Rejects a null return from the module with an exception, so the view model never receives a
    // null resources object.
    return Preconditions.checkNotNullFromProvides(instance.cleanAllFavoriteProgramsViewModelResources(context));
  }

  public static CleanAllFavoriteProgramsViewModelResourceModule_CleanAllFavoriteProgramsViewModelResourcesFactory create(
      CleanAllFavoriteProgramsViewModelResourceModule module,
      Provider<Context> contextProvider) {
    return new CleanAllFavoriteProgramsViewModelResourceModule_CleanAllFavoriteProgramsViewModelResourcesFactory(module, contextProvider);
  }
}
