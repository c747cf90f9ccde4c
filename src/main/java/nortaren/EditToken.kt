package nortaren

/**
 * Marks the owner allowed to edit a trie node in place.
 */
class EditToken
