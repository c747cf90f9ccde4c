package recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseViewHolder;

/**
 * A RecyclerView adapter whose rows are the app's {@link BaseViewHolder}s.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
