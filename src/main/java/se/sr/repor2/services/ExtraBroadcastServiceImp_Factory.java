/*
 * Assembles ExtraBroadcastServiceImp from a time source, a ChannelApiR2 endpoint and a
 * CoroutineDispatcher. The providers are captured at construction and resolved only in get(),
 * which forwards them to newInstance and returns a new service on every call.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.repor2.api.endpoints.v2.ChannelApiR2;

public final class ExtraBroadcastServiceImp_Factory implements Factory<ExtraBroadcastServiceImp> {
  /**
   * Provides a Kotlin Function0 that returns a Long, not a Long value. The factory passes the
   * function object itself, so no time value is read or fixed here.
   */
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<ChannelApiR2> channelApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ExtraBroadcastServiceImp_Factory(Provider<Function0<Long>> timeProvider,
      Provider<ChannelApiR2> channelApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.timeProvider = timeProvider;
    this.channelApiProvider = channelApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExtraBroadcastServiceImp get() {
    // The time function comes first, matching the newInstance parameter order of time, channel API
    // and dispatcher.
    return newInstance(timeProvider.get(), channelApiProvider.get(), dispatcherProvider.get());
  }

  public static ExtraBroadcastServiceImp_Factory create(Provider<Function0<Long>> timeProvider,
      Provider<ChannelApiR2> channelApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExtraBroadcastServiceImp_Factory(timeProvider, channelApiProvider, dispatcherProvider);
  }

  public static ExtraBroadcastServiceImp newInstance(Function0<Long> time,
      ChannelApiR2 channelApiR2, CoroutineDispatcher dispatcher) {
    return new ExtraBroadcastServiceImp(time, channelApiR2, dispatcher);
  }
}
