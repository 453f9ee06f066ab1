/*
 * Builds TableauUseCase from a GetTableauForChannelUseCase provider, the second step of a chain
 * whose first step turns a TableauRepository into that use case.
 */
package se.sr.domain.usecases.tableau;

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
    // If the provider is a GetTableauForChannelUseCase_Factory, this call also constructs a fresh
    // GetTableauForChannelUseCase and resolves its repository before the TableauUseCase exists.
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
