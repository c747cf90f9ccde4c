/*
 * Gson fills isNew from is_new; a missing key leaves it false.
 */
package response

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class QuickRegisterResponse : ApiResponse() {
    @SerializedName("is_new") val isNew: Boolean = false
}
