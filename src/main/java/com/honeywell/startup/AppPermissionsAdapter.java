/*
 * Renders the permission entries as expandable rows in a RecyclerView and reports title taps to a
 * listener. The caller supplies both the list and the listener through setData. The adapter keeps
 * the list reference and reads each entry's visibility flag on every bind, so the caller changes
 * the flags and then calls notifyDataSetChanged to redraw.
 */
package com.honeywell.startup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.mpc.R;

import java.util.List;

public class AppPermissionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppPermissionsModel> mPermissionsList;

    private ItemClickCallbackListener mClickListener;

    /**
     * Must be called before the RecyclerView asks for the item count, because getItemCount reads
     * the list size directly.
     */
    public void setData(List<AppPermissionsModel> permissionsList, ItemClickCallbackListener clickListener){
        mPermissionsList = permissionsList;
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.privacy_list_row_item, viewGroup, false);
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder)viewHolder;
        // An expanded row shows its description and an up arrow. A collapsed row hides the
        // description with GONE, so the row shrinks to just its title, and gets a down arrow.
        if(mPermissionsList.get(i).isVisible()) {
            holder.title.setText(mPermissionsList.get(i).getTitle());
            holder.description.setText(mPermissionsList.get(i).getDesc());
            holder.arrow.setImageResource((R.drawable.arrow_up));
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.title.setText(mPermissionsList.get(i).getTitle());
            holder.arrow.setImageResource(R.drawable.arrow_down);
            holder.description.setVisibility(View.GONE);
        }
        holder.title.setOnClickListener(view -> {
            // The position is read when the tap happens, through getAdapterPosition, so it
            // reflects the row the holder shows at that moment, not the index captured at bind
            // time.
            mClickListener.onPermissionClicked(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mPermissionsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.arrow)
        ImageView arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * AppPermissionsActivity implements this. It receives the adapter position of the tapped row.
     */
    public interface ItemClickCallbackListener{
        public void onPermissionClicked(int itemPosition);
    }
}
