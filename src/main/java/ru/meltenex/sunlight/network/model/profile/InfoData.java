/*
 * Models a user profile that Gson reads and writes by reflection and that can also travel as a
 * Java Serializable. Annotated fields map to snake_case JSON keys, while the rest keep their field
 * names. Several getters turn null into an empty string, so callers always get a value there. The
 * two transient wedding fields live only in memory, because Gson's default settings and Java
 * serialization both skip them.
 */
package ru.meltenex.sunlight.network.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InfoData implements Serializable {

	@SerializedName("last_name")
	private String lastName;
	@SerializedName("first_name")
	private String firstName;
	@SerializedName("middle_name")
	private String middleName;
	private String phone;
	@SerializedName("email")
	private String email;
	@SerializedName("email_status")
	private String emailStatus;
	/**
	 * Starts as null rather than NONE, so a missing "sex" key leaves getSex() returning null.
	 */
	@SerializedName("sex")
	private SexStatus sex = null;
	private String birthday;
	private String card;
	private String id;
	private Double balance = null;
	@SerializedName("app_source")
	private String appSource;
	@SerializedName("app_install_datetime")
	private String appInstallDateTime;
	@SerializedName("app_campaign")
	private String appCampaign;
	@SerializedName("appsflyer_id")
	private String appsFlyerId;
	private AvatarData avatar;
    @SerializedName("push_token")
    private String pushToken;
    @SerializedName("family_status")
    private String familyStatus;
    @SerializedName("events")
    private List<DateInfo> events;
    /**
     * Defaults to "android". Gson uses the no-argument constructor when one exists, so the value
     * stays unless the JSON or setDevice() replaces it.
     */
    private String device = "android";
    /**
     * No getter reads name; it is set by the one-argument constructor or by Gson.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("galvenor_device_uuid")
    private String galvenorDeviceUuid;
    /**
     * Written and read under the key "balance_updated" and returned by getBanaceUpdate().
     */
    private String balance_updated;

    /**
     * Being transient, this field and weddingDayId are left out of Gson output and Java
     * serialization, so their values are lost when the object is serialized and rebuilt.
     */
    private transient String weddingDay;
    private transient String weddingDayId;

    /**
     * Sets only name; every other field keeps its initializer, so device is "android" and sex and
     * balance are null.
     */
    public InfoData(String name){
        this.name = name;
    }

    public InfoData(){}

    /**
     * Requires emailStatus to be non-null, or equals throws NullPointerException; the match is
     * case-sensitive, so "Empty" gives false.
     */
    public Boolean emailStatusIsEmpty(){
        return emailStatus.equals("empty");
    }

    public String getAppCampaign() {
        return appCampaign;
    }

    public String getAppInstallDateTime() {
        return appInstallDateTime;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getAppsFlyerId() {
        return appsFlyerId;
    }

    public AvatarData getAvatar() {
        return avatar;
    }

    /**
     * Unboxes the Double, so a profile with no balance throws NullPointerException here.
     */
    public double getBalance() {
        return balance;
    }

    public String getBanaceUpdate(){
        return balance_updated;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCard() {
        return card;
    }

    /**
     * Returns the value stored under the JSON key "id".
     */
    public String getCustomerId() {
        return id;
    }

    public String getDeviceId(){ return deviceId;}

    public String getEmail() {
        return email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public List<DateInfo> getEvents() {
        return events;
    }

    /**
     * Maps null to "" so callers can use the result without a null check; a stored empty value
     * also gives "".
     */
    public String getFamilyStatus() {
        return familyStatus == null ? "" : familyStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushToken() {
        return pushToken;
    }

    public SexStatus getSex(){
        return sex;
    }

    /**
     * Follows the same null-to-empty rule as getFamilyStatus(); both wedding fields get values
     * only through their setters, since Gson skips transient fields.
     */
    public String getWeddingDay() {
        return weddingDay == null ? "" : weddingDay;
    }

    public String getWeddingDayId() {
        return weddingDayId == null ? "" : weddingDayId;
    }

    public void setAppCampaign(String appCampaign) {
        this.appCampaign = appCampaign;
    }

    public void setAppInstallDateTime(String appInstallDateTime) {
        this.appInstallDateTime = appInstallDateTime;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    public void setAvatar(AvatarData avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Normalizes empty input to null: "" and null both leave deviceId null, which Gson's default
     * settings then omit from the output, while "abc" is stored as is.
     */
    public void setDeviceId(String customerId){
        this.deviceId = customerId == null || customerId.isEmpty() ? null : customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * In this class no getter reads galvenorDeviceUuid; it leaves the object through serialization
     * under "galvenor_device_uuid".
     */
    public void setGalveNorDeviceUuid(String galvenorDeviceUuid){ this.galvenorDeviceUuid = galvenorDeviceUuid; }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushToken(String pushToken) { this.pushToken = pushToken; }

    public void setSex(SexStatus sex) {
        this.sex = sex;
    }

    public void setWeddingDay(String weddingDay) {
        this.weddingDay = weddingDay;
    }

    public void setWeddingDayId(String weddingDayId) {
        this.weddingDayId = weddingDayId;
    }
}
