/*
 * Builds a TranscriptRepository from an AppTranscriptService and a Kotlin zero-argument function
 * yielding a Long, delegating to the module's providesTranscriptRepository method. The constructor
 * or create stores the module and both providers. get resolves the providers and routes through
 * the static helper, which enforces a non-null result.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.domain.repository.TranscriptRepository;
import se.sr.repor2.services.AppTranscriptService;

public final class TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory implements Factory<TranscriptRepository> {
  private final TranscriptRepositoryModule module;

  /**
   * Typed to the concrete AppTranscriptService, which is passed to the module unchanged as its
   * transcriptService argument.
   */
  private final Provider<AppTranscriptService> transcriptServiceProvider;

  private final Provider<Function0<Long>> timeProvider;

  public TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory(
      TranscriptRepositoryModule module,
      Provider<AppTranscriptService> transcriptServiceProvider,
      Provider<Function0<Long>> timeProvider) {
    this.module = module;
    this.transcriptServiceProvider = transcriptServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public TranscriptRepository get() {
    // The function object is fetched from its provider but not called here, and each get repeats
    // the module call since this factory keeps no instance.
    return providesTranscriptRepository(module, transcriptServiceProvider.get(), timeProvider.get());
  }

  public static TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory create(
      TranscriptRepositoryModule module,
      Provider<AppTranscriptService> transcriptServiceProvider,
      Provider<Function0<Long>> timeProvider) {
    return new TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory(module, transcriptServiceProvider, timeProvider);
  }

  public static TranscriptRepository providesTranscriptRepository(
      TranscriptRepositoryModule instance, AppTranscriptService transcriptService,
      Function0<Long> time) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTranscriptRepository(transcriptService, time));
  }
}
