package se.sr.android.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.sr.android.R

/**
 * Inflates the layout of every binding class in the build through its own inflate(LayoutInflater),
 * under the app theme: each layout must hold the ids and view types its binding binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = mutableListOf<String>()
        var inflated = 0
        for (layout in R.layout::class.java.fields) {
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            // Layouts without a binding class, and bindings still out of the build, are skipped.
            val binding = try {
                Class.forName("se.sr.android.databinding.$name")
            } catch (e: ClassNotFoundException) {
                continue
            }
            try {
                binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                inflated++
            } catch (e: InvocationTargetException) {
                // A layout that names its fragment (the full player's queue) inflates only in its
                // activity, as PlayerActivityTest shows it.
                if (generateSequence(e.targetException) { it.cause }.any { it is UnsupportedOperationException && "FragmentActivity" in it.message.orEmpty() }) continue
                failures += "$name: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("no binding class in the build", inflated > 0)
    }
}
