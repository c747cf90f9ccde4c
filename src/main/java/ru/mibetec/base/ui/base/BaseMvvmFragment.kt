/*
 * Base fragment that gets its view model from a provider, keeps a stable id in its arguments, and
 * releases the view model only when the fragment is finishing for good. The view model is attached
 * while the fragment is resumed and detached on pause. Its effects reach handleEffect while the
 * view is started. onDestroy decides whether to release based on whether the activity is
 * finishing, whether state was saved, and whether this fragment or an ancestor is being removed.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.talledor.base.mvvm.ViewModel
import com.talledor.base.ui.compose.theme.AppTheme
import com.talledor.base.ui.compose.theme.Theme
import core.BaseFragment
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.collectLatest
import viewmodel.registry.ViewModelRegistry
import java.util.UUID
import javax.inject.Provider

abstract class BaseMvvmFragment<VM : ViewModel<*, @UnsafeVariance E>, out E> : BaseFragment(), BackPressHandler {

    lateinit var viewModelProvider: Provider<VM>

    /**
     * Built on first read, so viewModelProvider must already be assigned or the lateinit access
     * throws.
     */
    val viewModel: VM by lazy {
        viewModelProvider.get()
    }

    /**
     * Reuses the id from the arguments after recreation; otherwise it writes a new random UUID
     * into the existing arguments or into a new Bundle.
     */
    val uniqueId: String by lazy {
        arguments?.getString(UNIQUE_FRAGMENT_ID)
            ?: UUID.randomUUID()
                .toString()
                .also { id ->
                    (arguments ?: Bundle()).apply {
                        putString(UNIQUE_FRAGMENT_ID, id)
                    }.also { b ->
                        setArguments(b)
                    }
                }
    }

    abstract fun handleEffect(eff: @UnsafeVariance E)

    protected fun createComposeView(layout: @Composable () -> Unit): ComposeView {
        val context = requireContext()
        return ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Theme {
                    layout()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the id here puts it into the arguments at once, so it is saved with the fragment
        // state and read back after recreation.
        initUniqueId()
    }

    override fun onDestroy() {
        super.onDestroy()

        val activityFinishing = requireActivity().isFinishing

        // A finishing activity always releases the view model; otherwise a destroy after state was
        // saved, as on a configuration change, keeps it.
        if (activityFinishing) {
            releaseViewModel()
        } else if (!isStateSaved) {
            // The fragment is also finished when one of its parents is being removed
            var isInBackStack = false
            var fragment = parentFragment
            while (!isInBackStack && fragment != null) {
                isInBackStack = fragment.isRemoving
                fragment = fragment.parentFragment
            }

            if (isRemoving || isInBackStack) {
                releaseViewModel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.detach()
    }

    override fun onResume() {
        super.onResume()
        viewModel.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses while the view is below STARTED, and collectLatest cancels a
        // handleEffect still running when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .effectFlow
                .collectLatest { effect -> handleEffect(effect) }
        }
    }

    protected open fun releaseViewModel() {
        val registry = ViewModelRegistry
        // The registry check means only the first release call destroys and unregisters; later
        // calls do nothing.
        if (uniqueId in registry.getViewModels()) {
            viewModel.destroy()
            registry.removeViewModel(uniqueId)
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun setArguments(args: Bundle?) {
        // Replacement arguments without an id inherit the current one, so the id survives when the
        // arguments are replaced.
        if (args != null && !args.containsKey(UNIQUE_FRAGMENT_ID)) {
            arguments?.getString(UNIQUE_FRAGMENT_ID)?.also {
                args.putString(UNIQUE_FRAGMENT_ID, it)
            }
        }
        super.setArguments(args)
    }

    private fun initUniqueId() {
        // Creates the id early so that it is stored in the arguments
        uniqueId
    }

    private companion object {
        const val UNIQUE_FRAGMENT_ID = "UNIQUE_FRAGMENT_ID"
    }
}
