/*
 * Creates RelatedArticlesUseCase objects for dependency injection. It takes the repository from a
 * provider on each get call and passes it through newInstance to the constructor, returning a new
 * use case every time.
 */
package se.sr.repo.stores.news;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RelatedArticlesUseCase_Factory implements Factory<RelatedArticlesUseCase> {
  /**
   * Typed to RelatedNewsRepositoryImplementation itself, so only that type or a subtype can be
   * supplied through this factory.
   */
  private final Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider;

  public RelatedArticlesUseCase_Factory(
      Provider<RelatedNewsRepositoryImplementation> relatedRepositoryProvider) {
    this.relatedRepositoryProvider = relatedRepositoryProvider;
  }

  @Override
  public RelatedArticlesUseCase get() {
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
