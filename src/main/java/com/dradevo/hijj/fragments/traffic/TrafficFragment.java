/*
 * Builds a screen with a vertical RecyclerView whose rows come from StickyTestAdapter, and a
 * StickyHeaderDecoration built from that same adapter draws headers over the list. onCreateView
 * inflates the layout, retitles the activity toolbar and then wires the list. The list reference
 * must be looked up before setupRecyclerView runs, because the adapter and decoration are attached
 * to it.
 */
package com.dradevo.hijj.fragments.traffic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.dradevo.hijj.R;
import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.adapter.StickyTestAdapter;
import com.dradevo.hijj.fragments.base.BaseFragment;

public class TrafficFragment extends BaseFragment {

    private StickyHeaderDecoration decor;
    private RecyclerView mList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.traffic_view, container, false);

        configureCurrentToolbar();
        mList = (RecyclerView) v.findViewById(R.id.list);

        //create and setup the RecyclerView
        setupRecyclerView();

        return v;

    }

    @Override
    public void configureCurrentToolbar() {
        super.configureCurrentToolbar();
        // Assumes the host activity is MainActivity; any other host makes this cast throw
        // ClassCastException.
        Toolbar toolbar = ((MainActivity) getActivity()).toolbar;
        // Clears whatever menu items the shared toolbar currently holds, so this screen shows only
        // its title.
        toolbar.getMenu().clear();
        toolbar.setTitle(getResources().getString(R.string.app_slider_title_2));
    }

    private void setupRecyclerView() {
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // attach the adapter together with its sticky header decoration
        setAdapterAndDecor(mList);
    }

    private void setAdapterAndDecor(RecyclerView mList) {
        StickyTestAdapter adapter = new StickyTestAdapter(getActivity());
        // The decoration takes the same adapter instance so its headers line up with the rows the
        // list shows.
        decor = new StickyHeaderDecoration(adapter);
        mList.setAdapter(adapter);
        mList.addItemDecoration(decor);
    }


}
