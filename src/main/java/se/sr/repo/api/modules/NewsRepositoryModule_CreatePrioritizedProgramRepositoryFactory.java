/*
 * Supplies a ProgramCollectionRepository by passing an AppApi to
 * NewsRepositoryModule.INSTANCE.createPrioritizedProgramRepository. The binding's type is
 * ProgramCollectionRepository, while the module method is named
 * createPrioritizedProgramRepository.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.ProgramCollectionRepository;
import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreatePrioritizedProgramRepositoryFactory implements Factory<ProgramCollectionRepository> {
  private final Provider<AppApi> apiProvider;

  public NewsRepositoryModule_CreatePrioritizedProgramRepositoryFactory(
      Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProgramCollectionRepository get() {
    // The AppApi is resolved anew on every call.
    return createPrioritizedProgramRepository(apiProvider.get());
  }

  public static NewsRepositoryModule_CreatePrioritizedProgramRepositoryFactory create(
      Provider<AppApi> apiProvider) {
    return new NewsRepositoryModule_CreatePrioritizedProgramRepositoryFactory(apiProvider);
  }

  public static ProgramCollectionRepository createPrioritizedProgramRepository(AppApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createPrioritizedProgramRepository(api));
  }
}
