/*
 * Builds EpisodeMenuViewModel instances for Dagger from a single repository Provider. Both get and
 * the static newInstance end in the same constructor call, and nothing is cached, so every get
 * creates a new view model.
 */
package se.sr.android.web.common.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EpisodeMenuViewModel_Factory implements Factory {
  // Raw Provider: get casts its value to EpisodeRepository, so a provider of another type fails
  // only at that cast with ClassCastException.
  private final Provider episodeRepositoryProvider;

  public EpisodeMenuViewModel_Factory(Provider episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public EpisodeMenuViewModel get() {
    return newInstance((EpisodeRepository) episodeRepositoryProvider.get());
  }

  public static EpisodeMenuViewModel_Factory create(
      Provider episodeRepositoryProvider) {
    return new EpisodeMenuViewModel_Factory(episodeRepositoryProvider);
  }

  public static EpisodeMenuViewModel newInstance(EpisodeRepository episodeRepository) {
    return new EpisodeMenuViewModel(episodeRepository);
  }
}
