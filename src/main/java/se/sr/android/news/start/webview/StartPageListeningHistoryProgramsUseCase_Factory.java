/*
 * Builds StartPageListeningHistoryProgramsUseCase objects for Dagger. The factory keeps a provider
 * for the listening history store. Each get() call asks that provider for a store and passes it to
 * newInstance, which calls the constructor.
 */
package se.sr.android.news.start.webview;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.stores.metadata.IListeningHistoryStore;

public final class StartPageListeningHistoryProgramsUseCase_Factory implements Factory<StartPageListeningHistoryProgramsUseCase> {
  private final Provider<IListeningHistoryStore> listeningHistoryStoreProvider;

  @Override
  public StartPageListeningHistoryProgramsUseCase get() {
    // The provider is queried on every call, so each result is a new use case built with whatever
    // store the provider returns at that moment.
    return newInstance(listeningHistoryStoreProvider.get());
  }

  public StartPageListeningHistoryProgramsUseCase_Factory(
      Provider<IListeningHistoryStore> listeningHistoryStoreProvider) {
    this.listeningHistoryStoreProvider = listeningHistoryStoreProvider;
  }

  public static StartPageListeningHistoryProgramsUseCase_Factory create(
      Provider<IListeningHistoryStore> listeningHistoryStoreProvider) {
    return new StartPageListeningHistoryProgramsUseCase_Factory(listeningHistoryStoreProvider);
  }

  public static StartPageListeningHistoryProgramsUseCase newInstance(
      IListeningHistoryStore listeningHistoryStore) {
    return new StartPageListeningHistoryProgramsUseCase(listeningHistoryStore);
  }
}
