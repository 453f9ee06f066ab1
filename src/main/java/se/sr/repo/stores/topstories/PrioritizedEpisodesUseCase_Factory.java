/*
 * Builds PrioritizedEpisodesUseCase objects around one PrioritizedEpisodesRepo taken from a
 * provider. get() resolves the repository on each call and newInstance wraps it in a new use case.
 */
package se.sr.repo.stores.topstories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrioritizedEpisodesUseCase_Factory implements Factory<PrioritizedEpisodesUseCase> {
  /**
   * Typed to PrioritizedEpisodesRepo rather than PrioritizedEpisodesRepoImpl, so the binding
   * feeding this provider picks the repository.
   */
  private final Provider<PrioritizedEpisodesRepo> repoProvider;

  public PrioritizedEpisodesUseCase_Factory(Provider<PrioritizedEpisodesRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PrioritizedEpisodesUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static PrioritizedEpisodesUseCase_Factory create(
      Provider<PrioritizedEpisodesRepo> repoProvider) {
    return new PrioritizedEpisodesUseCase_Factory(repoProvider);
  }

  public static PrioritizedEpisodesUseCase newInstance(PrioritizedEpisodesRepo repo) {
    return new PrioritizedEpisodesUseCase(repo);
  }
}
