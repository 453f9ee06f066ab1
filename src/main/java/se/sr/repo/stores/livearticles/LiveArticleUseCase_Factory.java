/*
 * Produces LiveArticleUseCase objects, each wrapping a LiveArticleRepoImpl taken from a provider
 * when get is called.
 */
package se.sr.repo.stores.livearticles;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveArticleUseCase_Factory implements Factory<LiveArticleUseCase> {
  private final Provider<LiveArticleRepoImpl> repoProvider;

  public LiveArticleUseCase_Factory(Provider<LiveArticleRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveArticleUseCase get() {
    // The repository is fetched per call, so a new use case is built every time get runs.
    return newInstance(repoProvider.get());
  }

  public static LiveArticleUseCase_Factory create(Provider<LiveArticleRepoImpl> repoProvider) {
    return new LiveArticleUseCase_Factory(repoProvider);
  }

  public static LiveArticleUseCase newInstance(LiveArticleRepoImpl repo) {
    return new LiveArticleUseCase(repo);
  }
}
