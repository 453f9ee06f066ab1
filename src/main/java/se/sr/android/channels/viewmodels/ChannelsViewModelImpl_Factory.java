/*
 * Builds ChannelsViewModelImpl objects for Dagger from seven providers. These are a clock
 * function, three channel use cases, the settings repository, remote config and the channel
 * tracker. The constructor only stores the providers. Each get() call pulls one value from every
 * provider, casts it from the raw Provider type and forwards all seven to newInstance, which calls
 * the view model constructor. create mirrors the constructor's parameter order. Because the casts
 * are unchecked at compile time, a provider bound to the wrong type fails only when get() runs.
 */
package se.sr.android.channels.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.android.channels.ChannelTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.FollowLatestPlayedChannelIdsUseCase;
import se.sr.domain.usecases.channel.GetAllChannelsUseCase;

public final class ChannelsViewModelImpl_Factory implements Factory {
  /**
   * Supplies the clock that the view model receives as a Function0<Long>. get() casts it only to
   * raw Function0, so nothing checks that the function actually returns a Long. A mismatch would
   * surface only where the returned value is used as a Long.
   */
  private final Provider currentTimeProvider;

  private final Provider getAllChannelsUseCaseProvider;

  private final Provider followLatestPlayedChannelIdsUseCaseProvider;

  private final Provider followCurrentSavedP4ChannelUseCaseProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider firebaseRemoteConfigProvider;

  private final Provider channelTrackerProvider;

  public ChannelsViewModelImpl_Factory(Provider currentTimeProvider,
      Provider getAllChannelsUseCaseProvider,
      Provider followLatestPlayedChannelIdsUseCaseProvider,
      Provider followCurrentSavedP4ChannelUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider firebaseRemoteConfigProvider,
      Provider channelTrackerProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.getAllChannelsUseCaseProvider = getAllChannelsUseCaseProvider;
    this.followLatestPlayedChannelIdsUseCaseProvider = followLatestPlayedChannelIdsUseCaseProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.channelTrackerProvider = channelTrackerProvider;
  }

  @Override
  public ChannelsViewModelImpl get() {
    // Providers are queried in field order, so if one of them throws, the providers listed after
    // it are never asked.
    return newInstance((Function0) currentTimeProvider.get(), (GetAllChannelsUseCase) getAllChannelsUseCaseProvider.get(), (FollowLatestPlayedChannelIdsUseCase) followLatestPlayedChannelIdsUseCaseProvider.get(), (FollowCurrentSavedP4ChannelUseCase) followCurrentSavedP4ChannelUseCaseProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(), (ChannelTracker) channelTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor. The seven providers must be passed in the same order as
   * in the constructor, because their positions, not their types, decide which dependency each one
   * supplies.
   */
  public static ChannelsViewModelImpl_Factory create(
      Provider currentTimeProvider,
      Provider getAllChannelsUseCaseProvider,
      Provider followLatestPlayedChannelIdsUseCaseProvider,
      Provider followCurrentSavedP4ChannelUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider firebaseRemoteConfigProvider,
      Provider channelTrackerProvider) {
    return new ChannelsViewModelImpl_Factory(currentTimeProvider, getAllChannelsUseCaseProvider, followLatestPlayedChannelIdsUseCaseProvider, followCurrentSavedP4ChannelUseCaseProvider, settingsRepositoryProvider, firebaseRemoteConfigProvider, channelTrackerProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, bypassing providers. The
   * parameter list must stay in step with the ChannelsViewModelImpl constructor.
   */
  public static ChannelsViewModelImpl newInstance(Function0<Long> currentTime,
      GetAllChannelsUseCase getAllChannelsUseCase,
      FollowLatestPlayedChannelIdsUseCase followLatestPlayedChannelIdsUseCase,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase,
      SettingsRepository settingsRepository, FirebaseRemoteConfig firebaseRemoteConfig,
      ChannelTracker channelTracker) {
    return new ChannelsViewModelImpl(currentTime, getAllChannelsUseCase, followLatestPlayedChannelIdsUseCase, followCurrentSavedP4ChannelUseCase, settingsRepository, firebaseRemoteConfig, channelTracker);
  }
}
