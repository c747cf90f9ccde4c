/*
 * Converts UserType to and from its string name, passing null through both ways.
 */
package app.survey

import ru.mibetec.client.model.shared.survey.UserType

class UserTypeConverter {

    fun userTypeToString(type: UserType?): String? = type?.toString()

    fun userTypeFromString(value: String?): UserType? = value?.let { UserType.valueOf(it) }

}
