package testutils

/**
 * The developer menu's settings, handed to the compose order provider with its other
 * collaborators. The provider only keeps it, so no member is read from it.
 */
interface TestUtilsProvider
