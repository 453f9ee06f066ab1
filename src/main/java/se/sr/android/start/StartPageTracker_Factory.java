package se.sr.android.start;

import inject.InstanceProvider;

import factories.InstanceFactory;

import se.sr.tracker.firebase.FirebaseTracker;

/**
 * Builds StartPageTracker from the tracker provider on every get call.
 */
public final class StartPageTracker_Factory implements InstanceFactory {
    private final InstanceProvider firebaseTrackerProvider;

    @Override
    public StartPageTracker get() {
        return newInstance((FirebaseTracker) this.firebaseTrackerProvider.get());
    }

    public StartPageTracker_Factory(InstanceProvider firebaseTrackerProvider) {
        this.firebaseTrackerProvider = firebaseTrackerProvider;
    }

    public static StartPageTracker_Factory create(InstanceProvider firebaseTrackerProvider) {
        return new StartPageTracker_Factory(firebaseTrackerProvider);
    }

    public static StartPageTracker newInstance(FirebaseTracker firebaseTracker) {
        return new StartPageTracker(firebaseTracker);
    }
}
