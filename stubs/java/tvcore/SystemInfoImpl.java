// Stands in for the box's "SystemInfo" and "CabSystemInfo": the facts of the data file's "system", properties kept in memory.
package tvcore;

import com.belretra.af.cab.system.RCabSystemInfo;
import com.belretra.af.cab.system.RCabSystemInfoSkel;
import com.belretra.af.system.RTunerSignalInfo;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SystemInfoImpl implements RCabSystemInfo, Exportable {
    private final JSONObject facts = TvCore.data.optJSONObject("system");
    private final Map<String, String> properties = new HashMap<String, String>();
    private final long bootTime = System.currentTimeMillis();

    public Skeleton createSkeleton() {
        return new RCabSystemInfoSkel(this);
    }

    static byte[] hex(String text) {
        String digits = text.replace(":", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    static byte[] inet(String dotted) {
        String[] parts = dotted.split("\\.");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i]);
        }
        return bytes;
    }

    public int getTunerCount() {
        return TvCore.data.optInt("tunerCount");
    }

    public RTunerSignalInfo getTunerSignalInfo(int tunerId) {
        JSONObject s = facts.optJSONArray("tunerSignals").optJSONObject(tunerId);
        return new RTunerSignalInfo(s.optInt("levelPercent"), s.optInt("qualityPercent"), s.optLong("agc"),
                (float) s.optDouble("ber"), (float) s.optDouble("snr"), (float) s.optDouble("inputPower"));
    }

    public String getManufacturerId() {
        return facts.optString("manufacturerId");
    }

    public String getManufacturerName() {
        return facts.optString("manufacturerName");
    }

    public String getModelName() {
        return facts.optString("modelName");
    }

    public String getModelNumber() {
        return facts.optString("modelNumber");
    }

    public String getSerialNumber() {
        return facts.optString("serialNumber");
    }

    public String getHardwareVersion() {
        return facts.optString("hardwareVersion");
    }

    public String getLoaderVersion() {
        return facts.optString("loaderVersion");
    }

    public String getMainSoftwareVersion() {
        return facts.optString("mainSoftwareVersion");
    }

    public byte[] getHostId() {
        return hex(facts.optString("hostId"));
    }

    public byte[] getHostMacAddress() {
        return hex(facts.optString("mac"));
    }

    public String getMacAddressInfoString() {
        StringBuilder text = new StringBuilder();
        for (byte b : getHostMacAddress()) {
            text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        return text.toString();
    }

    public String getBuildTime() {
        return null;
    }

    public String getFirmwareUpdateTime() {
        return facts.optString("firmwareUpdateTime");
    }

    public String getFirmwareDownloadVersion() {
        return facts.optString("firmwareDownloadVersion");
    }

    public String getDriverVersion() {
        return facts.optString("driverVersion");
    }

    public String getCableModemVersion() {
        return facts.optJSONObject("cableModem").optString("version");
    }

    public byte[] getCableModemMacAddress() {
        return hex(facts.optJSONObject("cableModem").optString("mac"));
    }

    public byte[] getCableModemInetAddress() {
        return inet(facts.optJSONObject("cableModem").optString("ip"));
    }

    public byte[] getHostIP() {
        return inet(facts.optString("hostIp"));
    }

    public String getCableModemStatusString() {
        return facts.optJSONObject("cableModem").optString("status");
    }

    public String getSystemRunningTime() {
        long s = (System.currentTimeMillis() - bootTime) / 1000;
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public boolean checkMediaFileResolutionAvailable(String resolution) {
        JSONArray supported = facts.optJSONArray("mediaResolutions");
        for (int i = 0; i < supported.length(); i++) {
            if (supported.optString(i).equalsIgnoreCase(resolution)) {
                return true;
            }
        }
        return false;
    }

    public String getOemPlVersion() {
        return facts.optString("oemPlVersion");
    }

    public String getVendorId() {
        return facts.optString("vendorId");
    }

    public synchronized String getSysProperty(String key) {
        return properties.get(key);
    }

    public synchronized boolean setSysProperty(String key, String value) {
        properties.put(key, value);
        return true;
    }
}
