/*
 * Supplies GetPodPageConfigurationUseCase to Dagger from one PodPageRepository provider. The
 * constructor or create stores the provider; get resolves it and passes the repository to
 * newInstance, which calls the use case constructor.
 */
package se.sr.domain.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PodPageRepository;

public final class GetPodPageConfigurationUseCase_Factory implements Factory<GetPodPageConfigurationUseCase> {
  private final Provider<PodPageRepository> podPageRepositoryProvider;

  public GetPodPageConfigurationUseCase_Factory(
      Provider<PodPageRepository> podPageRepositoryProvider) {
    this.podPageRepositoryProvider = podPageRepositoryProvider;
  }

  @Override
  public GetPodPageConfigurationUseCase get() {
    // The provider is asked again on every call, so each call builds a new use case around
    // whatever repository it returns.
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
