/*
 * Drives the drawer menu, which has six tappable rows, each leading to one screen. Every tap goes
 * through onClick. It first calls deAttachMasaratFragment on MainActivity, then compares the name
 * of the top back-stack entry with the target screen's name. If they differ it opens the screen;
 * if they match it only closes the left drawer. Each open method adds a new fragment to
 * R.id.fragment_container with a tag and back-stack name equal to its class name, and
 * getCurrentFragment later reads that name back, so those strings must stay in step with the ones
 * compared in onClick. Row 1 instead delegates to MainActivity.setTimeLine.
 */
package com.dradevo.hijj.fragments.slider;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andexert.library.RippleView;
import com.dradevo.hijj.R;
import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.fragments.about.AboutFragment;
import com.dradevo.hijj.fragments.base.BaseFragment;
import com.dradevo.hijj.fragments.instructions.InstructionFragment;
import com.dradevo.hijj.fragments.phone.PhoneNumberFragment;
import com.dradevo.hijj.fragments.traffic.TrafficFragment;
import com.dradevo.hijj.fragments.webview.MyWebViewFragment;

public class SliderFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tappable drawer rows, one per destination; all of them use this fragment as their click
     * listener.
     */
    private RippleView title1, title2, title3, title4, title5, title6;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.slider_view, container, false);
        assignViews(v);
        return v;
    }

    /**
     * A layout missing any of these ids makes findViewById return null, and the setOnClickListener
     * calls below then throw.
     */
    private void assignViews(View v) {
        title1 = (RippleView) v.findViewById(R.id.title_1_container);
        title2 = (RippleView) v.findViewById(R.id.title_2_container);
        title3 = (RippleView) v.findViewById(R.id.title_3_container);
        title4 = (RippleView) v.findViewById(R.id.title_4_container);
        title5 = (RippleView) v.findViewById(R.id.title_5_container);
        title6 = (RippleView) v.findViewById(R.id.title_6_container);
        title1.setOnClickListener(this);
        title2.setOnClickListener(this);
        title3.setOnClickListener(this);
        title4.setOnClickListener(this);
        title5.setOnClickListener(this);
        title6.setOnClickListener(this);
    }

    /**
     * Uses add rather than replace, so earlier fragments in the container stay attached underneath
     * and Back pops back to them. The back-stack name is the only value getCurrentFragment can
     * compare against.
     */
    public void openTrafficFragment() {
        TrafficFragment trafficFragment = new TrafficFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, trafficFragment, "TrafficFragment");
        transaction.addToBackStack("TrafficFragment");
        transaction.commit();
    }

    /**
     * Same pattern as openTrafficFragment; its name string matches the check under
     * title_4_container.
     */
    public void openNumbersFragment() {
        PhoneNumberFragment phoneNumberFragment = new PhoneNumberFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, phoneNumberFragment, "PhoneNumberFragment");
        transaction.addToBackStack("PhoneNumberFragment");
        transaction.commit();
    }

    /**
     * Same add-and-push pattern; its name matches the check under title_3_container.
     */
    public void openInstructionFragment() {
        InstructionFragment instructionFragment = new InstructionFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, instructionFragment, "InstructionFragment");
        transaction.addToBackStack("InstructionFragment");
        transaction.commit();
    }

    /**
     * Same add-and-push pattern; its name matches the check under title_5_container.
     */
    public void openAboutFragment() {
        AboutFragment aboutFragment = new AboutFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, aboutFragment, "AboutFragment");
        transaction.addToBackStack("AboutFragment");
        transaction.commit();
    }

    /**
     * Same add-and-push pattern; its name matches the check under title_6_container.
     */
    public void openWebFragment() {
        MyWebViewFragment myWebViewFragment = new MyWebViewFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, myWebViewFragment, "MyWebViewFragment");
        transaction.addToBackStack("MyWebViewFragment");
        transaction.commit();
    }


    /**
     * deAttachMasaratFragment runs before the switch on every click, including clicks on ids that
     * have no case.
     */
    @Override
    public void onClick(View view) {
        ((MainActivity) getActivity()).deAttachMasaratFragment();

        switch (view.getId()) {
            case R.id.title_1_container:
                // Only back-stack names are checked, so this branch closes the drawer only when
                // the top back-stack entry is named TimeLineFragment.
                if (!getCurrentFragment().equals("TimeLineFragment")) {
                    ((MainActivity) getActivity()).setTimeLine();
                } else {
                    ((MainActivity) getActivity()).drawerLayout.closeDrawer(Gravity.LEFT);
                }


                break;
            case R.id.title_2_container:
                // Example: with an empty back stack getCurrentFragment returns an empty string,
                // which differs from the name, so the screen opens. Tapping this row again finds
                // TrafficFragment on top and only closes the drawer.
                if (!getCurrentFragment().equals("TrafficFragment")) {
                    openTrafficFragment();
                } else {
                    ((MainActivity) getActivity()).drawerLayout.closeDrawer(Gravity.LEFT);
                }


                break;
            case R.id.title_3_container:

                if (!getCurrentFragment().equals("InstructionFragment")) {
                    openInstructionFragment();
                } else {
                    ((MainActivity) getActivity()).drawerLayout.closeDrawer(Gravity.LEFT);
                }

                break;
            case R.id.title_4_container:
                if (!getCurrentFragment().equals("PhoneNumberFragment")) {
                    openNumbersFragment();
                } else {
                    ((MainActivity) getActivity()).drawerLayout.closeDrawer(Gravity.LEFT);
                }

                break;
            case R.id.title_5_container:

                if (!getCurrentFragment().equals("AboutFragment")) {
                    openAboutFragment();
                } else {
                    ((MainActivity) getActivity()).drawerLayout.closeDrawer(Gravity.LEFT);
                }

                break;
            case R.id.title_6_container:

                if (!getCurrentFragment().equals("MyWebViewFragment")) {
                    openWebFragment();
                } else {
                    ((MainActivity) getActivity()).drawerLayout.closeDrawer(Gravity.LEFT);
                }

                break;

        }
    }

    /**
     * Returns the name of the newest back-stack entry, or an empty string when the stack is empty.
     * Fragments added without addToBackStack are never seen here.
     */
    public String getCurrentFragment() {
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        String fragmentName = "";
        // This guard is needed because with an empty stack the index would be -1 and
        // getBackStackEntryAt would fail.
        if (count > 0) {
            fragmentName = getActivity().getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
        }
        return fragmentName;
    }
}
