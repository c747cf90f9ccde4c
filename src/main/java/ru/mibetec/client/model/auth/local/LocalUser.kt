/*
 * Holds the signed-in user's profile as the client keeps it. It is built either directly or from a
 * UserDto through the secondary constructor. That constructor turns transport values into client
 * types: date strings through parseDate, the balance into Money, payment labels into
 * PaymentMethod, experiment entries into Experiment, and the survey's "for_what" answer into a
 * UserType through extractCode. equals, hashCode and toString are written by hand over the same
 * properties, so a property added to the constructor has to be added to all three for equal users
 * to keep hashing alike.
 */
package ru.mibetec.client.model.auth.local

import dto.SurveyDto
import dto.UserDto
import experiment.Experiment
import money.Money
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.client.model.shared.survey.UserType

/**
 * Only userId, paymentMethods, unreadNotificationsCategoryIds, experiments and
 * isCashVoucherIssueAllowed have no defaults, so direct callers must pass them. Every other
 * property falls back to null, false, true (isStripeTokenRequired), UserType.UNKNOWN or "single".
 */
class LocalUser(
    val userId: Long,
    val name: String? = null,
    val surname: String? = null,
    val middlename: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val passportName: String? = null,
    val passportSurname: String? = null,
    val passportNumber: String? = null,
    val passportIssuer: String? = null,
    val passportAddress: String? = null,
    val passportIssueDate: LocalDate? = null,
    val birthDate: LocalDate? = null,
    val isEmailNotificationsEnabled: Boolean = false,
    val isEmailNewsEnabled: Boolean = false,
    val isStripeTokenRequired: Boolean = true,
    val isPerson: Boolean = false,
    val balance: Money? = null,
    val balanceAvailable: String? = null,
    val paymentMethods: List<PaymentMethod>,
    val senderNameForRecipients: String? = null,
    val areNamedSmsDisabled: Boolean = false,
    val userType: UserType? = UserType.UNKNOWN,
    val unreadNotificationsCategoryIds: List<String>,
    val experiments: List<Experiment>,
    val isCashVoucherIssueAllowed: Boolean,
    val single: String = "single"
) {

    /**
     * Copies a UserDto field by field. single is not passed, so it always takes its default here.
     * passportIssueDate and birthDate go through parseDate, so a malformed date string makes this
     * constructor throw instead of yielding null. areNamedSmsDisabled is false when namedSms is
     * null. userType is null, not UNKNOWN, when the survey is missing or has no "for_what" answer;
     * otherwise it is whatever UserType.fromSurveyAnswerCode returns for that code.
     */
    constructor(dto: UserDto) : this(
        userId = dto.userId,
        name = dto.name,
        surname = dto.surname,
        middlename = dto.middlename,
        phone = dto.phone,
        email = dto.email,
        passportName = dto.passportName,
        passportSurname = dto.passportSurname,
        passportNumber = dto.passportNumber,
        passportIssuer = dto.passportIssuer,
        passportAddress = dto.passportAddress,
        passportIssueDate = dto.passportIssueDate.parseDate(),
        birthDate = dto.birthDate.parseDate(),
        isEmailNotificationsEnabled = dto.isEmailNotificationsEnabled,
        isEmailNewsEnabled = dto.isEmailNewsEnabled,
        isStripeTokenRequired = dto.isStripeTokenRequired,
        isPerson = dto.isPerson,
        balance = Money(dto.balance),
        balanceAvailable = dto.balanceAvailable,
        paymentMethods = dto.paymentMethods.map { PaymentMethod.fromLabel(it) },
        senderNameForRecipients = dto.senderNameForRecipients,
        areNamedSmsDisabled = dto.namedSms?.isDisabled ?: false,
        userType = dto.survey.extractCode()?.let { UserType.fromSurveyAnswerCode(it) },
        unreadNotificationsCategoryIds = dto.unreadNotificationsCategoryIds,
        experiments = dto.experiments.map { Experiment(it.id, it.variant, it.group) },
        isCashVoucherIssueAllowed = dto.isCashVoucherIssueAllowed
    )

    /**
     * Checks identity first, then the type, then each property in constructor order, and returns
     * false at the first difference. Lists compare element by element in order, so the same
     * payment methods or experiments in another order make two users unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalUser) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (surname != other.surname) return false
        if (middlename != other.middlename) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (passportName != other.passportName) return false
        if (passportSurname != other.passportSurname) return false
        if (passportNumber != other.passportNumber) return false
        if (passportIssuer != other.passportIssuer) return false
        if (passportAddress != other.passportAddress) return false
        if (passportIssueDate != other.passportIssueDate) return false
        if (birthDate != other.birthDate) return false
        if (isEmailNotificationsEnabled != other.isEmailNotificationsEnabled) return false
        if (isEmailNewsEnabled != other.isEmailNewsEnabled) return false
        if (isStripeTokenRequired != other.isStripeTokenRequired) return false
        if (isPerson != other.isPerson) return false
        if (balance != other.balance) return false
        if (balanceAvailable != other.balanceAvailable) return false
        if (paymentMethods != other.paymentMethods) return false
        if (senderNameForRecipients != other.senderNameForRecipients) return false
        if (areNamedSmsDisabled != other.areNamedSmsDisabled) return false
        if (userType != other.userType) return false
        if (unreadNotificationsCategoryIds != other.unreadNotificationsCategoryIds) return false
        if (experiments != other.experiments) return false
        if (isCashVoucherIssueAllowed != other.isCashVoucherIssueAllowed) return false
        if (single != other.single) return false

        return true
    }

    /**
     * Folds the same properties that equals compares, in the same order, with a multiplier of 31.
     * A null contributes 0 and a Boolean contributes 1 or 0. Any property hashed here must also be
     * compared in equals, or two equal users could hash differently and be lost in hash-based
     * collections.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (middlename?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (passportName?.hashCode() ?: 0)
        result = 31 * result + (passportSurname?.hashCode() ?: 0)
        result = 31 * result + (passportNumber?.hashCode() ?: 0)
        result = 31 * result + (passportIssuer?.hashCode() ?: 0)
        result = 31 * result + (passportAddress?.hashCode() ?: 0)
        result = 31 * result + (passportIssueDate?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (if (isEmailNotificationsEnabled) 1 else 0)
        result = 31 * result + (if (isEmailNewsEnabled) 1 else 0)
        result = 31 * result + (if (isStripeTokenRequired) 1 else 0)
        result = 31 * result + (if (isPerson) 1 else 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (balanceAvailable?.hashCode() ?: 0)
        result = 31 * result + paymentMethods.hashCode()
        result = 31 * result + (senderNameForRecipients?.hashCode() ?: 0)
        result = 31 * result + (if (areNamedSmsDisabled) 1 else 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + unreadNotificationsCategoryIds.hashCode()
        result = 31 * result + experiments.hashCode()
        result = 31 * result + (if (isCashVoucherIssueAllowed) 1 else 0)
        result = 31 * result + single.hashCode()
        return result
    }

    /**
     * The text starts with "User(" rather than the class name and lists every property, passport
     * fields included, in constructor order.
     */
    override fun toString(): String {
        return "User(userId=$userId, " +
            "name=$name, " +
            "surname=$surname, " +
            "middlename=$middlename, " +
            "phone=$phone, " +
            "email=$email, " +
            "passportName=$passportName, " +
            "passportSurname=$passportSurname, " +
            "passportNumber=$passportNumber, " +
            "passportIssuer=$passportIssuer, " +
            "passportAddress=$passportAddress, " +
            "passportIssueDate=$passportIssueDate, " +
            "birthDate=$birthDate, " +
            "isEmailNotificationsEnabled=$isEmailNotificationsEnabled, " +
            "isEmailNewsEnabled=$isEmailNewsEnabled, " +
            "isStripeTokenRequired=$isStripeTokenRequired, " +
            "isPerson=$isPerson, " +
            "balance=$balance, " +
            "balanceAvailable=$balanceAvailable, " +
            "paymentMethods=$paymentMethods, " +
            "senderNameForRecipients=$senderNameForRecipients, " +
            "areNamedSmsDisabled=$areNamedSmsDisabled, " +
            "userType=$userType, " +
            "unreadNotificationsCategoryIds=$unreadNotificationsCategoryIds, " +
            "experiments=$experiments, " +
            "isCashVoucherIssueAllowed=$isCashVoucherIssueAllowed, " +
            "single=$single)"
    }
}

/**
 * Null input gives null. Otherwise Joda's DateTime.parse reads an ISO-8601 string and keeps the
 * offset written in it, and toLocalDate takes the date in that offset. For example,
 * "1990-05-17T23:30:00+03:00" gives 1990-05-17. A string that is not ISO-8601 throws
 * IllegalArgumentException.
 */
private fun String?.parseDate(): LocalDate? = this?.let(DateTime::parse)?.toLocalDate()

// Answer code given to the survey's "for_what" question, if any.
private fun SurveyDto?.extractCode(): String? = this
    ?.answers
    ?.find { it.questionCode == "for_what" }
    ?.answerCode
