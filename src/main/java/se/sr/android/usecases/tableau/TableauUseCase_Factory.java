package se.sr.android.usecases.tableau;

import P3.a_2;

import i3.b_2;

/**
 * Creates a TableauUseCase on each get(), wired to a GetTableauForChannelUseCase rather than to a
 * repository directly.
 */
public final class TableauUseCase_Factory implements b_2<TableauUseCase> {
  private final a_2<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider;

  public TableauUseCase_Factory(
      a_2<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider) {
    this.getTableauForChannelUseCaseProvider = getTableauForChannelUseCaseProvider;
  }

  @Override
  public TableauUseCase get() {
    // The nested use case is obtained per call, so a new TableauUseCase may get a new
    // GetTableauForChannelUseCase too.
    return newInstance(getTableauForChannelUseCaseProvider.get());
  }

  public static TableauUseCase_Factory create(
      a_2<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider) {
    return new TableauUseCase_Factory(getTableauForChannelUseCaseProvider);
  }

  public static TableauUseCase newInstance(GetTableauForChannelUseCase getTableauForChannelUseCase) {
    return new TableauUseCase(getTableauForChannelUseCase);
  }
}
