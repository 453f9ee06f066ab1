/*
 * Yields a ChannelApiR2. get() resolves an OkHttpClient and forwards it, with the stored
 * ChannelApiModuleR2, to the static provideChannelApiR2. The constructor and create() only keep
 * references, so the client is not requested until get() runs.
 */
package se.sr.repor2.api.endpoints.v2.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.v2.ChannelApiR2;

public final class ChannelApiModuleR2_ProvideChannelApiR2Factory implements Factory<ChannelApiR2> {
  private final ChannelApiModuleR2 module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ChannelApiModuleR2_ProvideChannelApiR2Factory(ChannelApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ChannelApiR2 get() {
    return provideChannelApiR2(module, okHttpClientProvider.get());
  }

  public static ChannelApiModuleR2_ProvideChannelApiR2Factory create(ChannelApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ChannelApiModuleR2_ProvideChannelApiR2Factory(module, okHttpClientProvider);
  }

  public static ChannelApiR2 provideChannelApiR2(ChannelApiModuleR2 instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException,
    // which keeps every injected ChannelApiR2 non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelApiR2(okHttpClient));
  }
}
