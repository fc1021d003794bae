package ru.meltenex.sunlight.network.model.profile;

import R6.c_2;

import java.io.Serializable;

/**
 * All fields are strings as received; a missing key leaves the field null.
 */
public class DateInfo implements Serializable {
    @c_2("id")
    public String id;

    @c_2("type")
    public String type;

    @c_2("value")
    public String value;

    @c_2("date")
    public String date;
}
