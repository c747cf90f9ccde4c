package ru.mibetec.base.ui.base

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.client.ui.app_report.fail.AppReportFailFragment

/**
 * A flow finds its cached router again by the fragment's id, so the id must outlive a replacement
 * of the arguments and come back with them when the fragment is recreated.
 */
@RunWith(RobolectricTestRunner::class)
class BaseMoxyFragmentIdTest {

    @Test
    fun replacedArgumentsKeepTheIdForTheRecreatedFragment() {
        val fragment = AppReportFailFragment.create()
        val id = fragment.uniqueId

        fragment.arguments = Bundle().apply { putString("screen", "fail") }

        val recreated = AppReportFailFragment.create().apply { arguments = fragment.arguments }
        assertEquals(id, recreated.uniqueId)
    }
}
