/*
 * Holds the identifiers and version numbers of one downloaded web application and saves them as a
 * Java properties file named FILE_NAME inside a given directory. writeConfigFile turns each
 * numeric field into a string entry and stores it. readConfigFile loads that file and parses the
 * same entries back into the fields, and isExistConfigFile only checks that the file is there.
 * mName takes no part in the file, so it is neither written nor restored.
 */
package af.mpeg.webapp.impl;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

public class WebAppProperty {
    private static final String TAG = "WebAppProperty";
    public int mChannelNumber;
    public int mOrgId;
    public int mAppId;
    public String mName;
    public int mMajorVersion;
    public int mMinorVersion;
    public int mMicroVersion;
    /**
     * Zero marks an app that WebAppUtil.deleteWebAppWithoutStoredApp deletes; any other value
     * keeps its directory.
     */
    public int mIsStoredApp = 0;
    public int mStoredAppVersion = 0;
    public int mControlCode;
    private static final String CH_NUM = "ch_num";
    private static final String ORG_ID = "org_id";
    private static final String APP_ID = "app_id";
    private static final String CONTROL_CODE = "control_code";
    private static final String MAJOR_VERSION = "major_version";
    private static final String MINOR_VERSION = "minor_version";
    /**
     * These key strings are what appear in the file. readConfigFile needs every one of them, so
     * changing a key makes files already on disk fail to read.
     */
    private static final String MICRO_VERSION = "micor_version";
    private static final String STORED_APP = "stored_app";//for stored app
    private static final String STORED_VERSION = "stored_version";//for stored app
    private static final String FILE_NAME = "ALTI_WEB_CONFIG.properties";
    
    public WebAppProperty() {
    }

    /**
     * The control code comes before the three version numbers here, unlike the field order above.
     */
    public WebAppProperty(int mChannelNumber, int mOrgId, int mAppId, String mName,
            int mControlCode, int mMajorVersion, int mMinorVersion, int mMicroVersion,
            int mIsStoredApp, int mStoredAppVersion) {
        super();
        this.mChannelNumber = mChannelNumber;
        this.mOrgId = mOrgId;
        this.mAppId = mAppId;
        this.mName = mName;
        this.mControlCode = mControlCode;
        this.mMajorVersion = mMajorVersion;
        this.mMinorVersion = mMinorVersion;
        this.mMicroVersion = mMicroVersion;
        this.mIsStoredApp = mIsStoredApp;
        this.mStoredAppVersion = mStoredAppVersion;
    }

    /**
     * Builds the path from the directory and FILE_NAME, so "/dl/1a_2" gives
     * "/dl/1a_2/ALTI_WEB_CONFIG.properties". An existing file is overwritten. A missing directory
     * or any other failure is only printed, and the caller gets no signal.
     */
    public void writeConfigFile(String directoryName) {
        String fileName = directoryName + File.separator + FILE_NAME;
        Log.v(TAG, "writeConfigFile() path=" + fileName);
        OutputStream out = null;

        try {
            Properties p = new Properties();
            p.setProperty(CH_NUM, String.valueOf(mChannelNumber));
            p.setProperty(ORG_ID, String.valueOf(mOrgId));
            p.setProperty(APP_ID, String.valueOf(mAppId));
            p.setProperty(CONTROL_CODE, String.valueOf(mControlCode));
            p.setProperty(MAJOR_VERSION, String.valueOf(mMajorVersion));
            p.setProperty(MINOR_VERSION, String.valueOf(mMinorVersion));
            p.setProperty(MICRO_VERSION, String.valueOf(mMicroVersion));
            p.setProperty(STORED_APP, String.valueOf(mIsStoredApp));
            p.setProperty(STORED_VERSION, String.valueOf(mStoredAppVersion));
            File file = new File(fileName);
            out = new FileOutputStream(file);
            // Properties.store writes the comment and a timestamp header before the key=value
            // lines.
            p.store(out, "This is an configuration file of AIT");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isExistConfigFile(String directoryName) {
        String fileName = directoryName + File.separator + FILE_NAME;
        File file = new File(fileName);

        if (file.exists()) {
            Log.v(TAG, "isExistConfigFile() : true : path=" + fileName);
            return true;
        }
        else {
            Log.v(TAG, "isExistConfigFile() : false : path=" + fileName);
            return false;
        }
    }
    
    /**
     * Returns true only when the file exists and all nine entries parse. Fields are assigned one
     * by one, so a failure partway leaves the earlier fields updated and the later ones unchanged,
     * while still returning false.
     */
    public boolean readConfigFile(String directoryName) {
        boolean isExist = false;
        String fileName = directoryName + File.separator + FILE_NAME;
        Log.v(TAG, "readConfigFile() path=" + fileName);
        FileInputStream in = null;
        try {
            Properties p = new Properties();
            File file = new File(fileName);
            // A missing file returns here before any stream is opened; the finally block still
            // runs, with in null.
            if (file.exists() == false) {
                Log.v(TAG, "ERROR: file not found!!!");
                return false;
            }
            in = new FileInputStream(file);
            p.load(in);
            // Properties.get returns null for an absent key, and Integer.parseInt(null) throws
            // NumberFormatException, which the catch below turns into a false result.
            mChannelNumber = Integer.parseInt((String) p.get(CH_NUM));
            mOrgId = Integer.parseInt((String) p.get(ORG_ID));
            mAppId = Integer.parseInt((String) p.get(APP_ID));
            mControlCode = Integer.parseInt((String) p.get(CONTROL_CODE));
            mMajorVersion = Integer.parseInt((String) p.get(MAJOR_VERSION));
            mMinorVersion = Integer.parseInt((String) p.get(MINOR_VERSION));
            mMicroVersion = Integer.parseInt((String) p.get(MICRO_VERSION));
            mIsStoredApp = Integer.parseInt((String) p.get(STORED_APP));
            mStoredAppVersion = Integer.parseInt((String) p.get(STORED_VERSION));
            isExist = true;
            Log.v(TAG, "Found file : " + fileName);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    @Override
    public String toString() {
        return "CH=" + mChannelNumber + ", ORG=" + mOrgId + ", APP=" + mAppId 
                + ", Control=" + mControlCode + ", Major=" + mMajorVersion
                + ", Minor=" + mMinorVersion + ", Micro=" + mMicroVersion
                + ", mIsStored=" + mIsStoredApp +",mStoredAppVersion="+mStoredAppVersion;
    }
}
