/*
 * Builds ShareDialogViewModel instances for a Dagger graph. The constructor only stores three
 * providers, and each get call pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor directly. create is a static alternative to the
 * constructor. Nothing is cached, so every get returns a new view model; its dependencies are
 * shared only if their providers return shared objects.
 */
package se.sr.android.player.dialogs;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.player.usecases.ShareContentUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;

public final class ShareDialogViewModel_Factory implements Factory<ShareDialogViewModel> {
  private final Provider<ShareContentUseCase> shareContentUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  public ShareDialogViewModel_Factory(Provider<ShareContentUseCase> shareContentUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    this.shareContentUseCaseProvider = shareContentUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
  }

  @Override
  public ShareDialogViewModel get() {
    // Arguments are fetched in constructor-parameter order: share use case, current-segment
    // observer, then episode use case. If a provider throws, the view model is never created.
    return newInstance(shareContentUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), getEpisodeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the same three providers.
   */
  public static ShareDialogViewModel_Factory create(
      Provider<ShareContentUseCase> shareContentUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    return new ShareDialogViewModel_Factory(shareContentUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, getEpisodeUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without providers, with no null checks of its own.
   */
  public static ShareDialogViewModel newInstance(ShareContentUseCase shareContentUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      GetEpisodeUseCase getEpisodeUseCase) {
    return new ShareDialogViewModel(shareContentUseCase, observeCurrentPlayableSegmentUseCase, getEpisodeUseCase);
  }
}
