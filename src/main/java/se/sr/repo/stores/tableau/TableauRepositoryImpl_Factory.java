package se.sr.repo.stores.tableau;

import sc.b_2;

import se.sr.android.repository.ChannelsRepository;
import se.sr.repo.api.Api;
import se.sr.repo.programs.repositories.ProgramsRepository;

import yd.a_2;

public final class TableauRepositoryImpl_Factory implements b_2<TableauRepositoryImpl> {
    /**
     * Holds a provider of a je.a_2 time source, not a time value; the time source itself is what
     * reaches the repository.
     */
    private final a_2<je.a_2<Long>> currentTimeProvider;

    private final a_2<Api> apiProvider;

    private final a_2<ProgramsRepository> programsRepositoryProvider;

    private final a_2<ChannelsRepository> channelsRepositoryProvider;

    /**
     * Constructor order must match create and newInstance: time source, api, programs repository,
     * channels repository.
     */
    public TableauRepositoryImpl_Factory(
            a_2<je.a_2<Long>> currentTimeProvider,
            a_2<Api> apiProvider,
            a_2<ProgramsRepository> programsRepositoryProvider,
            a_2<ChannelsRepository> channelsRepositoryProvider) {
        this.currentTimeProvider = currentTimeProvider;
        this.apiProvider = apiProvider;
        this.programsRepositoryProvider = programsRepositoryProvider;
        this.channelsRepositoryProvider = channelsRepositoryProvider;
    }

    public static TableauRepositoryImpl_Factory create(
            a_2<je.a_2<Long>> currentTimeProvider,
            a_2<Api> apiProvider,
            a_2<ProgramsRepository> programsRepositoryProvider,
            a_2<ChannelsRepository> channelsRepositoryProvider) {
        return new TableauRepositoryImpl_Factory(
                currentTimeProvider,
                apiProvider,
                programsRepositoryProvider,
                channelsRepositoryProvider);
    }

    /**
     * Takes already-resolved dependencies, so callers can build the repository without going
     * through providers.
     */
    public static TableauRepositoryImpl newInstance(
            je.a_2<Long> currentTimeProvider,
            Api api,
            ProgramsRepository programsRepository,
            ChannelsRepository channelsRepository) {
        return new TableauRepositoryImpl(currentTimeProvider, api, programsRepository, channelsRepository);
    }

    /**
     * Each call resolves all four providers in declaration order and returns a new
     * TableauRepositoryImpl; nothing is memoised.
     */
    @Override
    public TableauRepositoryImpl get() {
        return newInstance(
                currentTimeProvider.get(), apiProvider.get(), programsRepositoryProvider.get(), channelsRepositoryProvider.get());
    }
}
