/*
 * Fills four fields of StartNativeFragment after it is constructed: the appearance use case, the
 * episode routing use case, the event tracker and StartAssistFactories. injectMembers resolves
 * each Provider and writes the value through a static setter for that field. The static setters
 * also let other code set a single field with a value it already holds. The fields are assigned
 * directly, so StartNativeFragment must keep them visible to this package.
 */
package se.sr.android.start;

import dagger.MembersInjector;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class StartNativeFragment_MembersInjector implements MembersInjector<StartNativeFragment> {
  /**
   * Each of the four providers is kept unresolved until injectMembers runs.
   */
  private final Provider<AppearanceUseCase> appearanceUseCaseProvider;

  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<StartAssistFactories> assistFactoryProvider;

  public StartNativeFragment_MembersInjector(Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<StartAssistFactories> assistFactoryProvider) {
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.assistFactoryProvider = assistFactoryProvider;
  }

  public static MembersInjector<StartNativeFragment> create(
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<StartAssistFactories> assistFactoryProvider) {
    return new StartNativeFragment_MembersInjector(appearanceUseCaseProvider, routeEpisodeUseCaseProvider, eventTrackerProvider, assistFactoryProvider);
  }

  @Override
  public void injectMembers(StartNativeFragment instance) {
    // Fields are assigned in a fixed order. Each call resolves fresh values, so injecting the same
    // fragment twice replaces the earlier values.
    injectAppearanceUseCase(instance, appearanceUseCaseProvider.get());
    injectRouteEpisodeUseCase(instance, routeEpisodeUseCaseProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectAssistFactory(instance, assistFactoryProvider.get());
  }

  public static void injectAppearanceUseCase(StartNativeFragment instance,
      AppearanceUseCase appearanceUseCase) {
    // Plain field assignment with no null check, so a null from the provider is stored as it is.
    instance.appearanceUseCase = appearanceUseCase;
  }

  public static void injectRouteEpisodeUseCase(StartNativeFragment instance,
      RouteEpisodeUseCase routeEpisodeUseCase) {
    instance.routeEpisodeUseCase = routeEpisodeUseCase;
  }

  public static void injectEventTracker(StartNativeFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectAssistFactory(StartNativeFragment instance,
      StartAssistFactories assistFactory) {
    instance.assistFactory = assistFactory;
  }
}
