/*
 * Builds GetBroadcastsUseCase instances around an ExtraBroadcastRepository: get() asks the stored
 * provider for the repository and newInstance hands it to the constructor.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ExtraBroadcastRepository;

public final class GetBroadcastsUseCase_Factory implements Factory<GetBroadcastsUseCase> {
  private final Provider<ExtraBroadcastRepository> extraBroadcastRepositoryProvider;

  public GetBroadcastsUseCase_Factory(
      Provider<ExtraBroadcastRepository> extraBroadcastRepositoryProvider) {
    this.extraBroadcastRepositoryProvider = extraBroadcastRepositoryProvider;
  }

  @Override
  public GetBroadcastsUseCase get() {
    return newInstance(extraBroadcastRepositoryProvider.get());
  }

  /**
   * Same result as calling the constructor; the provider is stored as given and not read until
   * get().
   */
  public static GetBroadcastsUseCase_Factory create(
      Provider<ExtraBroadcastRepository> extraBroadcastRepositoryProvider) {
    return new GetBroadcastsUseCase_Factory(extraBroadcastRepositoryProvider);
  }

  public static GetBroadcastsUseCase newInstance(
      ExtraBroadcastRepository extraBroadcastRepository) {
    return new GetBroadcastsUseCase(extraBroadcastRepository);
  }
}
