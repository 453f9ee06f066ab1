/*
 * Dagger factory for RelatedArticlesUseCase. get pulls a RelatedNewsRepositoryImplementation from
 * the provider on each call and passes it to newInstance, so every call builds a new use case.
 */
package se.sr.android.news.episode.page;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation;

public final class RelatedArticlesUseCase_Factory implements Factory<RelatedArticlesUseCase> {
  private final Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider;

  public RelatedArticlesUseCase_Factory(
      Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider) {
    this.relatedRepositoryProvider = relatedRepositoryProvider;
  }

  @Override
  public RelatedArticlesUseCase get() {
    // Whether the same repository comes back each time depends on the provider's own scoping, not
    // on this factory.
    return newInstance(relatedRepositoryProvider.get());
  }

  public static RelatedArticlesUseCase_Factory create(
      Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider) {
    return new RelatedArticlesUseCase_Factory(relatedRepositoryProvider);
  }

  public static RelatedArticlesUseCase newInstance(
      RelatedNewsRepositoryImplementation relatedRepository) {
    return new RelatedArticlesUseCase(relatedRepository);
  }
}
