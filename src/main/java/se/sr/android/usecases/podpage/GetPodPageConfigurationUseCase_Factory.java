/*
 * Provides GetPodPageConfigurationUseCase objects to Dagger from a single PodPageRepository
 * provider. get resolves that provider and passes the repository to newInstance, so each call
 * constructs a new use case. Whether the repository is shared between calls depends on the binding
 * that feeds the provider.
 */
package se.sr.android.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.PodPageRepository;

public final class GetPodPageConfigurationUseCase_Factory implements Factory<GetPodPageConfigurationUseCase> {
  private final Provider<PodPageRepository> podPageRepositoryProvider;

  public GetPodPageConfigurationUseCase_Factory(
      Provider<PodPageRepository> podPageRepositoryProvider) {
    this.podPageRepositoryProvider = podPageRepositoryProvider;
  }

  @Override
  public GetPodPageConfigurationUseCase get() {
    return newInstance(podPageRepositoryProvider.get());
  }

  public static GetPodPageConfigurationUseCase_Factory create(
      Provider<PodPageRepository> podPageRepositoryProvider) {
    return new GetPodPageConfigurationUseCase_Factory(podPageRepositoryProvider);
  }

  public static GetPodPageConfigurationUseCase newInstance(PodPageRepository podPageRepository) {
    return new GetPodPageConfigurationUseCase(podPageRepository);
  }
}
