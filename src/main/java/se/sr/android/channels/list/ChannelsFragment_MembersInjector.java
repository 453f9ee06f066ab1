/*
 * Fills a ChannelsFragment's injected fields: injectMembers pulls a value from the channel use
 * case provider and the event tracker provider on every call and passes each to a static setter,
 * which generated code can also call directly with its own values.
 */
package se.sr.android.channels.list;

import dagger.MembersInjector;

import se.sr.android.usecases.channel.GetAllChannelsUseCase;
import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ChannelsFragment_MembersInjector(
      Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getAllChannelsUseCaseProvider = getAllChannelsUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<ChannelsFragment> create(
      Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Each call builds a new injector; the providers are stored, not queried, until injectMembers
    // runs.
    return new ChannelsFragment_MembersInjector(getAllChannelsUseCaseProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    injectGetAllChannelsUseCase(instance, getAllChannelsUseCaseProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectGetAllChannelsUseCase(ChannelsFragment instance,
      GetAllChannelsUseCase getAllChannelsUseCase) {
    // Assigns the field directly, so the field cannot be private; it must be visible in this
    // package.
    instance.getAllChannelsUseCase = getAllChannelsUseCase;
  }

  public static void injectEventTracker(ChannelsFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
