/*
 * Builds LiveArticlePageUseCase objects from a related-news repository and a live-article
 * repository, each taken from its provider at the moment get is called. The static create and
 * newInstance methods let callers either wrap providers or construct directly from instances they
 * already hold.
 */
package se.sr.repo.stores.livearticles;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation;

public final class LiveArticlePageUseCase_Factory implements Factory<LiveArticlePageUseCase> {
  private final Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider;

  private final Provider<LiveArticleRepositoryImplementation> repoProvider;

  public LiveArticlePageUseCase_Factory(
      Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider,
      Provider<LiveArticleRepositoryImplementation> repoProvider) {
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveArticlePageUseCase get() {
    // Every call constructs a new use case; any sharing of the two repositories comes from their
    // providers, not from this factory.
    return newInstance(relatedRepositoryProvider.get(), repoProvider.get());
  }

  public static LiveArticlePageUseCase_Factory create(
      Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider,
      Provider<LiveArticleRepositoryImplementation> repoProvider) {
    return new LiveArticlePageUseCase_Factory(relatedRepositoryProvider, repoProvider);
  }

  public static LiveArticlePageUseCase newInstance(
      RelatedNewsRepositoryImplementation relatedRepository,
      LiveArticleRepositoryImplementation repo) {
    // Argument order is the related repository first, then the live-article repository, matching
    // the use case constructor.
    return new LiveArticlePageUseCase(relatedRepository, repo);
  }
}
