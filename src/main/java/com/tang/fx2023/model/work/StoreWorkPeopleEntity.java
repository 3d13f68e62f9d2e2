/*
 * Holds one worker's user id, name and mobile, the element type of StoreInfoEntity's worker list.
 */
package com.tang.fx2023.model.work;

public class StoreWorkPeopleEntity {

    public String UserId;
    public String UserName;
    public String Mobile;
}
