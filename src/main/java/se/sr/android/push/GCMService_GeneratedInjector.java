/*
 * Hook the component implements to fill a GCMService's injected fields.
 */
package se.sr.android.push;

public interface GCMService_GeneratedInjector {
  void injectGCMService(GCMService gCMService);
}
