/*
 * Holds an inflated row that needs no binding, such as show-all.
 */
package ru.mibetec.client.ui.notification_center.page

import androidx.recyclerview.widget.RecyclerView
import notification_center_databinding.PlainItemBinding

class PlainItemViewHolder(binding: PlainItemBinding) : RecyclerView.ViewHolder(binding.root)
