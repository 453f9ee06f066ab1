/*
 * Supplies GetPushToProgramSettingsUseCase instances through Dagger's Factory interface. It looks
 * up the PushRepository from a stored Provider when get() is called, not when the factory is
 * built.
 */
package se.sr.domain.usecases.program.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PushRepository;

public final class GetPushToProgramSettingsUseCase_Factory implements Factory<GetPushToProgramSettingsUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public GetPushToProgramSettingsUseCase_Factory(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public GetPushToProgramSettingsUseCase get() {
    // The repository is fetched from the provider only now, so every call yields a fresh use case
    // wired to whatever the provider returns at that moment.
    return newInstance(pushRepositoryProvider.get());
  }

  public static GetPushToProgramSettingsUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider) {
    return new GetPushToProgramSettingsUseCase_Factory(pushRepositoryProvider);
  }

  public static GetPushToProgramSettingsUseCase newInstance(PushRepository pushRepository) {
    return new GetPushToProgramSettingsUseCase(pushRepository);
  }
}
