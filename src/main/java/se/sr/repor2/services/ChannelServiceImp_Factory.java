/*
 * Supplies ChannelServiceImp with four dependencies: the ChannelApiR2 endpoint, the Room
 * ChannelDao, a TimeStamp and a CoroutineDispatcher. Final fields hold the providers from
 * construction onward. Every get() queries all four and builds a fresh service through
 * newInstance, and create() is only a static route to the same constructor.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repo.room.dao.ChannelDao;
import se.sr.repor2.api.endpoints.v2.ChannelApiR2;
import se.sr.repor2.cache.TimeStamp;

public final class ChannelServiceImp_Factory implements Factory<ChannelServiceImp> {
  private final Provider<ChannelApiR2> channelApiProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<TimeStamp> timeStampProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChannelServiceImp_Factory(Provider<ChannelApiR2> channelApiProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<TimeStamp> timeStampProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.channelApiProvider = channelApiProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.timeStampProvider = timeStampProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChannelServiceImp get() {
    // The providers are read in the exact order that newInstance declares its parameters. If the
    // ChannelServiceImp constructor changes its parameter list, this call, newInstance and both
    // factory signatures must change with it.
    return newInstance(channelApiProvider.get(), channelDaoProvider.get(), timeStampProvider.get(), dispatcherProvider.get());
  }

  public static ChannelServiceImp_Factory create(Provider<ChannelApiR2> channelApiProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<TimeStamp> timeStampProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChannelServiceImp_Factory(channelApiProvider, channelDaoProvider, timeStampProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers entirely. Code that already holds the API, DAO, TimeStamp and
   * dispatcher can build the service directly.
   */
  public static ChannelServiceImp newInstance(ChannelApiR2 channelApi, ChannelDao channelDao,
      TimeStamp timeStamp, CoroutineDispatcher dispatcher) {
    return new ChannelServiceImp(channelApi, channelDao, timeStamp, dispatcher);
  }
}
