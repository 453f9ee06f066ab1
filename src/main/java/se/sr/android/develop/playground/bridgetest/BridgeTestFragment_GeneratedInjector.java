/*
 * Declares the method a component uses to inject a BridgeTestFragment.
 */
package se.sr.android.develop.playground.bridgetest;

public interface BridgeTestFragment_GeneratedInjector {
  void injectBridgeTestFragment(BridgeTestFragment bridgeTestFragment);
}
