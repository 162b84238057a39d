package com.dradevo.hijj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.dradevo.hijj.R;

/**
 * The traffic list: each title from app_traffic_titles under its header from app_traffic_headers.
 * Consecutive rows with the same header share one header. Rows and headers use the phone
 * directory's layouts and holders.
 */
public class StickyTestAdapter extends RecyclerView.Adapter<StickyNumbersHeader.ViewHolder> implements StickyHeaderAdapter<StickyNumbersHeader.HeaderHolder> {

    private String[] titles;
    private String[] headers;
    private LayoutInflater mInflater;

    public StickyTestAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        titles = context.getResources().getStringArray(R.array.app_traffic_titles);
        headers = context.getResources().getStringArray(R.array.app_traffic_headers);
    }

    @Override
    public StickyNumbersHeader.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.phone_item, parent, false);
        return new StickyNumbersHeader.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StickyNumbersHeader.ViewHolder holder, int position) {
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * The first position of the run of rows that share this row's header.
     */
    @Override
    public long getHeaderId(int position) {
        int first = position;
        while (first > 0 && headers[first - 1].equals(headers[position])) {
            first--;
        }
        return first;
    }

    @Override
    public StickyNumbersHeader.HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.header_phone, parent, false);
        return new StickyNumbersHeader.HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(StickyNumbersHeader.HeaderHolder viewholder, int position) {
        viewholder.header.setText(headers[position]);
    }
}
