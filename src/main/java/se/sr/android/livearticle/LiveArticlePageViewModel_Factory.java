/*
 * Builds LiveArticlePageViewModel instances from seven raw Providers held in fields. Creating the
 * factory, through create or the public constructor, only stores the providers, so nothing is
 * resolved until get runs. Each get call then pulls one value from every provider, casts each
 * value to the matching constructor parameter type and passes the results to newInstance, which
 * calls the constructor directly.
 */
package se.sr.android.livearticle;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.domain.usecases.channel.GetChannelUseCaseOld;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.stores.livearticles.LiveArticlePageUseCase;
import se.sr.tracker.model.EventTracker;

public final class LiveArticlePageViewModel_Factory implements Factory {
  private final Provider resourcesProvider;

  private final Provider liveArticlePageUseCaseProvider;

  private final Provider getChannelUseCaseOldProvider;

  private final Provider playPlaylistUseCaseProvider;

  private final Provider eventTrackerProvider;

  /**
   * A second provider of PlayPlaylistUseCase that fills the sixth constructor argument, while
   * playPlaylistUseCaseProvider fills the fourth. Both are cast to the same type, so swapping them
   * still compiles.
   */
  private final Provider playlistUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public LiveArticlePageViewModel_Factory(
      Provider resourcesProvider,
      Provider liveArticlePageUseCaseProvider,
      Provider getChannelUseCaseOldProvider,
      Provider playPlaylistUseCaseProvider,
      Provider eventTrackerProvider,
      Provider playlistUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.liveArticlePageUseCaseProvider = liveArticlePageUseCaseProvider;
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LiveArticlePageViewModel get() {
    // The providers are raw, so one that yields the wrong type fails here at runtime with
    // ClassCastException rather than at compile time. The argument order must stay in step with
    // newInstance's parameter list.
    return newInstance((LiveArticlePageViewModel.LiveArticleResource) resourcesProvider.get(), (LiveArticlePageUseCase) liveArticlePageUseCaseProvider.get(), (GetChannelUseCaseOld) getChannelUseCaseOldProvider.get(), (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(), (EventTracker) eventTrackerProvider.get(), (PlayPlaylistUseCase) playlistUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LiveArticlePageViewModel_Factory create(
      Provider resourcesProvider,
      Provider liveArticlePageUseCaseProvider,
      Provider getChannelUseCaseOldProvider,
      Provider playPlaylistUseCaseProvider,
      Provider eventTrackerProvider,
      Provider playlistUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new LiveArticlePageViewModel_Factory(resourcesProvider, liveArticlePageUseCaseProvider, getChannelUseCaseOldProvider, playPlaylistUseCaseProvider, eventTrackerProvider, playlistUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies, so a view model can be built without any providers. The
   * fourth parameter is named playChannelUseCase but has the same type as the sixth.
   */
  public static LiveArticlePageViewModel newInstance(
      LiveArticlePageViewModel.LiveArticleResource resources,
      LiveArticlePageUseCase liveArticlePageUseCase, GetChannelUseCaseOld getChannelUseCase,
      PlayPlaylistUseCase playChannelUseCase, EventTracker eventTracker,
      PlayPlaylistUseCase playlistUseCase, SavedStateHandle savedStateHandle) {
    return new LiveArticlePageViewModel(resources, liveArticlePageUseCase, getChannelUseCase, playChannelUseCase, eventTracker, playlistUseCase, savedStateHandle);
  }
}
