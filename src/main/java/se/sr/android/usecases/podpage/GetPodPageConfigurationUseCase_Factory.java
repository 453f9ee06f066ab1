package se.sr.android.usecases.podpage;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.PodPageRepository;

/**
 * Factory for GetPodPageConfigurationUseCase, which depends only on PodPageRepository.
 */
public final class GetPodPageConfigurationUseCase_Factory implements b_2<GetPodPageConfigurationUseCase> {
  private final a_2<PodPageRepository> podPageRepositoryProvider;

  public GetPodPageConfigurationUseCase_Factory(
      a_2<PodPageRepository> podPageRepositoryProvider) {
    this.podPageRepositoryProvider = podPageRepositoryProvider;
  }

  @Override
  public GetPodPageConfigurationUseCase get() {
    // The repository provider is resolved per call, so each result wraps whatever instance the
    // provider yields at that moment.
    return newInstance(podPageRepositoryProvider.get());
  }

  public static GetPodPageConfigurationUseCase_Factory create(
      a_2<PodPageRepository> podPageRepositoryProvider) {
    return new GetPodPageConfigurationUseCase_Factory(podPageRepositoryProvider);
  }

  public static GetPodPageConfigurationUseCase newInstance(PodPageRepository podPageRepository) {
    return new GetPodPageConfigurationUseCase(podPageRepository);
  }
}
