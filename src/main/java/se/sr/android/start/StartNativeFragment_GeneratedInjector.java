/*
 * Declares the one method through which the component injects a StartNativeFragment.
 * Hilt_StartNativeFragment casts its component to this type.
 */
package se.sr.android.start;

public interface StartNativeFragment_GeneratedInjector {
  void injectStartNativeFragment(StartNativeFragment startNativeFragment);
}
