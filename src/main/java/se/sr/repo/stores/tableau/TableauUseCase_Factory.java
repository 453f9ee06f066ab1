package se.sr.repo.stores.tableau;

import sc.b_2;

import se.sr.android.repository.TableauRepository;

import yd.a_2;

/**
 * Provides TableauUseCase from whatever TableauRepository binding the graph supplies, not a
 * specific implementation.
 */
public final class TableauUseCase_Factory implements b_2<TableauUseCase> {
    private final a_2<TableauRepository> repoProvider;

    public TableauUseCase_Factory(a_2<TableauRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static TableauUseCase_Factory create(a_2<TableauRepository> repoProvider) {
        return new TableauUseCase_Factory(repoProvider);
    }

    public static TableauUseCase newInstance(TableauRepository repo) {
        return new TableauUseCase(repo);
    }

    /**
     * The repository provider is queried per call, so a new use case is built each time.
     */
    @Override
    public TableauUseCase get() {
        return newInstance(repoProvider.get());
    }
}
