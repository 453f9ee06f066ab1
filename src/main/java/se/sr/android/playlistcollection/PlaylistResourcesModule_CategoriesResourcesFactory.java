package se.sr.android.playlistcollection;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistResourcesModule_CategoriesResourcesFactory implements b_2<PlaylistPageViewModel.PlaylistResource> {
  private final PlaylistResourcesModule module;

  private final a_2<Context> contextProvider;

  public PlaylistResourcesModule_CategoriesResourcesFactory(PlaylistResourcesModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaylistPageViewModel.PlaylistResource get() {
    return categoriesResources(module, contextProvider.get());
  }

  public static PlaylistResourcesModule_CategoriesResourcesFactory create(
      PlaylistResourcesModule module, a_2<Context> contextProvider) {
    return new PlaylistResourcesModule_CategoriesResourcesFactory(module, contextProvider);
  }

  public static PlaylistPageViewModel.PlaylistResource categoriesResources(
      PlaylistResourcesModule instance, Context context) {
    // The module's result is passed through d_2.d before it is returned, so a null from
    // categoriesResources is not handed back unchecked.
    return d_2.d(instance.categoriesResources(context));
  }
}
