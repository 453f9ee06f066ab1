/*
 * Supplies PlaylistPageViewModel.PlaylistResource by delegating to
 * PlaylistResourcesModule.categoriesResources with a Context taken from a provider. The factory
 * keeps one module instance and one Context provider. Each get fetches a Context and runs the
 * module method again.
 */
package se.sr.android.playlistcollection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistResourcesModule_CategoriesResourcesFactory implements Factory<PlaylistPageViewModel.PlaylistResource> {
  // The same module instance serves every get call, so any state it holds persists from one
  // resource lookup to the next.
  private final PlaylistResourcesModule module;

  private final Provider<Context> contextProvider;

  public PlaylistResourcesModule_CategoriesResourcesFactory(PlaylistResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaylistPageViewModel.PlaylistResource get() {
    return categoriesResources(module, contextProvider.get());
  }

  public static PlaylistResourcesModule_CategoriesResourcesFactory create(
      PlaylistResourcesModule module, Provider<Context> contextProvider) {
    return new PlaylistResourcesModule_CategoriesResourcesFactory(module, contextProvider);
  }

  public static PlaylistPageViewModel.PlaylistResource categoriesResources(
      PlaylistResourcesModule instance, Context context) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so a null from
    // categoriesResources is not handed back unchecked.
    return Preconditions.checkNotNullFromProvides(instance.categoriesResources(context));
  }
}
