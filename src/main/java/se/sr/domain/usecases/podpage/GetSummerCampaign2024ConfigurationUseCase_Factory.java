/*
 * Supplies GetSummerCampaign2024ConfigurationUseCase to Dagger from one PodPageRepository
 * provider, the same input as GetPodPageConfigurationUseCase_Factory; get resolves the provider
 * and newInstance hands the repository to the use case constructor.
 */
package se.sr.domain.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PodPageRepository;

public final class GetSummerCampaign2024ConfigurationUseCase_Factory implements Factory<GetSummerCampaign2024ConfigurationUseCase> {
  private final Provider<PodPageRepository> podPageRepositoryProvider;

  public GetSummerCampaign2024ConfigurationUseCase_Factory(
      Provider<PodPageRepository> podPageRepositoryProvider) {
    this.podPageRepositoryProvider = podPageRepositoryProvider;
  }

  @Override
  public GetSummerCampaign2024ConfigurationUseCase get() {
    // Each call builds a new use case; the repository is shared between them only if the provider
    // returns the same object each time.
    return newInstance(podPageRepositoryProvider.get());
  }

  public static GetSummerCampaign2024ConfigurationUseCase_Factory create(
      Provider<PodPageRepository> podPageRepositoryProvider) {
    return new GetSummerCampaign2024ConfigurationUseCase_Factory(podPageRepositoryProvider);
  }

  public static GetSummerCampaign2024ConfigurationUseCase newInstance(
      PodPageRepository podPageRepository) {
    return new GetSummerCampaign2024ConfigurationUseCase(podPageRepository);
  }
}
