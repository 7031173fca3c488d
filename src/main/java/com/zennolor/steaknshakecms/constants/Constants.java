/*
 * Holds the local folder path for stored images and the error message for empty uploads.
 */
package com.zennolor.steaknshakecms.constants;

public class Constants {
    //Local image path
    public static final String IMAGE_UPLOAD_PATH = "C:\\steaknshakecms\\image\\";

    public static final String FAILED_TOUPLOAD = "You failed to upload because the file was empty.";
}
