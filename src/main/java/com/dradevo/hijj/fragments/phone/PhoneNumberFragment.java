/*
 * Builds the phone-number screen: when its view is created it sets up the host toolbar, loads
 * twelve groups of paired title and number string arrays from resources into one flat list of
 * PhoneNumbers, and hands that list to a StickyNumbersHeader adapter on a RecyclerView. Each group
 * is tagged with one entry of the headers array. Groups are appended in a fixed order, so entries
 * that share a header sit next to each other. The list must be filled before the adapter is built,
 * because items are handed to the adapter only once, at setup.
 */
package com.dradevo.hijj.fragments.phone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.dradevo.hijj.R;
import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.adapter.StickyNumbersHeader;
import com.dradevo.hijj.fragments.base.BaseFragment;
import com.dradevo.hijj.model.PhoneNumbers;

import java.util.ArrayList;

public class PhoneNumberFragment extends BaseFragment {
    private RecyclerView mList;
    /**
     * Rebuilt on every onCreateView and read once by setAdapterAndDecor when the adapter is
     * created.
     */
    ArrayList<PhoneNumbers> phoneNumbersArrayList;
    /**
     * Sticky header decoration built around the same adapter that is set on the list.
     */
    private StickyHeaderDecoration decor;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.phone_numbers_view, container, false);
        configureCurrentToolbar();
        mList = (RecyclerView) v.findViewById(R.id.list);
        // A fresh list each time stops entries from an earlier view being kept and shown twice
        // when the view is recreated.
        phoneNumbersArrayList = new ArrayList<>();
        setPhoneNumbersArrayList();
        // Must run after setPhoneNumbersArrayList: items reach the adapter only during this setup,
        // so reversing the two calls would show an empty list.
        setupRecyclerView();
        return v;
    }

    @Override
    public void configureCurrentToolbar() {
        super.configureCurrentToolbar();
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException here.
        Toolbar toolbar = ((MainActivity) getActivity()).toolbar;
        // Clearing the menu removes action items left on the shared toolbar by whichever screen
        // configured it before.
        toolbar.getMenu().clear();
        toolbar.setTitle(getResources().getString(R.string.app_slider_title_4));

    }

    private void setupRecyclerView() {
        // Divider height comes from a dimension resource and its colour from a colour resource.
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dimen_line)
                .setColor(getResources().getColor(R.color.toolbarTransparent))
                .build();
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size, so
        // it can skip measuring itself again.
        mList.setHasFixedSize(true);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is added before the sticky header decoration, so RecyclerView draws the
        // divider first.
        mList.addItemDecoration(divider);
        setAdapterAndDecor(mList);


    }

    /**
     * The parameter shadows the mList field; the only caller passes that same list.
     */
    private void setAdapterAndDecor(RecyclerView mList) {
        StickyNumbersHeader adapter = new StickyNumbersHeader(getActivity());
        // The decoration is created before items are inserted and takes its headers from this
        // adapter.
        decor = new StickyHeaderDecoration(adapter);
        adapter.insertItems(phoneNumbersArrayList);
        mList.setAdapter(adapter);
        mList.addItemDecoration(decor);
    }


    /**
     * For each group the titles array sets the loop bound, and the i-th title is paired with the
     * i-th number and that group's header. The numbers array must be at least as long as the
     * titles array, or an ArrayIndexOutOfBoundsException is thrown, and headers needs at least
     * twelve entries. Example: if the first group has 3 titles and the second has 2, list
     * positions 0–2 carry headers[0] and positions 3–4 carry headers[1].
     */
    private void setPhoneNumbersArrayList() {
        String[] headers = getResources().getStringArray(R.array.app_phone_numbers_headers);
        String[] lostTitles = getResources().getStringArray(R.array.app_lost_titles);
        String[] lostNumbers = getResources().getStringArray(R.array.app_lost_number);
        PhoneNumbers phoneNumbers;
        for (int i = 0; i < lostTitles.length; i++) {
            // The constructor arguments are in the order number, title, header.
            phoneNumbers = new PhoneNumbers(lostNumbers[i], lostTitles[i], headers[0]);
            phoneNumbersArrayList.add(phoneNumbers);
        }


        String[] wezaretEldakhleaTitles = getResources().getStringArray(R.array.app_wezaret_eldakhalea_titles);
        String[] wezaretEldakhleaNumbers = getResources().getStringArray(R.array.app_wezaret_eldakhalea_numbers);
        for (int i = 0; i < wezaretEldakhleaTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(wezaretEldakhleaNumbers[i], wezaretEldakhleaTitles[i], headers[1]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] wezaretElhijjTitles = getResources().getStringArray(R.array.app_wezaret_elhijj_titles);
        String[] wezaretElhijjNumbers = getResources().getStringArray(R.array.app_wezaret_elhijj_numbers);
        for (int i = 0; i < wezaretElhijjTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(wezaretElhijjNumbers[i], wezaretElhijjTitles[i], headers[2]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] hotelsTitles = getResources().getStringArray(R.array.app_hotels_titles);
        String[] hotelsNumbers = getResources().getStringArray(R.array.app_hotels_numbers);
        for (int i = 0; i < hotelsTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(hotelsNumbers[i], hotelsTitles[i], headers[3]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] wezaretElkhregeaTitles = getResources().getStringArray(R.array.app_wezaret_elkahregea_titles);
        String[] wezaretElkhregeaNumbers = getResources().getStringArray(R.array.app_wezaret_elkharegea_numbers);
        for (int i = 0; i < wezaretElkhregeaTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(wezaretElkhregeaNumbers[i], wezaretElkhregeaTitles[i], headers[4]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] khetotELtairanTitles = getResources().getStringArray(R.array.app_khetoto_elteran_titles);
        String[] khetotELtairanNumbers = getResources().getStringArray(R.array.app_khetot_elteran_numbers);
        for (int i = 0; i < khetotELtairanTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(khetotELtairanNumbers[i], khetotELtairanTitles[i], headers[5]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] elhelalElAhmerTitles = getResources().getStringArray(R.array.app_elhelal_elahmer_titles);
        String[] elhelalElAhmerNumbers = getResources().getStringArray(R.array.app_elhelal_elahmer_numbers);
        for (int i = 0; i < elhelalElAhmerTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(elhelalElAhmerNumbers[i], elhelalElAhmerTitles[i], headers[6]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] amanetElahsemaTitles = getResources().getStringArray(R.array.app_amanet_elahsema_titles);
        String[] amanetElahsemaNumbers = getResources().getStringArray(R.array.app_amanet_elahsema_numbers);
        for (int i = 0; i < amanetElahsemaTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(amanetElahsemaNumbers[i], amanetElahsemaTitles[i], headers[7]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] restaurantsTitles = getResources().getStringArray(R.array.app_resturants_titles);
        String[] restaurantsNumbers = getResources().getStringArray(R.array.app_resturants_numbers);
        for (int i = 0; i < restaurantsTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(restaurantsNumbers[i], restaurantsTitles[i], headers[8]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] wezaretElsehaTitles = getResources().getStringArray(R.array.app_wezaret_elseha_titles);
        String[] wezaretElsehaNumbers = getResources().getStringArray(R.array.app_wezaret_elseha_numbers);
        for (int i = 0; i < wezaretElsehaTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(wezaretElsehaNumbers[i], wezaretElsehaTitles[i], headers[9]);
            phoneNumbersArrayList.add(phoneNumbers);
        }


        String[] hospitalTitles = getResources().getStringArray(R.array.app_hospital_titles);
        String[] hospitalNumbers = getResources().getStringArray(R.array.app_hospital_numbers);
        for (int i = 0; i < hospitalTitles.length; i++) {
            phoneNumbers = new PhoneNumbers(hospitalNumbers[i], hospitalTitles[i], headers[10]);
            phoneNumbersArrayList.add(phoneNumbers);
        }

        String[] elegehatEldaoeaTitles = getResources().getStringArray(R.array.app_elgehat_eldaoea_titles);
        String[] elegehatEldaoeaNumbers = getResources().getStringArray(R.array.app_elgehat_eldaoea_numbers);
        // This loop is bounded by the numbers array instead, so for this group the titles array
        // must be at least as long as the numbers array.
        for (int i = 0; i < elegehatEldaoeaNumbers.length; i++) {
            phoneNumbers = new PhoneNumbers(elegehatEldaoeaNumbers[i], elegehatEldaoeaTitles[i], headers[11]);
            phoneNumbersArrayList.add(phoneNumbers);
        }


    }
}
