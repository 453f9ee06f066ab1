/*
 * Produces GetAutoplayStateUseCase objects around a SettingsRepository that is fetched from the
 * provider at each get() call. create and the public constructor are interchangeable ways to build
 * the factory.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;

public final class GetAutoplayStateUseCase_Factory implements Factory<GetAutoplayStateUseCase> {
  private final Provider<SettingsRepository> repoProvider;

  public GetAutoplayStateUseCase_Factory(Provider<SettingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAutoplayStateUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetAutoplayStateUseCase_Factory create(Provider<SettingsRepository> repoProvider) {
    return new GetAutoplayStateUseCase_Factory(repoProvider);
  }

  /**
   * Usable without Dagger, for example when a caller supplies its own SettingsRepository.
   */
  public static GetAutoplayStateUseCase newInstance(SettingsRepository repo) {
    return new GetAutoplayStateUseCase(repo);
  }
}
