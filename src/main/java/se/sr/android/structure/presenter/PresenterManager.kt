/*
 * Hands out presenters by class through a chain of builders: builderFor picks a builder, a
 * retention call chooses where the instance lives, lifecycle presenters must then be given an
 * owner, and build returns the instance. Hard retention keeps one instance per class in this
 * object's set, which nothing here ever empties. Soft retention stores the instance in a
 * PresenterViewModel scoped to a fragment or activity. getPresenter serves legacy integer ids and
 * holds those instances only weakly.
 */
package se.sr.android.structure.presenter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference
import se.sr.android.news.LatestNewsEpisodesPresenter
import se.sr.android.structure.SRPresenter

// The retained presenter set is not thread-safe
object PresenterManager {

    /**
     * Holds one instance per exact runtime class, so a subclass instance never satisfies a request
     * for its parent class.
     */
    private val presenters = mutableSetOf<Presenter>()

    fun <P : Presenter> builderFor(clazz: Class<P>): BaseBuilder<P> {
        return BaseBuilder(clazz)
    }

    /**
     * When the static type is a LifecyclePresenter subtype, Kotlin picks this more specific
     * overload, so the caller must pass through setLifecycleOwner before build.
     */
    fun <LP : LifecyclePresenter> builderFor(clazz: Class<LP>): LifecycleBaseBuilder<LP> {
        return LifecycleBaseBuilder(clazz)
    }

    private val legacyPresenters = SparseArray<WeakReference<SRPresenter>>()

    @Deprecated("Use builderFor(clazz: Clazz<P>) instead")
    fun getPresenter(id: Int): SRPresenter {
        // If the cached presenter was garbage collected, get() returns null and a fresh one is
        // created and cached under the same id; any id without a branch throws.
        return legacyPresenters[id]?.get() ?: kotlin.run {
            when (id) {
                // Legacy id of the latest news episodes presenter
                6 -> LatestNewsEpisodesPresenter()
                else -> {
                    throw java.lang.IllegalArgumentException("No presenter found for ID $id")
                }
            }.apply {
                legacyPresenters.put(id, WeakReference(this))
            }
        }
    }

    /**
     * A Builder class which decides how a presenter should be handled, for example using different scopes.
     */
    sealed class Builder<P : Presenter> {
        protected fun getHardRetainedPresenter(clazz: Class<P>): P {
            // newInstance needs a public no-argument constructor; the unchecked cast holds because
            // the found element's class equals clazz.
            return (presenters.firstOrNull { it::class.java == clazz } ?: clazz.newInstance().apply {
                presenters.add(this)
            }) as P
        }

        protected fun getSoftRetainedPresenter(clazz: Class<P>, provider: ViewModelProvider): P {
            // ViewModelProvider yields one PresenterViewModel per fragment or activity store, so
            // the presenter lives as long as that scope, across configuration changes.
            return provider[PresenterViewModel::class.java].getPresenter(clazz = clazz)
        }

        abstract fun hardRetained(): RetainedBuilder
        abstract fun softRetained(fragment: Fragment): RetainedBuilder
        abstract fun softRetained(activity: FragmentActivity): RetainedBuilder

    }

    class BaseBuilder<P : Presenter>(private val clazz: Class<P>) : Builder<P>() {
        override fun hardRetained(): FinalizedBuilder<P> {
            val presenter = getHardRetainedPresenter(clazz)
            return FinalizedBuilder(presenter)
        }

        override fun softRetained(fragment: Fragment): FinalizedBuilder<P> {
            val presenter = getSoftRetainedPresenter(clazz = clazz, provider = ViewModelProvider(fragment))
            return FinalizedBuilder(presenter)
        }

        override fun softRetained(activity: FragmentActivity): FinalizedBuilder<P> {
            val presenter = getSoftRetainedPresenter(clazz = clazz, provider = ViewModelProvider(activity))
            return FinalizedBuilder(presenter)
        }
    }

    class LifecycleBaseBuilder<LP : LifecyclePresenter>(private val clazz: Class<LP>) : Builder<LP>() {
        override fun hardRetained(): RetainedLifecycleBuilder<LP> {
            val presenter = getHardRetainedPresenter(clazz)
            return RetainedLifecycleBuilder(presenter)
        }

        override fun softRetained(fragment: Fragment): RetainedLifecycleBuilder<LP> {
            val presenter = getSoftRetainedPresenter(clazz = clazz, provider = ViewModelProvider(fragment))
            return RetainedLifecycleBuilder(presenter)
        }

        override fun softRetained(activity: FragmentActivity): RetainedLifecycleBuilder<LP> {
            val presenter = getSoftRetainedPresenter(clazz = clazz, provider = ViewModelProvider(activity))
            return RetainedLifecycleBuilder(presenter)
        }
    }

    sealed class RetainedBuilder

    /**
     * attachToLifecycle removes the observer from any earlier owner, so a reused hard-retained
     * presenter follows only the newest owner.
     */
    class RetainedLifecycleBuilder<LP : LifecyclePresenter>(private val presenter: LP) : RetainedBuilder() {
        fun setLifecycleOwner(owner: LifecycleOwner): FinalizedBuilder<LP> {
            presenter.attachToLifecycle(owner)
            return FinalizedBuilder(presenter)
        }
    }

    class FinalizedBuilder<P : Presenter>(private val presenter: P) : RetainedBuilder(), IFinalizedBuilder<P> {
        override fun build(): P = presenter
    }

    interface IFinalizedBuilder<P : Presenter> {
        fun build(): P
    }
}
