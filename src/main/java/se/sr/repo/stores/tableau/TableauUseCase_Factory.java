/*
 * Creates TableauUseCase objects for Dagger by taking a repository from the held provider and
 * passing it to the TableauUseCase constructor. newInstance accepts a repository directly.
 */
package se.sr.repo.stores.tableau;

import dagger.internal.Factory;

import se.sr.android.repository.TableauRepository;

import javax.inject.Provider;

public final class TableauUseCase_Factory implements Factory<TableauUseCase> {
    /**
     * The provider is typed as the TableauRepository interface, so which implementation arrives is
     * decided by the provider, not here.
     */
    private final Provider<TableauRepository> repoProvider;

    public TableauUseCase_Factory(Provider<TableauRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static TableauUseCase_Factory create(Provider<TableauRepository> repoProvider) {
        return new TableauUseCase_Factory(repoProvider);
    }

    public static TableauUseCase newInstance(TableauRepository repo) {
        return new TableauUseCase(repo);
    }

    @Override
    public TableauUseCase get() {
        return newInstance(repoProvider.get());
    }
}
