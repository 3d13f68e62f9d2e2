/*
 * Encodes image data as Base64 text, either from a file on disk or from an in-memory Bitmap.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class PicToBase64 {
    /**
     * 将图片文件转化为字节数组字符串，并对其进行Base64编码处理
     *
     * @param imgFile 图片的绝对路径
     * @return base64编码的图片
     */
    public static String imageToBase64(String imgFile) {
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(imgFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // Reads the whole file into memory in 1024-byte chunks until read returns -1. Any
            // exception closes the stream if it was opened, and the method returns null.
            while ((n = inputFile.read(b)) >= 0) {
                bos.write(b, 0, n);
            }
            inputFile.close();
            // Base64.DEFAULT inserts line breaks into the output.
            return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (Exception ex) {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    /**
     * bitmap到string
     *
     * @param bitmap 位图
     * @return String
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored; a null bitmap throws a
        // NullPointerException here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
    }
}
