/*
 * Feeds rate options to a RecyclerView and tracks which ones the user has toggled. Selection is
 * kept as a set of option ids rather than positions, so it survives a call to setOptions and is
 * reapplied to the new list by id. The fragment reads that set directly when the rating is
 * submitted.
 */
package rate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import options.RateOption;
import recycler.BaseRecyclerAdapter;
import app.ui.list.BaseViewHolder;
import ph.speedy.express.delivery.client.R;

public class RateOptionAdapter extends BaseRecyclerAdapter implements RateOptionViewHolder.OptionClickListener {

    private List<RateOption> options = new ArrayList<>();
    /**
     * Keyed by option id, not position. getSelectedIds hands out this same live set.
     */
    private final Set<String> selectedIds = new HashSet<>();

    /**
     * When the set is empty this does nothing, so options keep whatever selected flag they arrived
     * with.
     */
    private void markSelected(List<RateOption> options, Set<String> selectedIds) {
        if (!selectedIds.isEmpty()) {
            for (RateOption option : options) {
                option.setSelected(selectedIds.contains(option.getId()));
            }
        }
    }

    @Override
    public void onOptionClick(int position) {
        // A holder that is no longer bound reports a negative position (RecyclerView.NO_POSITION),
        // so that click is ignored.
        if (position < 0) {
            return;
        }
        String id = options.get(position).getId();
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        markSelected(options, selectedIds);
        // This call is needed because markSelected skips an empty set. For example, if "a" is the
        // only selected id and the user clicks it again, the set becomes empty and only this line
        // clears the row's flag.
        options.get(position).setSelected(selectedIds.contains(id));
        // Only the clicked row is redrawn.
        notifyItemChanged(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rate_option_view_holder, parent, false);
        return new RateOptionViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    void setOptions(List<RateOption> options) {
        // An empty list drops all remembered selections, so stale ids are not submitted.
        if (options.isEmpty()) {
            selectedIds.clear();
        }
        markSelected(options, selectedIds);
        // The list is stored by reference, and nothing is notified here. The caller must refresh
        // the RecyclerView.
        this.options = options;
    }

    Set<String> getSelectedIds() {
        return selectedIds;
    }
}
