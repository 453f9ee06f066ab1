/*
 * Builds GetAllArchivedProgramsUseCase instances for Dagger. create or the constructor stores a
 * ProgramRepository provider, and get() resolves that provider and hands the result to
 * newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class GetAllArchivedProgramsUseCase_Factory implements Factory<GetAllArchivedProgramsUseCase> {
    private final Provider<ProgramRepository> programRepositoryProvider;

    public GetAllArchivedProgramsUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetAllArchivedProgramsUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new GetAllArchivedProgramsUseCase_Factory(programRepositoryProvider);
    }

    public static GetAllArchivedProgramsUseCase newInstance(ProgramRepository programRepository) {
        return new GetAllArchivedProgramsUseCase(programRepository);
    }

    /**
     * Nothing is cached here, so each call yields a new use case. Whether the repository is shared
     * depends on how the provider is bound.
     */
    @Override
    public GetAllArchivedProgramsUseCase get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
