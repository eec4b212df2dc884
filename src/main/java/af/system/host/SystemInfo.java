package af.system.host;

import af.main.RopMain;

import com.belretra.af.system.RSystemInfo;
import com.belretra.af.system.RTunerSignalInfo;

/**
 * This class provides access to various system information, such as model, versions and tuner signal status.
 */
public class SystemInfo {

    protected static SystemInfo instance;

    protected static RSystemInfo systemInfo;

    /**
     * Returns a SystemInfo object.
     */
    public static synchronized SystemInfo getInstance() {
        if (instance == null) {
            instance = new SystemInfo();
        }
        return instance;
    }

    // ---------------------------------------------------------------------------------------------------------------------------------

    protected SystemInfo() {
        systemInfo = (RSystemInfo) RopMain.getObject("SystemInfo");
    }

    protected SystemInfo(String objectName) {
        systemInfo = (RSystemInfo) RopMain.getObject(objectName);
    }

    /**
     * Returns an integer array which contains the IDs of the tuners in the platform.
     */
    public int[] getTunerIdList() {
        int tunerCount = systemInfo.getTunerCount();
        int[] tunerIdList = new int[tunerCount];

        for (int i = 0; i < tunerIdList.length; ++i) {
            tunerIdList[i] = i;
        }

        return tunerIdList;
    }

    /**
     * Returns a TunerSignalInfo object which holds information relative to the signal status of the given tuner.
     *
     * @param tunerId ID of the tuner to get signal information
     */
    public TunerSignalInfo getTunerSignalInfo(int tunerId) {
        RTunerSignalInfo rSignalInfo = systemInfo.getTunerSignalInfo(tunerId);
        return new TunerSignalInfo(rSignalInfo);
    }

    /**
     * Get manufacturer ID.
     */
    public String getManufacturerId() {
        return systemInfo.getManufacturerId();
    }

    /**
     * Get manufacturer name.
     */
    public String getManufacturerName() {
        return systemInfo.getManufacturerName();
    }

    /**
     * Get model name.
     */
    public String getModelName() {
        return systemInfo.getModelName();
    }

    /**
     * Get hardware model number.
     */
    public String getModelNumber() {
        return systemInfo.getModelNumber();
    }

    /**
     * Get serial number.
     */
    public String getSerialNumber() {
        return systemInfo.getSerialNumber();
    }

    /**
     * Get hardware version.
     */
    public String getHardwareVersion() {
        return systemInfo.getHardwareVersion();
    }

    /**
     * Get bootloader version.
     */
    public String getLoaderVersion() {
        return systemInfo.getLoaderVersion();
    }

    /**
     * Get major software version.
     */
    public String getMainSoftwareVersion() {
        return systemInfo.getMainSoftwareVersion();
    }

    /**
     * Get host id.
     */
    public byte[] getHostId() {
        return systemInfo.getHostId();
    }

    /**
     * Get host MAC address.
     */
    public byte[] getHostMacAddress() {
        return systemInfo.getHostMacAddress();
    }

    /**
     * Get host MAC address in text form.
     */
    public String getMacAddressString() {
        return systemInfo.getMacAddressInfoString();
    }

    /**
     * Get build time.
     */
    public String getBuildTime(){
        final String SYSTEM_PROPERTIES = "android.os.SystemProperties";
        String buildTime;
        try {
            buildTime =  (String) Class.forName(SYSTEM_PROPERTIES)
                           .getDeclaredMethod("get", new Class[] {String.class })
                           .invoke(null, new Object[] {"ro.build.date" });
        } catch (Exception e) {
            buildTime = "ERROR GET BUILD DATE";
        }

        return buildTime;
    }

    /**
     * Get firmware update date.
     */
    public String getFirmwareUpdateTime() {
        return systemInfo.getFirmwareUpdateTime();
    }

    /**
     * Get firmware version downloaded.
     */
    public String getFirmwareDownloadVersion() {
        return systemInfo.getFirmwareDownloadVersion();
    }

    /**
     * Not implemented; always returns an empty string.
     */
    public String getSystemRunningTime() {
        return "";
    }

    /**
     * Get driver version.
     */
    public String getDriverVersion() {
        return systemInfo.getDriverVersion();
    }
}
