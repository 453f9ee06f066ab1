/*
 * Builds an AppTranscriptService by resolving an AppApiTranscript and a Function0<Long> time
 * function from their providers and handing both to the module's provideAppTranscriptService
 * method. get() resolves both values fresh on each call and keeps nothing, so each get() invokes
 * the module method again. The static provideAppTranscriptService lets callers that already hold
 * both values skip the providers.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repor2.api.endpoints.app.AppApiTranscript;
import se.sr.repor2.services.AppTranscriptService;

public final class AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory implements Factory<AppTranscriptService> {
  private final AppTranscriptServiceModule module;

  private final Provider<AppApiTranscript> appApiTranscriptProvider;

  /**
   * Supplies the Function0<Long> itself. The factory passes the function on without invoking it,
   * so the module decides when it is called.
   */
  private final Provider<Function0<Long>> timeProvider;

  public AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory(
      AppTranscriptServiceModule module, Provider<AppApiTranscript> appApiTranscriptProvider,
      Provider<Function0<Long>> timeProvider) {
    this.module = module;
    this.appApiTranscriptProvider = appApiTranscriptProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AppTranscriptService get() {
    return provideAppTranscriptService(module, appApiTranscriptProvider.get(), timeProvider.get());
  }

  public static AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory create(
      AppTranscriptServiceModule module, Provider<AppApiTranscript> appApiTranscriptProvider,
      Provider<Function0<Long>> timeProvider) {
    return new AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory(module, appApiTranscriptProvider, timeProvider);
  }

  public static AppTranscriptService provideAppTranscriptService(AppTranscriptServiceModule instance,
      AppApiTranscript appApiTranscript, Function0<Long> time) {
    // A null from the module method makes checkNotNullFromProvides throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppTranscriptService(appApiTranscript, time));
  }
}
