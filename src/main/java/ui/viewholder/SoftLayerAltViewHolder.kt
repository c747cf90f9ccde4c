package ui.viewholder

import android.view.View.LAYER_TYPE_SOFTWARE
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressViewBinding

/**
 * Renders the item and its progress bar with a software layer.
 */
class SoftLayerAltViewHolder(binding: ProgressViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // Layer type is per view, so the progress bar gets its own software layer alongside the
        // root.
        binding.root.setLayerType(LAYER_TYPE_SOFTWARE, null)
        binding.progressBar.setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
