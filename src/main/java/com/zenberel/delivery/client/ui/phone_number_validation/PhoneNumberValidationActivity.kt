/*
 * Hosts the phone number validation flow in a fragment stack and reports its outcome to the caller
 * as an activity result. It is started with createIntent, whose extras seed the root fragment.
 * finishWithPhoneNumber returns RESULT_OK with the number and an is_card_added flag.
 * finishWithPaymentError and a back press both return RESULT_CANCELED with an is_payment_error
 * flag.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R

class PhoneNumberValidationActivity : FragmentStackActivity() {
    override val containerId: Int = R.id.rootView

    companion object {
        /**
         * The "phone_number" and "should_add_card" keys are read back in onCreate and must stay in
         * sync with it.
         */
        fun createIntent(context: Context, phoneNumber: String, shouldAddCard: Boolean) =
            Intent(context, PhoneNumberValidationActivity::class.java).apply {
                putExtra("phone_number", phoneNumber)
                putExtra("should_add_card", shouldAddCard)
            }
    }

    fun finishWithPhoneNumber(phoneNumber: String, isCardAdded: Boolean) {
        val intent = Intent()
        intent.putExtra("phone_number", phoneNumber)
        intent.putExtra("is_card_added", isCardAdded)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun finishWithPaymentError(isPaymentError: Boolean) {
        val intent = Intent()
        intent.putExtra("is_payment_error", isPaymentError)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_phone_number_validation)

        // Runs only on a fresh start. After recreation the system restores the saved fragments
        // instead.
        if (savedInstanceState == null) {
            replaceFragmentStack(
                newRoot = PhoneNumberValidationFragment.newInstance(
                    intent.extras!!.getString("phone_number", null),
                    intent.extras!!.getBoolean("should_add_card", false)
                ),
                animation = FragmentAnimation.NONE
            )
        }
    }

    /**
     * Does not call super and does not pop the fragment stack. A back press on any fragment ends
     * the activity with is_payment_error set to false.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("is_payment_error", false)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
}
