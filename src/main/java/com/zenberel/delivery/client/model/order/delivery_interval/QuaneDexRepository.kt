/*
 * Declares reactive lookups of SameDayQuaneDex values, each result delivered once through a
 * Single. Four methods take no argument and emit one value. Four take a LocalDate and emit a list.
 */
package com.zenberel.delivery.client.model.order.delivery_interval

import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import io.reactivex.Single
import org.joda.time.LocalDate

interface QuaneDexRepository {

    fun fetchEarliestInterval(): Single<SameDayQuaneDex>

    fun fetchLatestInterval(): Single<SameDayQuaneDex>

    fun fetchIntervalsForDate(date: LocalDate): Single<List<SameDayQuaneDex>>

    fun fetchAvailableIntervalsForDate(date: LocalDate): Single<List<SameDayQuaneDex>>

    fun fetchNextInterval(): Single<SameDayQuaneDex>

    fun fetchPreviousInterval(): Single<SameDayQuaneDex>

    fun fetchIntervalsOrdered(date: LocalDate): Single<List<SameDayQuaneDex>>

    fun fetchAvailableIntervalsOrdered(date: LocalDate): Single<List<SameDayQuaneDex>>
}
