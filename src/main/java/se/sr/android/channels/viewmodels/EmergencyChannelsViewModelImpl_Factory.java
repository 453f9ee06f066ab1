/*
 * Builds EmergencyChannelsViewModelImpl objects for Dagger from providers of a playlist-playing
 * use case, a resources object and the channel tracker. get() draws one value from each provider,
 * casts it and forwards the three values to newInstance, which calls the constructor. create is a
 * static equivalent of the constructor with the same parameter order.
 */
package se.sr.android.channels.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.channels.ChannelTracker;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;

public final class EmergencyChannelsViewModelImpl_Factory implements Factory {
  private final Provider playPlaylistUseCaseProvider;

  /**
   * Supplies an EmergencyChannelsViewModel.EmergencyChannelsResources, a type nested in the view
   * model interface rather than a use case.
   */
  private final Provider emergencyChannelsResourcesProvider;

  private final Provider channelTrackerProvider;

  public EmergencyChannelsViewModelImpl_Factory(
      Provider playPlaylistUseCaseProvider,
      Provider emergencyChannelsResourcesProvider,
      Provider channelTrackerProvider) {
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.emergencyChannelsResourcesProvider = emergencyChannelsResourcesProvider;
    this.channelTrackerProvider = channelTrackerProvider;
  }

  @Override
  public EmergencyChannelsViewModelImpl get() {
    // Each cast is unchecked at compile time, so a provider bound to another type throws
    // ClassCastException here instead of when the factory is created.
    return newInstance((PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(), (EmergencyChannelsViewModel.EmergencyChannelsResources) emergencyChannelsResourcesProvider.get(), (ChannelTracker) channelTrackerProvider.get());
  }

  public static EmergencyChannelsViewModelImpl_Factory create(
      Provider playPlaylistUseCaseProvider,
      Provider emergencyChannelsResourcesProvider,
      Provider channelTrackerProvider) {
    return new EmergencyChannelsViewModelImpl_Factory(playPlaylistUseCaseProvider, emergencyChannelsResourcesProvider, channelTrackerProvider);
  }

  /**
   * Builds the view model from resolved dependencies without providers. The order of the arguments
   * must match the EmergencyChannelsViewModelImpl constructor.
   */
  public static EmergencyChannelsViewModelImpl newInstance(PlayPlaylistUseCase playPlaylistUseCase,
      EmergencyChannelsViewModel.EmergencyChannelsResources emergencyChannelsResources,
      ChannelTracker channelTracker) {
    return new EmergencyChannelsViewModelImpl(playPlaylistUseCase, emergencyChannelsResources, channelTracker);
  }
}
