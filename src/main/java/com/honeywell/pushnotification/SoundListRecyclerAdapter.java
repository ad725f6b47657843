/*
 * Shows a list of sounds, one row each, with a name and a radio-style image that reflects each
 * entry's selected flag. The adapter keeps the caller's list by reference and changes its
 * SoundData entries in place, so the caller sees the new selection too. Tapping a row calls
 * updateList so that only that position is selected, then reports the row's sound resource id to
 * the listener. It then redraws every row so the images match the new flags.
 */
package com.honeywell.pushnotification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.mpc.R;
import com.honeywell.pushnotification.model.SoundData;

import java.util.List;

public class SoundListRecyclerAdapter extends RecyclerView.Adapter<SoundListRecyclerAdapter.ItemViewHolder> {


    private Context mContext;
    private List<SoundData> mListOfPaths;
    private SoundItemClickListener mSoundItemClickListener;

    public SoundListRecyclerAdapter(Context context, List<SoundData> listOfPaths, SoundItemClickListener listener) {
        this.mContext = context;
        this.mListOfPaths = listOfPaths;
        this.mSoundItemClickListener = listener;
    }

    public interface SoundItemClickListener {
        void onSoundSelected(int soundResourceId);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sound_list_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The position captured here is the one the click handler below passes to updateList.
        final SoundData soundData = mListOfPaths.get(position);
        holder.mSoundNameTV.setText(soundData.getSoundName());
        // The image depends only on the entry's flag, so a recycled row always gets the selected
        // or deselected drawable that fits its current data.
        if(soundData.isSoundSelected()) {
            holder.mSoundSelectedImage.setBackground(mContext.getDrawable(R.drawable.radio_button_selected));
        }else {
            holder.mSoundSelectedImage.setBackground(mContext.getDrawable(R.drawable.radio_button_deselected));
        }


        // The listener is replaced on every bind, so a recycled row reports the entry it was last
        // bound to, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateList(position);
                mSoundItemClickListener.onSoundSelected(soundData.getSoundResourceId());
                // The whole list is redrawn because the row that was selected before, wherever it
                // sits, must switch to the deselected image.
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Sets the flag on the given index and clears it on every other entry. An index outside
     * 0..size-1 leaves all entries deselected. Example: with three sounds and selectedPosition 1,
     * the flags become false, true, false.
     */
    void updateList(final int selectedPosition) {
        for(int i = 0; i< mListOfPaths.size(); i++) {
            if(i == selectedPosition) {
                mListOfPaths.get(i).setSoundSelected(true);
                continue;
            }
            mListOfPaths.get(i).setSoundSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mListOfPaths.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sound_name_text)
        protected TextView mSoundNameTV;

        @BindView(R.id.sound_image)
        protected ImageView mSoundSelectedImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from the row view through the matching view-binding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
