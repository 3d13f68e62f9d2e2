/*
 * Place record carrying coordinates, a name, address parts and a distance in kilometres; it has no
 * setters. As Serializable it can be put in an intent or bundle. Its natural order sorts by
 * distance, so sorting a list puts the nearest first.
 */
package com.tang.fx2023.model.city;

import java.io.Serializable;

/**
 * 选择的地点，按距离排序
 */
public class LocationBean implements Serializable, Comparable<LocationBean> {
    private double lon;
    private double lat;
    private String name;
    private String address;
    private float distance;//距离（公里）
    private String addressAll;
    private String province;
    private String city;
    private String area;

    public LocationBean(double lon, double lat, String name, String address, float distance, String addressAll,
                        String province, String city, String area) {
        this.lon = lon;
        this.lat = lat;
        this.name = name;
        this.address = address;
        this.distance = distance;
        this.addressAll = addressAll;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public float getDistance() {
        return distance;
    }

    public String getAddressAll() {
        return addressAll;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    /**
     * Nearest first.
     */
    @Override
    public int compareTo(LocationBean o) {
        // Float.compare returns -1, 0 or 1 without subtracting, so small gaps like 1.2 against 1.5
        // are not lost to an int cast; equal distances compare as 0 and NaN sorts after every
        // number.
        return Float.compare(distance, o.distance);
    }
}
