/*
 * Builds StartWebViewViewModel instances from two providers, one for the listening-history use
 * case and one for a PropertiesTracker. get() resolves both providers and passes the results to
 * newInstance, which calls the view model constructor; create is a static alternative to the
 * constructor.
 */
package se.sr.android.start.webview;

import dagger.internal.Factory;

import se.sr.tracker.model.PropertiesTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartWebViewViewModel_Factory implements Factory<StartWebViewViewModel> {
  // Kept as providers so resolution waits until get() is called.
  private final Provider<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider;

  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  public StartWebViewViewModel_Factory(
      Provider<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider) {
    this.startPageListeningHistoryProgramsUseCaseProvider = startPageListeningHistoryProgramsUseCaseProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
  }

  @Override
  public StartWebViewViewModel get() {
    // Both providers are resolved on each call, use case first, so every get() yields a new view
    // model.
    return newInstance(startPageListeningHistoryProgramsUseCaseProvider.get(), propertiesTrackerProvider.get());
  }

  public static StartWebViewViewModel_Factory create(
      Provider<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider) {
    return new StartWebViewViewModel_Factory(startPageListeningHistoryProgramsUseCaseProvider, propertiesTrackerProvider);
  }

  // Takes ready dependencies, for callers that already hold them rather than providers.
  public static StartWebViewViewModel newInstance(
      StartPageListeningHistoryProgramsUseCase startPageListeningHistoryProgramsUseCase,
      PropertiesTracker propertiesTracker) {
    return new StartWebViewViewModel(startPageListeningHistoryProgramsUseCase, propertiesTracker);
  }
}
