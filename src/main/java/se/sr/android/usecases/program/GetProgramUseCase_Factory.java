/*
 * Supplies GetProgramUseCase instances through Dagger's Factory. The constructor keeps a
 * ProgramRepository provider, and get() resolves it and delegates to newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class GetProgramUseCase_Factory implements Factory<GetProgramUseCase> {
    private final Provider<ProgramRepository> programRepositoryProvider;

    public GetProgramUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetProgramUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new GetProgramUseCase_Factory(programRepositoryProvider);
    }

    /**
     * Takes the repository as given; no null check happens here.
     */
    public static GetProgramUseCase newInstance(ProgramRepository programRepository) {
        return new GetProgramUseCase(programRepository);
    }

    /**
     * If the provider throws, this call throws too, before any use case is built.
     */
    @Override
    public GetProgramUseCase get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
