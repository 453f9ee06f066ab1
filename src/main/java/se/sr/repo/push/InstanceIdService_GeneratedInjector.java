/*
 * Declares the one injection method that a service component must provide so that
 * Hilt_InstanceIdService can inject an InstanceIdService.
 */
package se.sr.repo.push;

public interface InstanceIdService_GeneratedInjector {
  void injectInstanceIdService(InstanceIdService instanceIdService);
}
