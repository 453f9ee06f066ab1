/*
 * Builds ChannelInfoStore objects: get() pulls an ApiModule from the provider and hands it to
 * newInstance, which calls the constructor directly.
 */
package se.sr.repo.stores.channels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.api.ApiModule;

public final class ChannelInfoStore_Factory implements Factory<ChannelInfoStore> {
  private final Provider<ApiModule> apiModuleProvider;

  public ChannelInfoStore_Factory(Provider<ApiModule> apiModuleProvider) {
    this.apiModuleProvider = apiModuleProvider;
  }

  @Override
  public ChannelInfoStore get() {
    // Each call resolves the provider again and constructs a new ChannelInfoStore, because this
    // factory keeps no instance.
    return newInstance(apiModuleProvider.get());
  }

  public static ChannelInfoStore_Factory create(Provider<ApiModule> apiModuleProvider) {
    return new ChannelInfoStore_Factory(apiModuleProvider);
  }

  public static ChannelInfoStore newInstance(ApiModule apiModule) {
    return new ChannelInfoStore(apiModule);
  }
}
