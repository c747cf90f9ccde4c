/*
 * Finds every ViewBinding class by walking the class directory that holds the app's R class. Each
 * class outside screenOnly is then built in one of three ways: through a three-argument inflate,
 * through a one-argument inflate, or by inflating a known layout and calling bind. Each failure's
 * root cause is collected, so one run reports every broken binding at once, and the test fails
 * only if nothing was found or something failed.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Inflates the layout of every compiled view binding through the binding itself, so a view
 * missing from a layout or of the wrong class fails here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Bindings without inflate: the layout their callers inflate before calling bind. */
    private val bindOnly = mapOf(
        "app.ui.binding.OrderCardBinding" to "item_order",
        "app.ui.binding.ProgressViewBinding" to "item_orders_loading_top",
        "app.ui.binding.ProgressBinding" to "item_orders_loading_bottom",
        "app.ui.binding.FragmentContainerBinding" to "item_orders_volume_discount",
        "app.ui.binding.AddressStatusBinding" to "item_recipient_point",
        "app.ui.binding.DropdownValueBinding" to "dropdown_view",
        "binding.SurveyQuestionBinding" to "onboarding_survey_question",
    )

    /** Layouts whose container names its map fragment: only their screens inflate them (the order and address job tests). */
    private val screenOnly = setOf("AddressSelectionBinding", "AddressSelectionV4FragmentBinding", "OrderDetailMapV2Binding",
        "RecipientPointDetailMapBinding", "FragmentOrderDetailMapV2Binding", "OrderInfoMapBinding")

    /** Layouts with a <merge> root: bound on the view they are inflated into. */
    private val merged = setOf("dropdown_view")

    /**
     * This only works when classes sit as files in a directory. The R.class resource locates that
     * directory, and every class under it is considered.
     */
    private fun bindingClasses(): List<Class<*>> {
        val r = "ph/speedy/express/delivery/client/R.class"
        // Removing the relative R path leaves the classpath root; for example, a path ending in
        // ph/speedy/express/delivery/client/R.class becomes its base directory.
        val root = File(File(javaClass.classLoader.getResource(r).toURI()).path.removeSuffix(r))
        // Names containing '$' are skipped to drop nested and anonymous classes. Passing false to
        // forName loads a class without running its static initialisers. Sorting keeps the failure
        // list in a stable order.
        return root.walk()
            .filter { it.isFile && it.name.endsWith(".class") && !it.name.contains('$') }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.startsWith("app.ui.binding.") || it.endsWith("Binding") }
            .map { Class.forName(it, false, javaClass.classLoader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !it.isInterface }
            .sortedBy { it.name }
            .toList()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The Material theme supplies attributes the layouts refer to; a plain application context
        // could fail to inflate them for that reason alone.
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        val failures = mutableListOf<String>()
        // screenOnly is matched by simple name, while bindOnly keys are full class names.
        for (cls in classes.filter { it.simpleName !in screenOnly }) {
            try {
                // Each binding gets a new parent, so attaching one layout cannot affect the next.
                val parent = FrameLayout(context)
                val inflate3 = cls.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.size == 3
                }
                val inflate1 = cls.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.size == 1
                }
                // The three-argument inflate is tried first, with attach set to false; the
                // bindOnly map is consulted only when neither inflate exists.
                val binding = when {
                    inflate3 != null -> inflate3.invoke(null, inflater, parent, false)
                    inflate1 != null -> inflate1.invoke(null, inflater)
                    else -> {
                        val layout = bindOnly[cls.name] ?: error("no inflate and no layout known")
                        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                        // A merge layout has no root of its own, so it must be inflated into the
                        // parent. inflate then returns the parent, and bind receives that parent.
                        val view = if (layout in merged) {
                            inflater.inflate(id, parent, true)
                        } else {
                            inflater.inflate(id, parent, false)
                        }
                        cls.getMethod("bind", android.view.View::class.java).invoke(null, view)
                    }
                } as ViewBinding
                // root is read so that a binding whose getRoot fails is counted as well.
                binding.root
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException. The last cause in the
                // chain is the underlying error, such as the binding's missing-view exception.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "${cls.name}: $cause"
            }
        }
        // This check keeps the test from passing vacuously when the directory walk finds no
        // classes.
        assertTrue("no binding classes found", classes.isNotEmpty())
        // The message starts with a summary such as "2 of 40 bindings fail:", followed by one line
        // per failing class.
        assertTrue(failures.joinToString("\n", "${failures.size} of ${classes.size} bindings fail:\n"), failures.isEmpty())
    }
}
