/*
 * Creates GetProgramUseCaseOld for Dagger. The held ProgramRepository provider is resolved in
 * get(), and its result goes through newInstance into the use case constructor.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class GetProgramUseCaseOld_Factory implements Factory<GetProgramUseCaseOld> {
    private final Provider<ProgramRepository> programRepositoryProvider;

    public GetProgramUseCaseOld_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    /**
     * Static entry point equivalent to the public constructor; it adds no checks.
     */
    public static GetProgramUseCaseOld_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new GetProgramUseCaseOld_Factory(programRepositoryProvider);
    }

    public static GetProgramUseCaseOld newInstance(ProgramRepository programRepository) {
        return new GetProgramUseCaseOld(programRepository);
    }

    /**
     * Each call builds a separate use case from whatever the provider returns at that moment.
     */
    @Override
    public GetProgramUseCaseOld get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
