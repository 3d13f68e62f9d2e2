// Stand-in for CityPicker (com.zaaach.citypicker.model.LocatedCity): a city shown at the top of the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
