package bc

/**
 * A dependency the developer menu has injected (its members injector hands it the event
 * tracker); the menu calls none of its members.
 */
interface DataProvider
