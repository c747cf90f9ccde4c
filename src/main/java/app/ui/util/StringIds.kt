/*
 * Holds the string resource ids of the OK label and ten error messages, set from R.string when the
 * object is first accessed; callers resolve the text from these ints.
 */
package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * String ids for messages the code picks by name.
 */
object StringIds {
    val ok = R.string.ok
    val errorRequiredCaptcha = R.string.required_captcha
    val errorBuyoutAmountLimitExceeded = R.string.buyout_amount_limit_exceeded
    val errorUnapprovedContract = R.string.unapproved_contract
    val errorNoConnection = R.string.no_connection
    val errorInvalidPhone = R.string.invalid_phone
    val errorInvalidPasswordEasy = R.string.invalid_password_easy
    val errorMinLength = R.string.min_length
    val errorMaxLength = R.string.max_length
    val errorInvalidEmail = R.string.invalid_email
    val errorRequired = R.string.required
}
