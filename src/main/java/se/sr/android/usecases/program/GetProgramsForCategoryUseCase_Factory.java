/*
 * Builds GetProgramsForCategoryUseCase for Dagger from two providers, one for a ProgramRepository
 * and one for a GetAllActiveProgramsUseCase, so this use case depends on another use case as well
 * as on the repository. get() resolves both and passes them to newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class GetProgramsForCategoryUseCase_Factory implements Factory<GetProgramsForCategoryUseCase> {
    private final Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsProvider;
    private final Provider<ProgramRepository> programRepositoryProvider;

    /**
     * The parameter order is repository first, then the active-programs use case, which is the
     * reverse of the field declarations. create and newInstance keep this same order.
     */
    public GetProgramsForCategoryUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider, Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
        this.getAllActiveProgramsProvider = getAllActiveProgramsProvider;
    }

    public static GetProgramsForCategoryUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider, Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsProvider) {
        return new GetProgramsForCategoryUseCase_Factory(programRepositoryProvider, getAllActiveProgramsProvider);
    }

    public static GetProgramsForCategoryUseCase newInstance(ProgramRepository programRepository, GetAllActiveProgramsUseCase getAllActiveProgramsUseCase) {
        return new GetProgramsForCategoryUseCase(programRepository, getAllActiveProgramsUseCase);
    }

    @Override
    public GetProgramsForCategoryUseCase get() {
        // The repository provider is resolved before the active-programs provider, and both are
        // queried on every call.
        return newInstance(this.programRepositoryProvider.get(), this.getAllActiveProgramsProvider.get());
    }
}
