/*
 * Plain data holder for a comment record and its reply tree; each CHILD carries its own Children
 * list, so replies can nest to any depth.
 */
package com.tang.fx2023.model;

import java.util.List;

public class CommentEntity {

    public String ID;
    public String MenuName;
    public String HeadPhotoPath;
    public String RecordContent;
    public String PhotoFilePath;
    public String DateMake;
    public String TotalCount;
    public List<CHILD> Children;

    /**
     * CHILD is a non-static inner class, so every instance is tied to an enclosing CommentEntity.
     */
    public class CHILD {

        public String RecordContent;
        public String ID;
        public String MenuName;
        public String HeadPhotoPath;
        public String PhotoFilePath;
        public List<CHILD> Children;
    }
}
