package experiment

/**
 * An experiment the client takes part in: its code, the segment it falls in and a priority.
 */
data class Experiment(
    val code: String,
    val segment: Int?,
    val priority: Int?
)
