package com.talledor.base.mvvm

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base view model that runs on the main thread and exposes state through a StateFlow and one-off
 * effects through a SharedFlow.
 */
abstract class ViewModel<ViewState, Eff> : CoroutineScope {
    /**
     * The job of the view model.
     */
    private var job: Job? = null

    /**
     * The coroutine context of the view model when it is attached.
     */
    private var scopeContext: CoroutineContext? = null

    /**
     * Subject of the side effects published by the view model. The side effects are consumed by the view.
     */
    private val effects = MutableSharedFlow<Eff>()

    /**
     * Actual backing [MutableStateFlow] of the view model state.
     */
    private val states by lazy { MutableStateFlow(initialState()) }
    /**
     * The coroutine context of the view model.
     */
    private val context: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * The initial state of the view model. The view model starts with this state. This function is called lazily.
     */
    protected abstract fun initialState(): ViewState

    /**
     * Utility function to start [block] in a coroutine that is cancelled when [destroy] is called.
     */
    protected fun cancelOnDestroy(block: suspend () -> Unit) {
        // Runs in the view model scope, not the attach job, so the block outlives detach and stops
        // only on destroy.
        launch(coroutineContext) { block() }
    }

    /**
     * Destroys the view model. This method must be called when the view model will not be used anymore.
     */
    fun destroy() {
        // Runs before cancel so subclasses can still launch in the scope during cleanup.
        onDestroy()
        cancel()
    }

    /**
     * Attaches the view model. This method must be called when the view model is fully set up and ready to be used.
     */
    fun attach() {
        // onFirstAttach runs once per instance; onAttach runs on every attach.
        if (!started) {
            started = true
            onFirstAttach()
        }
        active = true
        val job = SupervisorJob()
        this.job = job
        scopeContext = coroutineContext + job

        onAttach()
    }

    /**
     * Indicates whether [attach] has been already called.
     */
    private var started = false

    /**
     * Indicates whether [attach] was called without a subsequent [detach].
     */
    private var active = false

    /**
     * Detaches the view model. This method must be called when the view model is not needed anymore.
     */
    fun detach() {
        active = false
        job?.cancel()
        job = null
        scopeContext = null

        onDetach()
    }

    /**
     * Called on the first [attach].
     * */
    protected open fun onFirstAttach() {}

    /**
     * Called at the end of every [attach].
     * */
    protected open fun onAttach() {}

    /**
     * Called at the end of [detach], after the attach job is cancelled.
     * */
    protected open fun onDetach() {}

    /**
     * Called in [destroy] right before the view model scope is cancelled.
     * */
    protected open fun onDestroy() {}

    /**
     * Publishes a side effect, blocking until it is emitted. The effect will be consumed by the view.
     */
    protected fun publishEffect(effect: Eff) {
        // Effects have no replay or buffer: with no collector the emit returns at once and the
        // effect is lost. Once destroy has cancelled the scope, withContext throws
        // CancellationException.
        runBlocking {
            withContext(coroutineContext) {
                effects.emit(effect)
            }
        }
    }

    /**
     * Publishes a state, blocking until it is emitted. The state will be consumed by the view.
     */
    protected fun publishState(state: ViewState) {
        // A StateFlow keeps only the latest value, and a state equal to the current one is not
        // re-emitted.
        runBlocking {
            withContext(coroutineContext) {
                mutableStates.emit(state)
            }
        }
    }

    /**
     * The flow of side effects produced by the view model. This property must be consumed to receive side effects.
     */
    val effectFlow: Flow<Eff>
        get() = effects.asSharedFlow()

    /**
     * The flow of states produced by the view model. This property must be consumed to receive states.
     */
    val stateFlow: StateFlow<ViewState>
        get() = mutableStates.asStateFlow()

    /**
     * The current value of [mutableStates].
     * */
    protected val state: ViewState
        get() = mutableStates.value


    /**
     * The property that keeps the "states" flow.
     * */
    private val mutableStates: MutableStateFlow<ViewState>
        get() = states
}
