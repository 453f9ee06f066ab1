package se.sr.android.start.webview;

import sc.b_2;

import se.sr.repo.stores.metadata.IListeningHistoryStore;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartPageListeningHistoryProgramsUseCase_Factory implements b_2<StartPageListeningHistoryProgramsUseCase> {
  // A provider rather than an instance, so the store is looked up each time get() runs.
  private final a_2<IListeningHistoryStore> listeningHistoryStoreProvider;

  public StartPageListeningHistoryProgramsUseCase_Factory(
      a_2<IListeningHistoryStore> listeningHistoryStoreProvider) {
    this.listeningHistoryStoreProvider = listeningHistoryStoreProvider;
  }

  @Override
  public StartPageListeningHistoryProgramsUseCase get() {
    return newInstance(listeningHistoryStoreProvider.get());
  }

  public static StartPageListeningHistoryProgramsUseCase_Factory create(
      a_2<IListeningHistoryStore> listeningHistoryStoreProvider) {
    return new StartPageListeningHistoryProgramsUseCase_Factory(listeningHistoryStoreProvider);
  }

  // Static so other generated code can build the use case from an instance it already has, without
  // a provider.
  public static StartPageListeningHistoryProgramsUseCase newInstance(
      IListeningHistoryStore listeningHistoryStore) {
    return new StartPageListeningHistoryProgramsUseCase(listeningHistoryStore);
  }
}
