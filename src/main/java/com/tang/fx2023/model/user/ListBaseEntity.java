/*
 * Generic page wrapper: a record list of any type plus a total kept as a string.
 */
package com.tang.fx2023.model.user;

import java.util.List;

public class ListBaseEntity<T> {

    public String total;
    public List<T> records;
}
