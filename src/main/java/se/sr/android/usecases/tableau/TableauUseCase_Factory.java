/*
 * Creates TableauUseCase objects for Dagger. Unlike the repository-backed factories, its one
 * dependency is another use case, GetTableauForChannelUseCase. get() draws that use case from the
 * stored provider and passes it to the constructor through newInstance.
 */
package se.sr.android.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TableauUseCase_Factory implements Factory<TableauUseCase> {
  private final Provider<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider;

  public TableauUseCase_Factory(
      Provider<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider) {
    this.getTableauForChannelUseCaseProvider = getTableauForChannelUseCaseProvider;
  }

  @Override
  public TableauUseCase get() {
    // Every call asks the provider for its use case first, then builds a new TableauUseCase around
    // it.
    return newInstance(getTableauForChannelUseCaseProvider.get());
  }

  public static TableauUseCase_Factory create(
      Provider<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider) {
    return new TableauUseCase_Factory(getTableauForChannelUseCaseProvider);
  }

  public static TableauUseCase newInstance(GetTableauForChannelUseCase getTableauForChannelUseCase) {
    return new TableauUseCase(getTableauForChannelUseCase);
  }
}
