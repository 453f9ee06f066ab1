/*
 * Provides GetProgramsForChannelsUseCase objects for Dagger. A stored ProgramRepository provider
 * is resolved in get(), and the repository is passed through newInstance to the use case
 * constructor.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class GetProgramsForChannelsUseCase_Factory implements Factory<GetProgramsForChannelsUseCase> {
    /**
     * Final and set once, so every get() on this factory draws from the same provider.
     */
    private final Provider<ProgramRepository> programRepositoryProvider;

    public GetProgramsForChannelsUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetProgramsForChannelsUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new GetProgramsForChannelsUseCase_Factory(programRepositoryProvider);
    }

    /**
     * Lets callers build the use case with a repository of their own.
     */
    public static GetProgramsForChannelsUseCase newInstance(ProgramRepository programRepository) {
        return new GetProgramsForChannelsUseCase(programRepository);
    }

    @Override
    public GetProgramsForChannelsUseCase get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
