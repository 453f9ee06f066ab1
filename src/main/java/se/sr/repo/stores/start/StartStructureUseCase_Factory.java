/*
 * Supplies StartStructureUseCase to Dagger by resolving the StartStructureRepository interface
 * binding from its provider and passing it to the constructor on every get().
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartStructureUseCase_Factory implements Factory<StartStructureUseCase> {
  private final Provider<StartStructureRepository> startStructureRepositoryProvider;

  public StartStructureUseCase_Factory(
      Provider<StartStructureRepository> startStructureRepositoryProvider) {
    this.startStructureRepositoryProvider = startStructureRepositoryProvider;
  }

  public static StartStructureUseCase_Factory create(
      Provider<StartStructureRepository> startStructureRepositoryProvider) {
    return new StartStructureUseCase_Factory(startStructureRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider, just as
   * get() does after resolving one.
   */
  public static StartStructureUseCase newInstance(StartStructureRepository startStructureRepository) {
    return new StartStructureUseCase(startStructureRepository);
  }

  @Override
  public StartStructureUseCase get() {
    return newInstance(startStructureRepositoryProvider.get());
  }
}
