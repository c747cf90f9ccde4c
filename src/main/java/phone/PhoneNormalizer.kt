package phone

interface PhoneNormalizer {

    /**
     * Takes [phoneNumber] and normalizes it
     *
     * @param phoneNumber phone number candidate
     * @return normalized phone number
     */
    fun normalize(phoneNumber: String?): String?
}
