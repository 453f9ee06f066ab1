/*
 * Supplies the IChannelInfoStore binding by delegating to ChannelsModule.provideChannelInfoStore.
 * The factory holds one module instance and an ApiModule provider. get() resolves the ApiModule
 * and passes both to the static helper, which calls the module and rejects a null result.
 */
package se.sr.repo.stores.channels.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ApiModule;
import se.sr.repo.stores.channels.IChannelInfoStore;

public final class ChannelsModule_ProvideChannelInfoStoreFactory implements Factory<IChannelInfoStore> {
  /**
   * The same module instance is reused on every get() call, so provideChannelInfoStore decides
   * whether each call returns a new store.
   */
  private final ChannelsModule module;

  private final Provider<ApiModule> apiModuleProvider;

  public ChannelsModule_ProvideChannelInfoStoreFactory(ChannelsModule module,
      Provider<ApiModule> apiModuleProvider) {
    this.module = module;
    this.apiModuleProvider = apiModuleProvider;
  }

  @Override
  public IChannelInfoStore get() {
    return provideChannelInfoStore(module, apiModuleProvider.get());
  }

  public static ChannelsModule_ProvideChannelInfoStoreFactory create(ChannelsModule module,
      Provider<ApiModule> apiModuleProvider) {
    return new ChannelsModule_ProvideChannelInfoStoreFactory(module, apiModuleProvider);
  }

  public static IChannelInfoStore provideChannelInfoStore(ChannelsModule instance,
      ApiModule apiModule) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so the provides
    // method is not meant to yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelInfoStore(apiModule));
  }
}
