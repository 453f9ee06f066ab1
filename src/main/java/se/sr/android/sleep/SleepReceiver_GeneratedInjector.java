/*
 * Hilt_SleepReceiver casts its component to this type to inject a SleepReceiver.
 */
package se.sr.android.sleep;

public interface SleepReceiver_GeneratedInjector {
    void injectSleepReceiver(SleepReceiver sleepReceiver);
}
