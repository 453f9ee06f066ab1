/*
 * Copies three dependencies into a ChannelsContainerFragment: a ChannelTracker, a
 * FollowCurrentSavedP4ChannelUseCase and a FirebaseRemoteConfig. injectMembers asks each Provider
 * for a value at injection time and hands it to a static setter that writes straight into the
 * fragment's field. Each setter can also be called alone, so a caller that already holds a value
 * can set one field without going through a Provider.
 */
package se.sr.android.channels;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.android.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.core.FirebaseRemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelsContainerFragment_MembersInjector implements MembersInjector<ChannelsContainerFragment> {
  // Providers are kept instead of values, so every injectMembers call fetches its dependencies
  // again; whether that yields a new object or a shared one depends on the binding.
  private final Provider<ChannelTracker> channelTrackerProvider;

  private final Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ChannelsContainerFragment_MembersInjector(
      Provider<ChannelTracker> channelTrackerProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.channelTrackerProvider = channelTrackerProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<ChannelsContainerFragment> create(
      Provider<ChannelTracker> channelTrackerProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ChannelsContainerFragment_MembersInjector(channelTrackerProvider, followCurrentSavedP4ChannelUseCaseProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ChannelsContainerFragment instance) {
    // Fields are set in the order tracker, use case, config; if a later Provider throws, the
    // earlier fields are already assigned and the rest stay untouched.
    injectChannelTracker(instance, channelTrackerProvider.get());
    injectFollowCurrentSavedP4ChannelUseCase(instance, followCurrentSavedP4ChannelUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  public static void injectChannelTracker(ChannelsContainerFragment instance,
      ChannelTracker channelTracker) {
    // Assigns the field directly, so the fragment's field must stay visible to this package and
    // must not be made private.
    instance.channelTracker = channelTracker;
  }

  public static void injectFollowCurrentSavedP4ChannelUseCase(
      ChannelsContainerFragment instance,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase) {
    instance.followCurrentSavedP4ChannelUseCase = followCurrentSavedP4ChannelUseCase;
  }

  public static void injectFirebaseRemoteConfig(ChannelsContainerFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
