/*
 * Sets SleepReceiver.sleepModule from one provider, which is asked once per injectMembers call.
 * The Object overload casts to SleepReceiver and delegates to the typed method.
 */
package se.sr.android.sleep;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepReceiver_MembersInjector implements MembersInjector {
    private final Provider sleepModuleProvider;

    public void injectMembers(Object instance) {
        injectMembers((SleepReceiver) instance);
    }

    public void injectMembers(SleepReceiver instance) {
        injectSleepModule(instance, (SleepModule) this.sleepModuleProvider.get());
    }

    public SleepReceiver_MembersInjector(Provider sleepModuleProvider) {
        this.sleepModuleProvider = sleepModuleProvider;
    }

    public static MembersInjector create(Provider sleepModuleProvider) {
        return new SleepReceiver_MembersInjector(sleepModuleProvider);
    }

    public static void injectSleepModule(SleepReceiver instance, SleepModule sleepModule) {
        // Plain assignment with no null check; a null SleepModule is stored as it is.
        instance.sleepModule = sleepModule;
    }
}
