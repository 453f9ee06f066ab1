/*
 * Hilt_StartWebViewContainerFragment.inject casts its component to this type to inject the
 * fragment.
 */
package se.sr.android.start;

public interface StartWebViewContainerFragment_GeneratedInjector {
    void injectStartWebViewContainerFragment(StartWebViewContainerFragment startWebViewContainerFragment);
}
