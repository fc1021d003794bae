package ru.meltenex.sunlight.network.model.profile;

import R6.a_2;
import R6.c_2;

import java.io.Serializable;

/**
 * Boxed Integer fields stay null when the key is absent, so callers must check before unboxing.
 */
public class AvatarData implements Serializable {

	@c_2("center_x")
	@a_2
	private Integer centerX;
	@c_2("center_y")
	@a_2
	private Integer centerY;
	@c_2("image")
	@a_2
	private ImageData image;
	@c_2("radius")
	@a_2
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
