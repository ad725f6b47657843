/*
 * A RecyclerView adapter that shows sections, each with a header followed by either its items or a
 * loading or failed row. It maps positions and view types to sections by walking the current
 * section list. A Filterable filter narrows each loaded camera section to the cameras whose name
 * contains the search text, using copies, and swaps the visible list. Selected cameras are kept in
 * one list shared across all sections.
 */
package com.honeywell.clipsearch.cameralist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The clip search camera list: one section per site, each with its header and its cameras. The
 * filter shows the cameras whose name contains the search text; the selection spans all sections.
 */
public class ClipSearchSectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Posted when a camera is selected or unselected.
     */
    public static class ClipSearchCameraSelectedEvent {
    }

    /**
     * A view type encodes both the section and the row kind: section index times 4, plus the kind.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private static final int VIEW_TYPE_FAILED = 3;
    /**
     * For example, an item row in section 2 has type 2*4+1=9. onCreateViewHolder recovers section
     * 9/4=2 and kind 9%4=1.
     */
    private static final int VIEW_TYPES_PER_SECTION = 4;

    private final Context mContext;
    /**
     * Every section ever added. The filter always starts from this list.
     */
    private final List<Section> mAllSections = new ArrayList<>();
    /**
     * The sections currently shown. It points at the full list until a filter result replaces it.
     */
    private List<Section> mSections = mAllSections;
    private final List<DeviceModel> mSelectedCameraList = new ArrayList<>();

    public ClipSearchSectionedAdapter(Context context) {
        mContext = context;
    }

    /**
     * Adds only to the full list and does not notify. While a filter result is shown, the new
     * section appears only after the filter runs again.
     */
    public void addSection(Section section) {
        mAllSections.add(section);
    }

    public List<DeviceModel> getSelectedCameraList() {
        return mSelectedCameraList;
    }

    /**
     * Removes every entry with the same id, walking backwards so removals do not shift entries not
     * yet checked. Then it adds the camera if selected, so each camera is listed at most once.
     */
    public void setSelectedCameraList(DeviceModel camera, boolean selected) {
        for (int i = mSelectedCameraList.size() - 1; i >= 0; i--) {
            if (mSelectedCameraList.get(i).getId().equals(camera.getId())) mSelectedCameraList.remove(i);
        }
        if (selected) mSelectedCameraList.add(camera);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Sums each section's total, which counts its header.
        for (Section section : mSections) count += section.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With sections of totals 3 and 5, position 3 is the header of section 1 (type 4), and
        // position 5 is one of its item rows (type 5).
        int start = 0;
        for (int index = 0; index < mSections.size(); index++) {
            Section section = mSections.get(index);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int kind;
                if (position == start) kind = VIEW_TYPE_HEADER;
                else if (section.getState() == Section.State.LOADED) kind = VIEW_TYPE_ITEM;
                else if (section.getState() == Section.State.LOADING) kind = VIEW_TYPE_LOADING;
                else kind = VIEW_TYPE_FAILED;
                return index * VIEW_TYPES_PER_SECTION + kind;
            }
            start += total;
        }
        // Thrown for positions past the last section.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Decodes the section and the row kind from the type built in getItemViewType.
        Section section = mSections.get(viewType / VIEW_TYPES_PER_SECTION);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType % VIEW_TYPES_PER_SECTION) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflate(inflater, section.headerResourceId, parent));
            case VIEW_TYPE_ITEM:
                return section.getItemViewHolder(inflate(inflater, section.itemResourceId, parent));
            case VIEW_TYPE_LOADING:
                return section.getLoadingViewHolder(inflate(inflater, section.loadingResourceId, parent));
            default:
                return section.getFailedViewHolder(inflate(inflater, section.failedResourceId, parent));
        }
    }

    private static View inflate(LayoutInflater inflater, int layout, ViewGroup parent) {
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : mSections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                // Offset 0 is the header, so item indices start at offset minus 1. Loading rows
                // get no binding.
                if (offset == 0) section.onBindHeaderViewHolder(holder);
                else if (section.getState() == Section.State.LOADED) section.onBindItemViewHolder(holder, offset - 1);
                else if (section.getState() == Section.State.FAILED) section.onBindFailedViewHolder(holder);
                return;
            }
            start += total;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint is treated as empty. Matching ignores case and surrounding
                // spaces.
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<Section> result = new ArrayList<>();
                for (Section section : mAllSections) {
                    // Sections pass through unchanged when the text is empty, when they are not
                    // camera sections, or when they are not loaded.
                    if (text.isEmpty() || !(section instanceof CameraListSection) || section.getState() != Section.State.LOADED) {
                        result.add(section);
                        continue;
                    }
                    // Only the copy gets the narrowed list, so the full list keeps its own
                    // sections.
                    CameraListSection copy = new CameraListSection((CameraListSection) section);
                    List<DeviceModel> matches = new ArrayList<>();
                    for (DeviceModel camera : (List<DeviceModel>) copy.getList()) {
                        // Cameras with no name never match.
                        if (camera.getName() != null && camera.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                            matches.add(camera);
                        }
                    }
                    // A section with no matches is left out entirely, header included.
                    if (!matches.isEmpty()) {
                        copy.setList(matches);
                        copy.setState(Section.State.LOADED);
                        result.add(copy);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, where it replaces the visible sections and redraws
                // everything.
                mSections = (List<Section>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
