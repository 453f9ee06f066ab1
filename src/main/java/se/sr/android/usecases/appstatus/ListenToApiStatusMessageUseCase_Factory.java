/*
 * Creates ListenToApiStatusMessageUseCase instances: a stored Provider of AppStatusRepository is
 * asked for a repository in get(), and newInstance wraps it in a new use case.
 */
package se.sr.android.usecases.appstatus;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.AppStatusRepository;

public final class ListenToApiStatusMessageUseCase_Factory implements Factory<ListenToApiStatusMessageUseCase> {
  private final Provider<AppStatusRepository> repositoryProvider;

  public ListenToApiStatusMessageUseCase_Factory(
      Provider<AppStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenToApiStatusMessageUseCase get() {
    // Every call produces a new use case object; the repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ListenToApiStatusMessageUseCase_Factory create(
      Provider<AppStatusRepository> repositoryProvider) {
    return new ListenToApiStatusMessageUseCase_Factory(repositoryProvider);
  }

  public static ListenToApiStatusMessageUseCase newInstance(AppStatusRepository repository) {
    return new ListenToApiStatusMessageUseCase(repository);
  }
}
