/*
 * Holds avatar placement read from JSON: an image plus center coordinates and a radius, all under
 * snake_case keys.
 */
package ru.meltenex.sunlight.network.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvatarData implements Serializable {

	@SerializedName("center_x")
	@Expose
	private Integer centerX;
	@SerializedName("center_y")
	@Expose
	private Integer centerY;
	@SerializedName("image")
	@Expose
	private ImageData image;
	@SerializedName("radius")
	@Expose
	private Integer radius;

	public Integer getCenterX() {
		return centerX;
	}

	public Integer getCenterY() {
		return centerY;
	}

	public ImageData getImage() {
		return image;
	}

	public Integer getRadius() {
		return radius;
	}

}
