// Stand-in for CityPicker (com.zaaach.citypicker.adapter.OnPickListener): the picker's callbacks.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** position in the list, the picked city and the name now chosen. */
    void onPick(int position, City data, String nowLocation);

    void onLocate();

    void onCancel();
}
