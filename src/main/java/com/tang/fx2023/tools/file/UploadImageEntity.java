package com.tang.fx2023.tools.file;

/**
 * Answer of the single image upload: the full address of the stored file.
 */
public class UploadImageEntity {
    public String fullurl;
}
