package device.info;

/**
 * What the app knows about the device it runs on: build and hardware facts and the ids that
 * analytics, request signing and the video chat send along.
 */
public interface DeviceInfoProvider {
    String getAppId();

    String getDeviceId();

    String getAndroidId();

    String getHardwareId();

    String getAdvertisingId();

    String getLibraryVersion();

    String getVendor();

    String getManufacturer();

    String getModel();

    String getDeviceModel();

    String getDeviceType();

    String getRelease();

    String getSdkLevel();

    String getProfileId();

    String getUuid();

    String getDevice();

    String getDeviceName();
}
