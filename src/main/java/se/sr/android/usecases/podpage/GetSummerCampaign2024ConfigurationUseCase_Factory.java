/*
 * Supplies GetSummerCampaign2024ConfigurationUseCase objects to Dagger from a PodPageRepository
 * provider, the same repository type that backs GetPodPageConfigurationUseCase. get asks the
 * provider for a repository and constructs a new use case through newInstance. The factory caches
 * nothing, so scoping of the use case has to come from elsewhere in the graph.
 */
package se.sr.android.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.PodPageRepository;

public final class GetSummerCampaign2024ConfigurationUseCase_Factory implements Factory<GetSummerCampaign2024ConfigurationUseCase> {
  private final Provider<PodPageRepository> podPageRepositoryProvider;

  public GetSummerCampaign2024ConfigurationUseCase_Factory(
      Provider<PodPageRepository> podPageRepositoryProvider) {
    this.podPageRepositoryProvider = podPageRepositoryProvider;
  }

  @Override
  public GetSummerCampaign2024ConfigurationUseCase get() {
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
