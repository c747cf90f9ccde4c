/*
 * A single, data-free adapter item; every use shares the one instance.
 */
package viewitems

import ru.mibetec.base.ui.adapter.AdapterItem

object LoadingViewItem : AdapterItem
