/*
 * Wraps a single certificate photo path string.
 */
package com.tang.fx2023.model.work.am;

public class AMTakePhotoEntity {
    public String CertificatePhotoPath;
}
