package app.ui.list

/**
 * An item of the address search lists.
 */
abstract class AddressListItem : ListItem()
