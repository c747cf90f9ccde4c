package phone

/**
 * The return type is non-null, so input that can't be normalized must still return a string or
 * throw.
 */
interface PhoneNormalizer {

    /**
     * Takes [phoneNumber] and normalizes it
     *
     * @param phoneNumber phone number candidate
     * @return normalized phone number
     */
    fun normalize(phoneNumber: String): String
}
