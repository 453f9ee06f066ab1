/*
 * Creates GreetingUseCase instances for Dagger, resolving a GreetingRepository from its provider
 * on each get(). newInstance() serves callers that already hold a repository.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreetingUseCase_Factory implements Factory<GreetingUseCase> {
  /**
   * The field is typed to the GreetingRepository interface, so the use case receives whatever
   * binding the graph maps to it.
   */
  private final Provider<GreetingRepository> greetingRepositoryProvider;

  public GreetingUseCase_Factory(Provider<GreetingRepository> greetingRepositoryProvider) {
    this.greetingRepositoryProvider = greetingRepositoryProvider;
  }

  public static GreetingUseCase_Factory create(
      Provider<GreetingRepository> greetingRepositoryProvider) {
    return new GreetingUseCase_Factory(greetingRepositoryProvider);
  }

  public static GreetingUseCase newInstance(GreetingRepository greetingRepository) {
    return new GreetingUseCase(greetingRepository);
  }

  @Override
  public GreetingUseCase get() {
    return newInstance(greetingRepositoryProvider.get());
  }
}
