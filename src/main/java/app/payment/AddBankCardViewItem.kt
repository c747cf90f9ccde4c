/*
 * List entry carrying the label text that the add-card row shows.
 */
package app.payment

class AddBankCardViewItem(val text: String) : PaymentListItem {

}
