/*
 * Declares a stateless singleton AdapterItem with no members of its own.
 */
package adapter

import ru.mibetec.base.ui.adapter.AdapterItem

object NoOpAdapter : AdapterItem
