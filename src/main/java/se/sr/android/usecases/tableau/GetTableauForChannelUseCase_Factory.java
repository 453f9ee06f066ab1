/*
 * Supplies GetTableauForChannelUseCase objects to Dagger injection. It stores a tableau repository
 * provider, and get() resolves a repository from it and constructs the use case through
 * newInstance.
 */
package se.sr.android.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.TableauRepository;

public final class GetTableauForChannelUseCase_Factory implements Factory<GetTableauForChannelUseCase> {
  private final Provider<TableauRepository> tableauRepositoryProvider;

  public GetTableauForChannelUseCase_Factory(
      Provider<TableauRepository> tableauRepositoryProvider) {
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForChannelUseCase get() {
    // Each call resolves the provider again and returns a new use case, so callers should not
    // expect one shared object from this factory.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForChannelUseCase_Factory create(
      Provider<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForChannelUseCase_Factory(tableauRepositoryProvider);
  }

  public static GetTableauForChannelUseCase newInstance(TableauRepository tableauRepository) {
    return new GetTableauForChannelUseCase(tableauRepository);
  }
}
