package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramRepository;

/**
 * Builds GetProgramsForChannelsUseCase from a ProgramRepository provider, stored here unread.
 */
public final class GetProgramsForChannelsUseCase_Factory implements b_2<GetProgramsForChannelsUseCase> {
    private final a_2<ProgramRepository> programRepositoryProvider;

    public GetProgramsForChannelsUseCase_Factory(a_2<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetProgramsForChannelsUseCase_Factory create(a_2<ProgramRepository> programRepositoryProvider) {
        return new GetProgramsForChannelsUseCase_Factory(programRepositoryProvider);
    }

    public static GetProgramsForChannelsUseCase newInstance(ProgramRepository programRepository) {
        return new GetProgramsForChannelsUseCase(programRepository);
    }

    @Override
    public GetProgramsForChannelsUseCase get() {
        // Returns a new use case on every call, built with the repository the provider supplies at
        // that time.
        return newInstance(this.programRepositoryProvider.get());
    }
}
