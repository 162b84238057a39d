/*
 * Shows the instructions screen: onCreateView inflates its layout and then sets up the host's
 * shared toolbar, clearing any menu items left by an earlier screen and setting this screen's
 * title. The host activity must be MainActivity, since its toolbar field is reached through a
 * cast.
 */
package com.dradevo.hijj.fragments.instructions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradevo.hijj.R;
import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.fragments.base.BaseFragment;

public class InstructionFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.instructions_view, container, false);


        configureCurrentToolbar();

        return v;
    }

    @Override
    public void configureCurrentToolbar() {
        super.configureCurrentToolbar();
        Toolbar toolbar = ((MainActivity) getActivity()).toolbar;
        toolbar.getMenu().clear();
        toolbar.setTitle(getResources().getString(R.string.app_slider_title_3));
    }
}
