/*
 * Holds two lists of follow records, LookList and BeSeenList; WatchData is a non-static inner
 * class, so each item needs an enclosing WatchPeopleEntity to be created.
 */
package com.tang.fx2023.model.work;

import java.util.List;

/**
 *  关注人群
 */
public class WatchPeopleEntity {

   public List<WatchData> LookList;
   public List<WatchData> BeSeenList;

    public class WatchData {
        public String DateMake;
        public String HeadPhotoPath;
        public String TotalCount;
        public String ObjectId;
        public String UserName;
    }

}
