/*
 * Builds ExtraBroadcastViewModel objects for Dagger from providers of three use cases: broadcasts,
 * playlist playback and channel lookup. get() resolves each provider once per call, casts the raw
 * result and forwards the values to newInstance, which calls the constructor. create is a static
 * equivalent of the constructor that keeps the same parameter order.
 */
package se.sr.android.channels.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.channel.GetBroadcastsUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;

public final class ExtraBroadcastViewModel_Factory implements Factory {
  private final Provider getBroadcastsUseCaseProvider;

  private final Provider playPlaylistUseCaseProvider;

  private final Provider getChannelUseCaseProvider;

  public ExtraBroadcastViewModel_Factory(
      Provider getBroadcastsUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getChannelUseCaseProvider) {
    this.getBroadcastsUseCaseProvider = getBroadcastsUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
  }

  @Override
  public ExtraBroadcastViewModel get() {
    // Providers are asked in order: broadcasts, playlist, then channel. A failure in an earlier
    // provider means the later ones are never queried.
    return newInstance((GetBroadcastsUseCase) getBroadcastsUseCaseProvider.get(), (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(), (GetChannelUseCase) getChannelUseCaseProvider.get());
  }

  public static ExtraBroadcastViewModel_Factory create(
      Provider getBroadcastsUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getChannelUseCaseProvider) {
    return new ExtraBroadcastViewModel_Factory(getBroadcastsUseCaseProvider, playPlaylistUseCaseProvider, getChannelUseCaseProvider);
  }

  /**
   * Builds the view model from resolved dependencies without providers, and the argument order
   * must track the ExtraBroadcastViewModel constructor.
   */
  public static ExtraBroadcastViewModel newInstance(GetBroadcastsUseCase getBroadcastsUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, GetChannelUseCase getChannelUseCase) {
    return new ExtraBroadcastViewModel(getBroadcastsUseCase, playPlaylistUseCase, getChannelUseCase);
  }
}
