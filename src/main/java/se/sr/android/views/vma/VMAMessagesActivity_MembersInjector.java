/*
 * Fills three fields of a VMAMessagesActivity: the channel use case, the playlist-playing use case
 * and the event tracker. injectMembers takes one value from each provider and hands it to a
 * matching static setter, and each setter can also be called alone to set a single field. The
 * setters write the fields directly, so those fields must be reachable from this package.
 */
package se.sr.android.views.vma;

import dagger.MembersInjector;

import se.sr.android.usecases.channel.GetChannelUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class VMAMessagesActivity_MembersInjector implements MembersInjector<VMAMessagesActivity> {
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public VMAMessagesActivity_MembersInjector(Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<VMAMessagesActivity> create(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new VMAMessagesActivity_MembersInjector(getChannelUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(VMAMessagesActivity instance) {
    // Fields are filled in a fixed order: channel use case, playlist use case, event tracker. If a
    // provider throws, the fields after it stay unset.
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectGetChannelUseCase(VMAMessagesActivity instance,
      GetChannelUseCase getChannelUseCase) {
    // Assigns whatever is passed in, null included, replacing any earlier value.
    instance.getChannelUseCase = getChannelUseCase;
  }

  public static void injectPlayPlaylistUseCase(VMAMessagesActivity instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectEventTracker(VMAMessagesActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
