/*
 * A base holder whose bind does nothing unless a subclass overrides it.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(data: T) {}
}
