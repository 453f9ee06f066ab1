/*
 * Builds EditorialCollectionUseCase objects: get() resolves an EditorialCollectionRepository and
 * hands it to newInstance, which calls the constructor.
 */
package se.sr.repo.stores.editorialcollections;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EditorialCollectionUseCase_Factory implements Factory<EditorialCollectionUseCase> {
  /**
   * This field is typed by the EditorialCollectionRepository interface, so the use case gets
   * whichever implementation is bound to that type; this factory does not pick one.
   */
  private final Provider<EditorialCollectionRepository> editorialRepositoryProvider;

  public EditorialCollectionUseCase_Factory(
      Provider<EditorialCollectionRepository> editorialRepositoryProvider) {
    this.editorialRepositoryProvider = editorialRepositoryProvider;
  }

  @Override
  public EditorialCollectionUseCase get() {
    return newInstance(editorialRepositoryProvider.get());
  }

  public static EditorialCollectionUseCase_Factory create(
      Provider<EditorialCollectionRepository> editorialRepositoryProvider) {
    return new EditorialCollectionUseCase_Factory(editorialRepositoryProvider);
  }

  public static EditorialCollectionUseCase newInstance(
      EditorialCollectionRepository editorialRepository) {
    return new EditorialCollectionUseCase(editorialRepository);
  }
}
