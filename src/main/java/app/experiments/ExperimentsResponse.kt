/*
 * Network response whose experiments list Gson fills from the JSON key "experiments", staying null
 * when the key is absent.
 */
package app.experiments

import com.google.gson.annotations.SerializedName
import experiment.ExperimentDto
import ru.mibetec.base.model.network.ApiResponse

class ExperimentsResponse : ApiResponse() {

    @SerializedName("experiments")
    var experiments: List<ExperimentDto>? = null
        private set

}
