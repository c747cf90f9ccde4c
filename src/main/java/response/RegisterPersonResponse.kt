/*
 * Gson fills isUserCreated from is_user_created; a missing key leaves it false.
 */
package response

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class RegisterPersonResponse : ApiResponse() {
    @SerializedName("is_user_created") val isUserCreated: Boolean = false
}
