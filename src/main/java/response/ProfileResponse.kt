/*
 * Gson fills these fields through the no-argument constructor, so any key the answer lacks keeps
 * its declared default. Missing text and list fields read as null, user_id as 0, and most flags as
 * false.
 */
package response

import com.google.gson.annotations.SerializedName
import dto.SurveyDto
import ru.mibetec.base.model.network.ApiResponse

/**
 * The signed-in user's profile; its fields stand at the top level of the answer, beside the
 * envelope's.
 */
open class ProfileResponse : ApiResponse() {
    @SerializedName("user_id") val userId: Long = 0
    @SerializedName("user_name") val name: String? = null
    @SerializedName("user_surname") val surname: String? = null
    @SerializedName("user_middlename") val middlename: String? = null
    @SerializedName("phone") val phone: String? = null
    @SerializedName("email") val email: String? = null
    @SerializedName("passport_name") val passportName: String? = null
    @SerializedName("passport_surname") val passportSurname: String? = null
    @SerializedName("passport_number") val passportNumber: String? = null
    @SerializedName("passport_issuer") val passportIssuer: String? = null
    @SerializedName("passport_registration") val passportAddress: String? = null
    @SerializedName("passport_issue_date") val passportIssueDate: String? = null
    @SerializedName("birth_date") val birthDate: String? = null
    @SerializedName("is_email_dnd") val isEmailDnd: Boolean = false
    /**
     * Property names do not follow their keys one to one: is_subscriber fills isEmailNewsEnabled,
     * passport_registration fills passportAddress, and sla fills namedSms.
     */
    @SerializedName("is_subscriber") val isEmailNewsEnabled: Boolean = false
    /**
     * This is the one flag that defaults to true, so an answer without this key reads as true.
     */
    @SerializedName("is_stripe_token_required") val isStripeTokenRequired: Boolean = true
    @SerializedName("is_person") val isPerson: Boolean = false
    /**
     * Both balances stay strings exactly as sent, and nothing here parses them as numbers.
     */
    @SerializedName("balance") val balance: String? = null
    @SerializedName("balance_available") val balanceAvailable: String? = null
    @SerializedName("payment_methods") val paymentMethods: List<String>? = null
    @SerializedName("sender_name_for_recipients") val senderNameForRecipients: String? = null
    /**
     * A missing sla gives null, not a NamedSms whose isDisabled is false, so readers must handle
     * both cases.
     */
    @SerializedName("sla") val namedSms: NamedSms? = null
    @SerializedName("survey_results") val survey: SurveyDto? = null
    @SerializedName("unread_notification_categories") val unreadNotificationsCategoryIds: List<String>? = null
    @SerializedName("experiments") val experiments: List<ExperimentSegment>? = null
    @SerializedName("is_cash_voucher_issue_allowed") val isCashVoucherIssueAllowed: Boolean = false

    class NamedSms(@SerializedName("are_named_sms_disabled") val isDisabled: Boolean)

    /**
     * experiment_code, segment_id and priority fill id, variant and group; the last two are
     * nullable Ints, so a missing number reads as null.
     */
    class ExperimentSegment(
        @SerializedName("experiment_code") val id: String,
        @SerializedName("segment_id") val variant: Int?,
        @SerializedName("priority") val group: Int?
    )
}
