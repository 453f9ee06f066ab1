/*
 * Checks that Crib.addInstance registers one object under several class keys, so require with any
 * of those keys returns that very instance, compared by identity with assertSame.
 */
package se.sr.core

import android.app.Application
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CribTest {

    /**
     * A private interface and its implementation give two distinct keys for one object.
     */
    private interface Store : IModule
    private class StoreImpl : Store

    @Test
    fun instanceAddedUnderTwoAliasesIsOneObject() {
        // MobileBooter registers an instance under its class and its interface at boot.
        val crib = Crib<IModule>()
        val store = StoreImpl()
        crib.addInstance(store, StoreImpl::class.java, Store::class.java)
        assertSame(store, crib.require<Store>(Store::class.java))
        assertSame(store, crib.require<StoreImpl>(StoreImpl::class.java))
    }
}
