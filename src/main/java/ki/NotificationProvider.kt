package ki

/**
 * A dependency the developer menu has injected (its members injector hands it the storage); the
 * menu calls none of its members.
 */
interface NotificationProvider
