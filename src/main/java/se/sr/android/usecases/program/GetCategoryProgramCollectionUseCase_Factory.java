/*
 * Dagger factory for GetCategoryProgramCollectionUseCase, wired to a ProgramCollectionRepository
 * provider rather than a ProgramRepository. get() resolves the provider and constructs the use
 * case via newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramCollectionRepository;

public final class GetCategoryProgramCollectionUseCase_Factory implements Factory<GetCategoryProgramCollectionUseCase> {
    /**
     * Stored as passed, without a null check, so a null provider only fails when get() runs.
     */
    private final Provider<ProgramCollectionRepository> repositoryProvider;

    public GetCategoryProgramCollectionUseCase_Factory(Provider<ProgramCollectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCategoryProgramCollectionUseCase_Factory create(Provider<ProgramCollectionRepository> repositoryProvider) {
        return new GetCategoryProgramCollectionUseCase_Factory(repositoryProvider);
    }

    /**
     * Usable without a provider when the caller already holds a repository.
     */
    public static GetCategoryProgramCollectionUseCase newInstance(ProgramCollectionRepository programCollectionRepository) {
        return new GetCategoryProgramCollectionUseCase(programCollectionRepository);
    }

    @Override
    public GetCategoryProgramCollectionUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
