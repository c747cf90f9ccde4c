/*
 * Keeps the current input mode in Compose state, so composables that read getMode are recomposed
 * after setMode writes a new wrapped value.
 */
package inputmode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InputModeState(
    mode: Int,
    private val onModeChanged: ((InputMode) -> Boolean)
) :
    InputModeSource {

    private val modeState: MutableState<InputMode> = mutableStateOf(
        InputMode.wrap(mode)
    )

    override fun getMode(): Int {
        return modeState.value.value
    }

    fun setMode(mode: Int) {
        modeState.value = InputMode.wrap(mode)
    }

}
