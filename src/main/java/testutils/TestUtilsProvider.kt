package testutils

/**
 * The developer tools' dependency handed to the order composer; the composer calls none of its
 * members.
 */
interface TestUtilsProvider
