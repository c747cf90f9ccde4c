package factory

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import ru.mibetec.base.ui.base.FlowProvider

/**
 * Base of the screens' presenter factories; a screen's router is the one of the flow it is shown in.
 */
abstract class PresenterFactory<F : Fragment> {

    /**
     * The router of the nearest enclosing flow: a parent fragment, else the activity.
     */
    open fun provideRouter(fragment: F): Router {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is FlowProvider) return parent.cicerone.router
            parent = parent.parentFragment
        }
        val activity = fragment.activity
        if (activity is FlowProvider) return activity.cicerone.router
        throw IllegalStateException("${fragment.javaClass.simpleName} is not shown inside a flow")
    }
}
