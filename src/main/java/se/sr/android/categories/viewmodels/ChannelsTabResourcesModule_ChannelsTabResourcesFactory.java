/*
 * Dagger Factory that obtains a ChannelsTabViewModel.ChannelsTabResources by calling the held
 * ChannelsTabResourcesModule with a Context taken from its provider. get resolves the context and
 * passes it to the static channelsTabResources, which instances made by create and direct callers
 * share.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelsTabResourcesModule_ChannelsTabResourcesFactory implements Factory<ChannelsTabViewModel.ChannelsTabResources> {
  private final ChannelsTabResourcesModule module;

  private final Provider<Context> contextProvider;

  public ChannelsTabResourcesModule_ChannelsTabResourcesFactory(
      ChannelsTabResourcesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelsTabViewModel.ChannelsTabResources get() {
    return channelsTabResources(module, contextProvider.get());
  }

  public static ChannelsTabResourcesModule_ChannelsTabResourcesFactory create(
      ChannelsTabResourcesModule module, Provider<Context> contextProvider) {
    return new ChannelsTabResourcesModule_ChannelsTabResourcesFactory(module, contextProvider);
  }

  public static ChannelsTabViewModel.ChannelsTabResources channelsTabResources(
      ChannelsTabResourcesModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing resources
    // object fails here rather than later inside the view model.
    return Preconditions.checkNotNullFromProvides(instance.channelsTabResources(context));
  }
}
