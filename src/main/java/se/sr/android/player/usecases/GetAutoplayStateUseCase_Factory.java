package se.sr.android.player.usecases;

import provider.InstanceProvider;

import factory.InstanceFactory;

import se.sr.core.settings.SettingsRepository;

/**
 * Factory for GetAutoplayStateUseCase, holding only a SettingsRepository provider. It has the same
 * shape as the setter's factory, so both use cases read from whatever repository instance the
 * graph supplies.
 */
public final class GetAutoplayStateUseCase_Factory implements InstanceFactory<GetAutoplayStateUseCase> {
  private final InstanceProvider<SettingsRepository> repoProvider;

  public GetAutoplayStateUseCase_Factory(InstanceProvider<SettingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAutoplayStateUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetAutoplayStateUseCase_Factory create(InstanceProvider<SettingsRepository> repoProvider) {
    return new GetAutoplayStateUseCase_Factory(repoProvider);
  }

  public static GetAutoplayStateUseCase newInstance(SettingsRepository repo) {
    return new GetAutoplayStateUseCase(repo);
  }
}
