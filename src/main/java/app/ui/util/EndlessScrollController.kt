package app.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject

/**
 * Позволяет бесконечно прокручивать recyclerView.
 *
 * Контроллер вычисляет момент, когда пользователь приблизился к концу списка, и нотифицирует
 * подписчика через loadMoreSignal
 *
 * При инициализации контроллер вызвает loadMoreSignal, чтобы загрузить первую страницу данных
 *
 * После загрузки очередной страницы подписчику надо вызвать метод
 * setLoading(false), чтобы могла загрузиться следующая страница данных
 * Надо обратить внимание, что состояние загрузки остается включенным вплоть до этого вызова,
 * чтобы избежать ложных событий крайней ситуации во время прокрутки по инерции
 *
 */
class EndlessScrollController(
    recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
) {
    // Загружаются ли сейчас новые данные
    private var loading = false
    // Переменные для вычисления, что мы достигли конца списка
    private var lastVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    // Событие, которые будет вызвано в момент, когда необходимо загрузить новые данные
    private val loadMoreSubject = BehaviorSubject.create<Unit>()
    // Возвращает событие, что необходимо загрузить страницу с данными
    val loadMoreSignal: BehaviorSubject<Unit> get() = loadMoreSubject

    init {
        // Добавляем прослушку прокруток для вычисления, что мы достигли конца списка
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never requests a page.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    // Example: 50 items, 8 visible, last at 33 gives 33 + 8 = 41 ≥ 40 (80% of 50),
                    // so a load starts. With 0 items, 0 ≥ 0 always counts as near the end.
                    lastVisibleItem = this@EndlessScrollController.layoutManager.findFirstVisibleItemPosition()

                    // Если мы близки к концу, то надо начать загружать страницу
                    if (!loading && isNearEnd()) {
                        // Loading is set before emitting, so further scroll events emit nothing
                        // until the subscriber calls setLoading(false).
                        setLoading(true)
                        // И сообщить подписчику, что нужно загрузить данные
                        emitLoadMore()
                    }
                }
            }
        })

        // Сразу со старта загрузим первую страницу
        setLoading(true)
        // Loading stays true after this first signal, so scrolling cannot request a second page
        // before the first one is reported loaded.
        emitLoadMore()
    }

    // Помещаем событие в поток
    private fun emitLoadMore() {
        loadMoreSubject.onNext(Unit)
    }

    // Возвращает, достигли ли мы конца текущего набора элементов
    private fun isNearEnd() = (lastVisibleItem + visibleItemCount >= totalItemCount * 0.80)

    // Функция для сброса состояния загруженности
    @Synchronized
    fun setLoading(loading: Boolean) {
        // The subscriber must pass false after each page; if it doesn't, no further page is ever
        // requested.
        this.loading = loading
    }
}
