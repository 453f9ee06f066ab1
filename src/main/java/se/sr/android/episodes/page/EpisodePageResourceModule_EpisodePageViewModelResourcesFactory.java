/*
 * Supplies an EpisodePageResourceProvider on demand by asking the module to build one from a
 * Context, which is fetched from the context provider on each get call. The static helper lets
 * callers who already hold a module and a Context skip the factory object and still get the
 * non-null check.
 */
package se.sr.android.episodes.page;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.episodes.page.model.EpisodePageResourceProvider;

import javax.inject.Provider;

public final class EpisodePageResourceModule_EpisodePageViewModelResourcesFactory implements Factory<EpisodePageResourceProvider> {
  private final EpisodePageResourceModule module;

  private final Provider<Context> contextProvider;

  public EpisodePageResourceModule_EpisodePageViewModelResourcesFactory(
      EpisodePageResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EpisodePageResourceProvider get() {
    return episodePageViewModelResources(module, contextProvider.get());
  }

  public static EpisodePageResourceModule_EpisodePageViewModelResourcesFactory create(
      EpisodePageResourceModule module, Provider<Context> contextProvider) {
    return new EpisodePageResourceModule_EpisodePageViewModelResourcesFactory(module, contextProvider);
  }

  public static EpisodePageResourceProvider episodePageViewModelResources(
      EpisodePageResourceModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing resource
    // provider fails here rather than later inside the view model.
    return Preconditions.checkNotNullFromProvides(instance.episodePageViewModelResources(context));
  }
}
