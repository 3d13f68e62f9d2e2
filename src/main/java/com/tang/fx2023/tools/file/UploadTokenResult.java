package com.tang.fx2023.tools.file;

/**
 * Answer of the upload token request (oauth/upload/token); no caller reads its fields.
 */
public class UploadTokenResult {
}
