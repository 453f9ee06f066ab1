/*
 * Dagger Factory that obtains an ExploreTabViewModel.ExploreTabResources by calling the held
 * ExploreTabResourcesModule with a Context from its provider. get resolves the context and passes
 * it to the static exploreTabResources, which instances made by create and direct callers share.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreTabResourcesModule_ExploreTabResourcesFactory implements Factory<ExploreTabViewModel.ExploreTabResources> {
  private final ExploreTabResourcesModule module;

  private final Provider<Context> contextProvider;

  public ExploreTabResourcesModule_ExploreTabResourcesFactory(ExploreTabResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExploreTabViewModel.ExploreTabResources get() {
    return exploreTabResources(module, contextProvider.get());
  }

  public static ExploreTabResourcesModule_ExploreTabResourcesFactory create(
      ExploreTabResourcesModule module, Provider<Context> contextProvider) {
    return new ExploreTabResourcesModule_ExploreTabResourcesFactory(module, contextProvider);
  }

  public static ExploreTabViewModel.ExploreTabResources exploreTabResources(
      ExploreTabResourcesModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing resources
    // object fails at this point rather than later in the view model.
    return Preconditions.checkNotNullFromProvides(instance.exploreTabResources(context));
  }
}
