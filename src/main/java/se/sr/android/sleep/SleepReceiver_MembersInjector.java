package se.sr.android.sleep;

import inject.InstanceProvider;

import members.MemberInjector;

/**
 * Sets the receiver's sleepModule field from its provider.
 */
public final class SleepReceiver_MembersInjector implements MemberInjector {
    private final InstanceProvider sleepModuleProvider;

    public void injectMembers(Object instance) {
        injectMembers((SleepReceiver) instance);
    }

    public void injectMembers(SleepReceiver instance) {
        injectSleepModule(instance, (SleepModule) this.sleepModuleProvider.get());
    }

    public SleepReceiver_MembersInjector(InstanceProvider sleepModuleProvider) {
        this.sleepModuleProvider = sleepModuleProvider;
    }

    public static MemberInjector create(InstanceProvider sleepModuleProvider) {
        return new SleepReceiver_MembersInjector(sleepModuleProvider);
    }

    /**
     * Direct field write; the receiver field must stay package-visible.
     */
    public static void injectSleepModule(SleepReceiver instance, SleepModule sleepModule) {
        instance.sleepModule = sleepModule;
    }
}
