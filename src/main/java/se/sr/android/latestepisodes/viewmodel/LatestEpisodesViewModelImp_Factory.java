/*
 * Builds LatestEpisodesViewModelImp from six use cases. An instance holds one provider per use
 * case, and each get call pulls one value from every provider and hands them to newInstance, which
 * calls the constructor. create is the static way to build the factory, while newInstance can also
 * be called directly with use cases already resolved. Nothing is cached here, so repeated get
 * calls construct separate view models; whether the use cases are shared depends on the providers
 * supplied.
 */
package se.sr.android.latestepisodes.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.android.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.android.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestEpisodesViewModelImp_Factory implements Factory<LatestEpisodesViewModelImp> {
  // Each provider field is set once in the constructor and only read in get, so the factory
  // carries no other state.
  private final Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  private final Provider<SetLatestEpisodesSeenUseCase> setLatestEpisodesSeenUseCaseProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<GetLatestEpisodesSeenDateUseCase> getLatestEpisodesSeenDateUseCaseProvider;

  // Takes the same six providers in the same order as create; adding a dependency means adding it
  // at the same position here, in create, in get and in newInstance.
  public LatestEpisodesViewModelImp_Factory(
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      Provider<SetLatestEpisodesSeenUseCase> setLatestEpisodesSeenUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<GetLatestEpisodesSeenDateUseCase> getLatestEpisodesSeenDateUseCaseProvider) {
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
    this.setLatestEpisodesSeenUseCaseProvider = setLatestEpisodesSeenUseCaseProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.getLatestEpisodesSeenDateUseCaseProvider = getLatestEpisodesSeenDateUseCaseProvider;
  }

  @Override
  public LatestEpisodesViewModelImp get() {
    // Calls every provider once per invocation, in field order, before the constructor runs; an
    // exception from any provider propagates and no view model is built.
    return newInstance(getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get(), setLatestEpisodesSeenUseCaseProvider.get(), playEpisodesUseCaseProvider.get(), observeCurrentSegmentIDUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), getLatestEpisodesSeenDateUseCaseProvider.get());
  }

  // Only stores the providers without resolving them, so building the factory creates no use case
  // until get is called.
  public static LatestEpisodesViewModelImp_Factory create(
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      Provider<SetLatestEpisodesSeenUseCase> setLatestEpisodesSeenUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<GetLatestEpisodesSeenDateUseCase> getLatestEpisodesSeenDateUseCaseProvider) {
    return new LatestEpisodesViewModelImp_Factory(getLatestEpisodesFromFavoriteProgramsUseCaseProvider, setLatestEpisodesSeenUseCaseProvider, playEpisodesUseCaseProvider, observeCurrentSegmentIDUseCaseProvider, observePlayerStateUseCaseProvider, getLatestEpisodesSeenDateUseCaseProvider);
  }

  // Bypasses the providers entirely and forwards the six arguments unchanged, in the order the
  // constructor receives them.
  public static LatestEpisodesViewModelImp newInstance(
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase,
      SetLatestEpisodesSeenUseCase setLatestEpisodesSeenUseCase,
      PlayEpisodesUseCase playEpisodesUseCase,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      GetLatestEpisodesSeenDateUseCase getLatestEpisodesSeenDateUseCase) {
    return new LatestEpisodesViewModelImp(getLatestEpisodesFromFavoriteProgramsUseCase, setLatestEpisodesSeenUseCase, playEpisodesUseCase, observeCurrentSegmentIDUseCase, observePlayerStateUseCase, getLatestEpisodesSeenDateUseCase);
  }
}
