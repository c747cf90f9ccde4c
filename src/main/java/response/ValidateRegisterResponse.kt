package response

import ru.mibetec.base.model.network.ApiResponse

/** The check of registration parameters; field errors come in the envelope's parameter_errors. */
class ValidateRegisterResponse : ApiResponse()
