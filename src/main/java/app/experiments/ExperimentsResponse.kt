package app.experiments

import da.c_2
import experiment.ExperimentDto
import ru.mibetec.base.model.network.ApiResponse

internal class ExperimentsResponse : ApiResponse() {

    /**
     * Callers must handle null, since the property has no non-null default.
     */
    @c_2("experiments")
    var experiments: List<ExperimentDto>? = null
        private set

}
