/*
 * Dagger Factory that creates a new StartPageTracker from the FirebaseTracker provider on every
 * get. create wraps a provider, and newInstance builds one from a given tracker.
 */
package se.sr.android.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

public final class StartPageTracker_Factory implements Factory {
    private final Provider firebaseTrackerProvider;

    @Override
    public StartPageTracker get() {
        // The cast is unchecked, so a provider of another type throws ClassCastException here.
        return newInstance((FirebaseTracker) this.firebaseTrackerProvider.get());
    }

    public StartPageTracker_Factory(Provider firebaseTrackerProvider) {
        this.firebaseTrackerProvider = firebaseTrackerProvider;
    }

    public static StartPageTracker_Factory create(Provider firebaseTrackerProvider) {
        return new StartPageTracker_Factory(firebaseTrackerProvider);
    }

    public static StartPageTracker newInstance(FirebaseTracker firebaseTracker) {
        return new StartPageTracker(firebaseTracker);
    }
}
