/*
 * Declares the one method through which the component injects a StartContainerFragment.
 * Hilt_StartContainerFragment casts its component to this type.
 */
package se.sr.android.start;

public interface StartContainerFragment_GeneratedInjector {
  void injectStartContainerFragment(StartContainerFragment startContainerFragment);
}
