/*
 * Hook the component implements to fill an InstanceIdService's injected fields.
 */
package se.sr.android.push;

public interface InstanceIdService_GeneratedInjector {
  void injectInstanceIdService(InstanceIdService instanceIdService);
}
