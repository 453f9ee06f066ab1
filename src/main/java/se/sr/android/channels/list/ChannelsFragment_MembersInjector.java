package se.sr.android.channels.list;

import hc.a_2;

import se.sr.android.usecases.channel.GetAllChannelsUseCase;
import se.sr.tracker.model.EventTracker;

/**
 * Sets the fragment's fields from providers; each injection asks the provider again, so scoping is
 * up to the provider.
 */
public final class ChannelsFragment_MembersInjector implements a_2<ChannelsFragment> {
  private final yd.a_2<GetAllChannelsUseCase> getAllChannelsUseCaseProvider;

  private final yd.a_2<EventTracker> eventTrackerProvider;

  public ChannelsFragment_MembersInjector(
      yd.a_2<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      yd.a_2<EventTracker> eventTrackerProvider) {
    this.getAllChannelsUseCaseProvider = getAllChannelsUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static a_2<ChannelsFragment> create(
      yd.a_2<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      yd.a_2<EventTracker> eventTrackerProvider) {
    return new ChannelsFragment_MembersInjector(getAllChannelsUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Use case goes in before the tracker; both providers are queried on every call.
   */
  @Override
  public void injectMembers(ChannelsFragment instance) {
    injectGetAllChannelsUseCase(instance, getAllChannelsUseCaseProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Static so the component can assign a ready instance without building this injector.
   */
  public static void injectGetAllChannelsUseCase(ChannelsFragment instance,
      GetAllChannelsUseCase getAllChannelsUseCase) {
    instance.getAllChannelsUseCase = getAllChannelsUseCase;
  }

  public static void injectEventTracker(ChannelsFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
