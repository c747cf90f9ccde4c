/*
 * Runs against the test application's backend. It logs in by phone, opens the main screen,
 * requests an account-deletion SMS code and reads that code back from the backend log. It then
 * checks that a wrong code fails and the real code removes the account.
 */
package com.zenberel.delivery.client.profile_ui.account_delete

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.model.auth.AuthProviderContract.SmsRequestSource

/** The rules account deletion rests on: the code sent to the client's phone deletes the account, another does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class DeleteAccountRulesTest {

    /**
     * Resets the test application's build config after every test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun onlyTheCodeSentToTheClientsPhoneDeletesTheAccount() {
        val auth = AuthProvider.requireInstance()
        auth.loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        auth.requestSmsCode("639171234567", SmsRequestSource.ACCOUNT_DELETE).blockingAwait()
        // Takes the text after the first ": " up to the next space in the last log line. For "...:
        // 4821 sent" that gives "4821".
        val code = Start.backend.log.last().substringAfter(": ").substringBefore(" ")

        // The reversed code plus "9" is one character longer than the real code, so it can never
        // match, and confirming with it must fail.
        assertTrue(runCatching { auth.confirmEmail(code.reversed() + "9").blockingAwait() }.isFailure)
        auth.confirmEmail(code).blockingAwait()

        assertNull(Start.backend.accounts.findByPhone("639171234567"))
        // The client record with id 101 must be gone as well.
        assertEquals(0, Start.backend.accounts.clients.count { it.id == 101L })
    }
}
