/*
 * Maps single-letter codes to constants: Gson uses the @SerializedName values, fromString() does a
 * case-insensitive lookup, and toString() returns the code itself.
 */
package ru.meltenex.sunlight.network.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum SexStatus implements Serializable{
	@SerializedName("m")
	MALE("m"),
	@SerializedName("f")
	FEMALE("f"),
	@SerializedName("")
	NONE("");

	private final String text;

	SexStatus(String text) {
		this.text = text;
	}

	/**
	 * Null or unmatched input falls back to NONE; for example "F" gives FEMALE and "x" gives NONE,
	 * while an empty string matches NONE directly.
	 */
	public static SexStatus fromString(String text) {
		if (text != null) {
			for (SexStatus b : SexStatus.values()) {
				if (text.equalsIgnoreCase(b.text)) {
					return b;
				}
			}
		}
		return SexStatus.NONE;
	}

	@Override
	public String toString() {
		return text;
	}
}
