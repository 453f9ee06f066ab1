/*
 * Supplies GetAllActiveProgramsUseCase objects through Dagger's Factory interface. The provider
 * given at construction is held, and each get() pulls a ProgramRepository from it and passes that
 * repository to newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class GetAllActiveProgramsUseCase_Factory implements Factory<GetAllActiveProgramsUseCase> {
    /**
     * Queried on every get() call; this class keeps no repository of its own.
     */
    private final Provider<ProgramRepository> programRepositoryProvider;

    public GetAllActiveProgramsUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetAllActiveProgramsUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new GetAllActiveProgramsUseCase_Factory(programRepositoryProvider);
    }

    /**
     * Builds the use case directly from a repository the caller already holds, without going
     * through the provider.
     */
    public static GetAllActiveProgramsUseCase newInstance(ProgramRepository programRepository) {
        return new GetAllActiveProgramsUseCase(programRepository);
    }

    @Override
    public GetAllActiveProgramsUseCase get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
