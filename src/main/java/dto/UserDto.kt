/*
 * Builds the user model from a profile answer at construction. Each field is copied straight
 * across, except for one inverted flag and three values that default to empty.
 */
package dto

import response.ProfileResponse

/** The user as a profile answer carries it; absent lists are empty. */
class UserDto(response: ProfileResponse) {
    val userId = response.userId
    val name = response.name
    val surname = response.surname
    val middlename = response.middlename
    val phone = response.phone
    val email = response.email
    val passportName = response.passportName
    val passportSurname = response.passportSurname
    val passportNumber = response.passportNumber
    val passportIssuer = response.passportIssuer
    val passportAddress = response.passportAddress
    val passportIssueDate = response.passportIssueDate
    val birthDate = response.birthDate
    /**
     * This is inverted because the answer carries an email do-not-disturb flag: true there gives
     * false here.
     */
    val isEmailNotificationsEnabled = !response.isEmailDnd
    val isEmailNewsEnabled = response.isEmailNewsEnabled
    val isStripeTokenRequired = response.isStripeTokenRequired
    val isPerson = response.isPerson
    val balance = response.balance
    val balanceAvailable = response.balanceAvailable
    /**
     * orEmpty turns a null into an empty value, so callers need no null check. The unread category
     * ids and experiments below are handled the same way.
     */
    val paymentMethods = response.paymentMethods.orEmpty()
    val senderNameForRecipients = response.senderNameForRecipients
    val namedSms = response.namedSms
    val survey = response.survey
    val unreadNotificationsCategoryIds = response.unreadNotificationsCategoryIds.orEmpty()
    val experiments = response.experiments.orEmpty()
    val isCashVoucherIssueAllowed = response.isCashVoucherIssueAllowed
}
