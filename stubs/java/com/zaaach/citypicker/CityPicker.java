// Stand-in for CityPicker (com.zaaach.citypicker.CityPicker): a dialog listing the located city and the hot
// cities it is given (it has no city database of its own); a tap calls back with the pick, "relocate" asks for
// a new location, closing it cancels.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final Context context;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private String nowLocation;
    private String nowCity;
    private OnPickListener listener;

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.requireContext());
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        // A null or empty list leaves only the located city here, whereas CityPicker falls back to
        // its own built-in hot cities.
        hotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    /** The location text and the city chosen before, shown as the title. */
    public CityPicker setNowLocation(String nowLocation, String nowCity) {
        this.nowLocation = nowLocation;
        this.nowCity = nowCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final List<City> cities = new ArrayList<>();
        if (locatedCity != null) cities.add(locatedCity);
        cities.addAll(hotCities);
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        String title = nowCity != null && !nowCity.isEmpty() ? nowCity : nowLocation;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onPick(which, cities.get(which), cities.get(which).getName());
                    }
                })
                .setNeutralButton("重新定位", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The AlertDialog has already closed when onLocate runs, whereas
                        // CityPicker's own dialog stays open and shows that it is locating.
                        if (listener != null) listener.onLocate();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .show();
    }
}
