package ru.mibetec.base.ui.base

/**
 * BaseMvvmFragment implements this returning false; subclasses override it to consume the press.
 */
interface BackPressHandler {
    /**
     * Переопределите этот метод, если хотите обработать нажатие кнопки "Назад"
     * @return true если нажатие обработано, false иначе
     */
    fun onBackPressed(): Boolean
}
