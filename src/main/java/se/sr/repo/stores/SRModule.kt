/*
 * Base Module whose destroy does nothing and is final, so subclasses cannot override it.
 */
package se.sr.repo.stores

import se.sr.core.Module

abstract class SRModule : Module() {
    final fun destroy() {
        // do nothing
    }
}
