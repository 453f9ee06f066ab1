/*
 * Builds an ExtraBroadcastService from a Function0<Long> time function and a ChannelApiR2. Both
 * are read from their providers inside get() and passed to the module's
 * provideExtraBroadcastService method. The constructor and create only store references, and get()
 * repeats the module call every time it runs.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repor2.api.endpoints.v2.ChannelApiR2;
import se.sr.repor2.services.ExtraBroadcastService;

public final class ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory implements Factory<ExtraBroadcastService> {
  private final ExtraBroadcastServiceModule module;

  private final Provider<Function0<Long>> timeProvider;

  private final Provider<ChannelApiR2> channelApiProvider;

  public ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory(
      ExtraBroadcastServiceModule module, Provider<Function0<Long>> timeProvider,
      Provider<ChannelApiR2> channelApiProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
    this.channelApiProvider = channelApiProvider;
  }

  @Override
  public ExtraBroadcastService get() {
    // The time function comes before the API here, matching the module method's parameters. The
    // two have different types, so swapping them would not compile.
    return provideExtraBroadcastService(module, timeProvider.get(), channelApiProvider.get());
  }

  public static ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory create(
      ExtraBroadcastServiceModule module, Provider<Function0<Long>> timeProvider,
      Provider<ChannelApiR2> channelApiProvider) {
    return new ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory(module, timeProvider, channelApiProvider);
  }

  public static ExtraBroadcastService provideExtraBroadcastService(
      ExtraBroadcastServiceModule instance, Function0<Long> time, ChannelApiR2 channelApi) {
    // A null returned from the module causes checkNotNullFromProvides to throw
    // NullPointerException rather than hand null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraBroadcastService(time, channelApi));
  }
}
