/*
 * Builds CampaignJSBridge instances for Dagger from five providers, one for each constructor
 * dependency. create stores the providers. Each later get call asks every provider for a value,
 * casts it to the expected type and hands all five to newInstance, which calls the
 * CampaignJSBridge constructor. The providers are held as raw Provider, so a provider bound to the
 * wrong type fails only at get time, with a ClassCastException.
 */
package se.sr.android.pods.summercampaign;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;
import se.sr.android.webview.WebViewTracker;

public final class CampaignJSBridge_Factory implements Factory {
  /**
   * The five provider fields are set once in the constructor and never changed. None is checked
   * for null, so a null provider fails on the first get.
   */
  private final Provider observeCurrentSegmentIDUseCaseProvider;

  private final Provider observeCurrentPlaylistItemUseCaseProvider;

  private final Provider webViewTrackerProvider;

  private final Provider toggleFavoriteProgramUseCaseProvider;

  private final Provider getProgramFavoriteStatusUseCaseProvider;

  public CampaignJSBridge_Factory(Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider, Provider webViewTrackerProvider,
      Provider toggleFavoriteProgramUseCaseProvider,
      Provider getProgramFavoriteStatusUseCaseProvider) {
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.toggleFavoriteProgramUseCaseProvider = toggleFavoriteProgramUseCaseProvider;
    this.getProgramFavoriteStatusUseCaseProvider = getProgramFavoriteStatusUseCaseProvider;
  }

  @Override
  public CampaignJSBridge get() {
    // Values are fetched in constructor order on every call, so each get produces a new bridge.
    // Whether the dependencies inside it are shared depends on how each provider is bound.
    return newInstance((ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (ObserveCurrentPlaylistItemUseCase) observeCurrentPlaylistItemUseCaseProvider.get(), (WebViewTracker) webViewTrackerProvider.get(), (ToggleFavoriteProgramUseCase) toggleFavoriteProgramUseCaseProvider.get(), (GetProgramFavoriteStatusUseCase) getProgramFavoriteStatusUseCaseProvider.get());
  }

  public static CampaignJSBridge_Factory create(
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider webViewTrackerProvider,
      Provider toggleFavoriteProgramUseCaseProvider,
      Provider getProgramFavoriteStatusUseCaseProvider) {
    return new CampaignJSBridge_Factory(observeCurrentSegmentIDUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, webViewTrackerProvider, toggleFavoriteProgramUseCaseProvider, getProgramFavoriteStatusUseCaseProvider);
  }

  /**
   * Builds a bridge straight from ready dependencies, with no providers involved. The argument
   * order must match the CampaignJSBridge constructor.
   */
  public static CampaignJSBridge newInstance(
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      WebViewTracker webViewTracker, ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase,
      GetProgramFavoriteStatusUseCase getProgramFavoriteStatusUseCase) {
    return new CampaignJSBridge(observeCurrentSegmentIDUseCase, observeCurrentPlaylistItemUseCase, webViewTracker, toggleFavoriteProgramUseCase, getProgramFavoriteStatusUseCase);
  }
}
