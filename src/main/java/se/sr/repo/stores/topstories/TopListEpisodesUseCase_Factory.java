/*
 * Builds TopListEpisodesUseCase objects around one TopListEpisodesRepo taken from a provider.
 * get() resolves the repository and newInstance wraps it in a new use case.
 */
package se.sr.repo.stores.topstories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TopListEpisodesUseCase_Factory implements Factory<TopListEpisodesUseCase> {
  private final Provider<TopListEpisodesRepo> repoProvider;

  public TopListEpisodesUseCase_Factory(Provider<TopListEpisodesRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Resolves the repository on every call, so two use cases share a repository only if the
   * provider returns the same one.
   */
  @Override
  public TopListEpisodesUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static TopListEpisodesUseCase_Factory create(Provider<TopListEpisodesRepo> repoProvider) {
    return new TopListEpisodesUseCase_Factory(repoProvider);
  }

  public static TopListEpisodesUseCase newInstance(TopListEpisodesRepo repo) {
    return new TopListEpisodesUseCase(repo);
  }
}
