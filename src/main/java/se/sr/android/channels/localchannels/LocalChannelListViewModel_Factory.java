/*
 * Builds LocalChannelListViewModel from three providers: a Function0 giving the current time,
 * GetLocalChannelsUseCase and GetAllCurrentPlayingEpisodeUseCase. create() stores the providers,
 * and get() resolves them and passes the results to newInstance(), which calls the constructor
 * directly.
 */
package se.sr.android.channels.localchannels;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.domain.usecases.channel.GetLocalChannelsUseCase;
import se.sr.domain.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase;

public final class LocalChannelListViewModel_Factory implements Factory {
  private final Provider currentTimeProvider;

  private final Provider getLocalChannelsUseCaseProvider;

  private final Provider getAllCurrentPlayingEpisodeUseCaseProvider;

  public LocalChannelListViewModel_Factory(Provider currentTimeProvider,
      Provider getLocalChannelsUseCaseProvider,
      Provider getAllCurrentPlayingEpisodeUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.getLocalChannelsUseCaseProvider = getLocalChannelsUseCaseProvider;
    this.getAllCurrentPlayingEpisodeUseCaseProvider = getAllCurrentPlayingEpisodeUseCaseProvider;
  }

  @Override
  public LocalChannelListViewModel get() {
    // Every provider is asked again on each get(), in constructor order, so each call builds a
    // separate view model. A provider yielding the wrong type fails its cast with
    // ClassCastException.
    return newInstance((Function0) currentTimeProvider.get(), (GetLocalChannelsUseCase) getLocalChannelsUseCaseProvider.get(), (GetAllCurrentPlayingEpisodeUseCase) getAllCurrentPlayingEpisodeUseCaseProvider.get());
  }

  public static LocalChannelListViewModel_Factory create(
      Provider currentTimeProvider,
      Provider getLocalChannelsUseCaseProvider,
      Provider getAllCurrentPlayingEpisodeUseCaseProvider) {
    return new LocalChannelListViewModel_Factory(currentTimeProvider, getLocalChannelsUseCaseProvider, getAllCurrentPlayingEpisodeUseCaseProvider);
  }

  /**
   * Takes ready dependencies, so a caller that already holds them can skip the providers. The
   * argument order matches the constructor's.
   */
  public static LocalChannelListViewModel newInstance(Function0<Long> currentTime,
      GetLocalChannelsUseCase getLocalChannelsUseCase,
      GetAllCurrentPlayingEpisodeUseCase getAllCurrentPlayingEpisodeUseCase) {
    return new LocalChannelListViewModel(currentTime, getLocalChannelsUseCase, getAllCurrentPlayingEpisodeUseCase);
  }
}
