/*
 * Declares one method that receives an SRApplication instance to inject into.
 */
package se.sr.android.structure;

public interface SRApplication_GeneratedInjector {
  void injectSRApplication(SRApplication srApplication);
}
