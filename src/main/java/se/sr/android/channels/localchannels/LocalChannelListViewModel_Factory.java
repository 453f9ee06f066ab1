package se.sr.android.channels.localchannels;

import F3.a_2;

import Y2.b_2;

import kotlin.jvm.functions.Function0;

import se.sr.domain.usecases.channel.GetLocalChannelsUseCase;
import se.sr.domain.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase;

/**
 * Builds LocalChannelListViewModel from three untyped providers, resolving each one anew on every
 * get().
 */
public final class LocalChannelListViewModel_Factory implements b_2 {
  private final a_2 currentTimeProvider;

  private final a_2 getLocalChannelsUseCaseProvider;

  private final a_2 getAllCurrentPlayingEpisodeUseCaseProvider;

  public LocalChannelListViewModel_Factory(a_2 currentTimeProvider,
      a_2 getLocalChannelsUseCaseProvider,
      a_2 getAllCurrentPlayingEpisodeUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.getLocalChannelsUseCaseProvider = getLocalChannelsUseCaseProvider;
    this.getAllCurrentPlayingEpisodeUseCaseProvider = getAllCurrentPlayingEpisodeUseCaseProvider;
  }

  @Override
  public LocalChannelListViewModel get() {
    // Casts follow the constructor order; swapping providers in create() fails only at run time
    // with a ClassCastException.
    return newInstance((Function0) currentTimeProvider.get(), (GetLocalChannelsUseCase) getLocalChannelsUseCaseProvider.get(), (GetAllCurrentPlayingEpisodeUseCase) getAllCurrentPlayingEpisodeUseCaseProvider.get());
  }

  public static LocalChannelListViewModel_Factory create(
      a_2 currentTimeProvider,
      a_2 getLocalChannelsUseCaseProvider,
      a_2 getAllCurrentPlayingEpisodeUseCaseProvider) {
    return new LocalChannelListViewModel_Factory(currentTimeProvider, getLocalChannelsUseCaseProvider, getAllCurrentPlayingEpisodeUseCaseProvider);
  }

  /**
   * currentTime is read through a Function0 rather than a fixed value, so the view model can ask
   * for the time whenever it needs it.
   */
  public static LocalChannelListViewModel newInstance(Function0<Long> currentTime,
      GetLocalChannelsUseCase getLocalChannelsUseCase,
      GetAllCurrentPlayingEpisodeUseCase getAllCurrentPlayingEpisodeUseCase) {
    return new LocalChannelListViewModel(currentTime, getLocalChannelsUseCase, getAllCurrentPlayingEpisodeUseCase);
  }
}
