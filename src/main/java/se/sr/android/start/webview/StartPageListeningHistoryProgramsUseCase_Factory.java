/*
 * Builds StartPageListeningHistoryProgramsUseCase objects from an IListeningHistoryStore supplied
 * by a Provider.
 */
package se.sr.android.start.webview;

import dagger.internal.Factory;

import se.sr.repo.stores.metadata.IListeningHistoryStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartPageListeningHistoryProgramsUseCase_Factory implements Factory<StartPageListeningHistoryProgramsUseCase> {
  private final Provider<IListeningHistoryStore> listeningHistoryStoreProvider;

  public StartPageListeningHistoryProgramsUseCase_Factory(
      Provider<IListeningHistoryStore> listeningHistoryStoreProvider) {
    this.listeningHistoryStoreProvider = listeningHistoryStoreProvider;
  }

  @Override
  public StartPageListeningHistoryProgramsUseCase get() {
    // The store is fetched from the provider on every call, and a new use case is constructed each
    // time.
    return newInstance(listeningHistoryStoreProvider.get());
  }

  // Static equivalent of the constructor.
  public static StartPageListeningHistoryProgramsUseCase_Factory create(
      Provider<IListeningHistoryStore> listeningHistoryStoreProvider) {
    return new StartPageListeningHistoryProgramsUseCase_Factory(listeningHistoryStoreProvider);
  }

  // Constructs directly from a store already in hand, with no provider involved; get() delegates
  // here.
  public static StartPageListeningHistoryProgramsUseCase newInstance(
      IListeningHistoryStore listeningHistoryStore) {
    return new StartPageListeningHistoryProgramsUseCase(listeningHistoryStore);
  }
}
