/*
 * Supplier that resolves the module registered for FirebaseRemoteConfig, typed as a plain IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.utils.FirebaseRemoteConfig

class RequireFirebaseRemoteConfig : () -> IModule{
    override fun invoke() = Modules.require<IModule>(FirebaseRemoteConfig::class.java)
}
