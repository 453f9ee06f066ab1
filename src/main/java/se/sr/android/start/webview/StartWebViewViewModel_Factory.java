package se.sr.android.start.webview;

import sc.b_2;

import se.sr.tracker.model.PropertiesTracker;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartWebViewViewModel_Factory implements b_2<StartWebViewViewModel> {
  private final a_2<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider;

  private final a_2<PropertiesTracker> propertiesTrackerProvider;

  public StartWebViewViewModel_Factory(
      a_2<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      a_2<PropertiesTracker> propertiesTrackerProvider) {
    this.startPageListeningHistoryProgramsUseCaseProvider = startPageListeningHistoryProgramsUseCaseProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
  }

  @Override
  public StartWebViewViewModel get() {
    return newInstance(startPageListeningHistoryProgramsUseCaseProvider.get(), propertiesTrackerProvider.get());
  }

  public static StartWebViewViewModel_Factory create(
      a_2<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      a_2<PropertiesTracker> propertiesTrackerProvider) {
    return new StartWebViewViewModel_Factory(startPageListeningHistoryProgramsUseCaseProvider, propertiesTrackerProvider);
  }

  // Passes the arguments to the constructor in the same order the providers are held.
  public static StartWebViewViewModel newInstance(
      StartPageListeningHistoryProgramsUseCase startPageListeningHistoryProgramsUseCase,
      PropertiesTracker propertiesTracker) {
    return new StartWebViewViewModel(startPageListeningHistoryProgramsUseCase, propertiesTracker);
  }
}
