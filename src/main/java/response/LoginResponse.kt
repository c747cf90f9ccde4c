package response

/** A login answer carries the user's profile. */
class LoginResponse : ProfileResponse()
