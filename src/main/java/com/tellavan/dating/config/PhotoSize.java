/*
 * Lists photo size variants, each pairing a text suffix that is spliced into remote photo URLs
 * with a numeric size, and builds sized URLs from a template string.
 */
package com.tellavan.dating.config;

import com.tellavan.dating.util.Helper;

public enum PhotoSize {
	PHOTO_SIZE_500("500", 500),
	PHOTO_SIZE_500SQ("500sq", 500),
	PHOTO_SIZE_1024("1024", 1024),
	PHOTO_SIZE_30SQ("30sq", 30),
	PHOTO_SIZE_50SQ("50sq", 50),
	PHOTO_SIZE_70SQ("70sq", 70),
	PHOTO_SIZE_150SQ("150sq", 150),
	PHOTO_SIZE_300SQ("300sq", 300),
	PHOTO_SIZE_500_888("500_888", 500);

	private PhotoSize(final String text, final int sizeValue) {
		this.textValue = text;
		this.sizeValue = sizeValue;

	}

	private final String textValue;
	private final int sizeValue;

	/**
	 * Input rejected by Helper.isTextMessage yields an empty string. Otherwise only strings that
	 * start with http and contain @ change: every @ is replaced and the result trimmed, so a@.jpg
	 * with PHOTO_SIZE_500SQ becomes a500sq.jpg.
	 */
	public static String getPhotoUrl(final String str, final PhotoSize photoSize) {
		if (!Helper.isTextMessage(str)) {
			return "";
		}
		// "@" in a remote url is a placeholder for the size suffix
		return str.startsWith("http") && str.contains("@") ? str.replace("@",
				photoSize.getTextValue()).trim() : str;
	}

	public static String getPhotoUrl(final String str) {
		return getPhotoUrl(str, PhotoSize.PHOTO_SIZE_1024);
	}

	public static int getSizeValue(final PhotoSize photoSize) {
		return photoSize.getSizeValue();
	}

	public String getTextValue() {
		return textValue;
	}

	public int getSizeValue() {
		return sizeValue;
	}

}
