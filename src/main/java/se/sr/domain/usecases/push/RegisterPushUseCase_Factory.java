/*
 * Supplies RegisterPushUseCase through Dagger's Factory contract. Each time get() runs, it builds
 * the use case from a PushTopicsRepository looked up through the stored provider.
 */
package se.sr.domain.usecases.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PushTopicsRepository;

public final class RegisterPushUseCase_Factory implements Factory<RegisterPushUseCase> {
  private final Provider<PushTopicsRepository> pushTopicsRepositoryProvider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public RegisterPushUseCase_Factory(Provider<PushTopicsRepository> pushTopicsRepositoryProvider) {
    this.pushTopicsRepositoryProvider = pushTopicsRepositoryProvider;
  }

  @Override
  public RegisterPushUseCase get() {
    // Every call constructs a new RegisterPushUseCase instead of returning a cached one.
    return newInstance(pushTopicsRepositoryProvider.get());
  }

  public static RegisterPushUseCase_Factory create(
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider) {
    return new RegisterPushUseCase_Factory(pushTopicsRepositoryProvider);
  }

  public static RegisterPushUseCase newInstance(PushTopicsRepository pushTopicsRepository) {
    return new RegisterPushUseCase(pushTopicsRepository);
  }
}
