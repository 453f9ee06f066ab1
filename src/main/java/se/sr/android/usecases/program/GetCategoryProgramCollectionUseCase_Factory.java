package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramCollectionRepository;

/**
 * Builds GetCategoryProgramCollectionUseCase from a ProgramCollectionRepository, not the
 * ProgramRepository used by most sibling factories.
 */
public final class GetCategoryProgramCollectionUseCase_Factory implements b_2<GetCategoryProgramCollectionUseCase> {
    private final a_2<ProgramCollectionRepository> repositoryProvider;

    public GetCategoryProgramCollectionUseCase_Factory(a_2<ProgramCollectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCategoryProgramCollectionUseCase_Factory create(a_2<ProgramCollectionRepository> repositoryProvider) {
        return new GetCategoryProgramCollectionUseCase_Factory(repositoryProvider);
    }

    /**
     * Static path that skips the provider entirely, for callers that already hold a repository
     * instance.
     */
    public static GetCategoryProgramCollectionUseCase newInstance(ProgramCollectionRepository programCollectionRepository) {
        return new GetCategoryProgramCollectionUseCase(programCollectionRepository);
    }

    @Override
    public GetCategoryProgramCollectionUseCase get() {
        // The repository is fetched per call and a new use case is created each time. No instance
        // is kept.
        return newInstance(this.repositoryProvider.get());
    }
}
