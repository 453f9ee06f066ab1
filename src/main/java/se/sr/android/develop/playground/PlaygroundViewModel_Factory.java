/*
 * Builds PlaygroundViewModel instances from four providers: a VmaRepository, a
 * RouteChannelUseCase, a PlayMixedPlaylistUseCase and a PodPageRepository. get resolves all four
 * on each call and hands them to the static newInstance, which can also be used directly. create
 * wraps the constructor.
 */
package se.sr.android.develop.playground;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.app.boot.RouteChannelUseCase;
import se.sr.domain.repository.PodPageRepository;
import se.sr.domain.repository.VmaRepository;
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase;

public final class PlaygroundViewModel_Factory implements Factory<PlaygroundViewModel> {
  private final Provider<VmaRepository> vmaRepositoryProvider;

  private final Provider<RouteChannelUseCase> routeChannelUseCaseProvider;

  private final Provider<PlayMixedPlaylistUseCase> playMixedPlaylistUseCaseProvider;

  private final Provider<PodPageRepository> podPageRepositoryProvider;

  public PlaygroundViewModel_Factory(Provider<VmaRepository> vmaRepositoryProvider,
      Provider<RouteChannelUseCase> routeChannelUseCaseProvider,
      Provider<PlayMixedPlaylistUseCase> playMixedPlaylistUseCaseProvider,
      Provider<PodPageRepository> podPageRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
    this.routeChannelUseCaseProvider = routeChannelUseCaseProvider;
    this.playMixedPlaylistUseCaseProvider = playMixedPlaylistUseCaseProvider;
    this.podPageRepositoryProvider = podPageRepositoryProvider;
  }

  /**
   * No instance is cached; every call asks each provider again, so whether dependencies are shared
   * depends on the providers' own scoping.
   */
  @Override
  public PlaygroundViewModel get() {
    return newInstance(vmaRepositoryProvider.get(), routeChannelUseCaseProvider.get(), playMixedPlaylistUseCaseProvider.get(), podPageRepositoryProvider.get());
  }

  public static PlaygroundViewModel_Factory create(
      Provider<VmaRepository> vmaRepositoryProvider,
      Provider<RouteChannelUseCase> routeChannelUseCaseProvider,
      Provider<PlayMixedPlaylistUseCase> playMixedPlaylistUseCaseProvider,
      Provider<PodPageRepository> podPageRepositoryProvider) {
    return new PlaygroundViewModel_Factory(vmaRepositoryProvider, routeChannelUseCaseProvider, playMixedPlaylistUseCaseProvider, podPageRepositoryProvider);
  }

  /**
   * The parameters follow the PlaygroundViewModel constructor order. All four types differ, so a
   * swapped argument would fail to compile.
   */
  public static PlaygroundViewModel newInstance(VmaRepository vmaRepository,
      RouteChannelUseCase routeChannelUseCase, PlayMixedPlaylistUseCase playMixedPlaylistUseCase,
      PodPageRepository podPageRepository) {
    return new PlaygroundViewModel(vmaRepository, routeChannelUseCase, playMixedPlaylistUseCase, podPageRepository);
  }
}
