/*
 * Builds the download directory name for one application under WebAppControl.APP_OC_DOWNLOAD_PATH
 * and removes such directories. deleteDirectory removes one path. deleteWebAppWithoutStoredApp
 * reads each subdirectory's config through WebAppProperty.readConfigFile and deletes those not
 * marked as stored. Both remove directories through the recursive deleteFile.
 */
package af.mpeg.webapp.impl;

import af.mpeg.util.LogUtil;

import java.io.File;

public class WebAppUtil {

    /**
     * The IDs are written in lowercase hex joined by "_". For example, orgId 26 and appId 255 give
     * PATH/1a_ff, and a negative ID such as -1 becomes ffffffff.
     */
    public static String makeDownloadDirectoryName(WebAppImpl app) {
        int orgId = app.getOrganisationId();
        int appId = app.getApplicationId();
        StringBuffer sb = new StringBuffer(WebAppControl.APP_OC_DOWNLOAD_PATH);
        sb.append(File.separator);
        sb.append(Integer.toHexString((int) orgId)).append("_");
        sb.append(Integer.toHexString((int) appId));
        return sb.toString();
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. Only the result of
     * the final delete is returned, but a child that could not be removed also makes that delete
     * fail.
     */
    private static boolean deleteFile(File file) {
        LogUtil.d("WebAppUtil", "deleteFile() file : " + file.getPath() 
                + ", dir=" + file.isDirectory());
            if (file.isDirectory()) {
                File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
            }
            return file.delete();
    }

    /**
     * Returns false when the path does not exist, without touching anything.
     */
    public static boolean deleteDirectory(String path) {
        boolean isOK = false;
        LogUtil.d("WebAppUtil", "deleteDirectory() file : " + path);
        File file = new File(path);
        if(file.exists())
        {
            isOK = deleteFile(file);
        }
        return isOK;
    }

    /**
     * Returns false only when the download root is missing, and true otherwise, even if nothing
     * was deleted.
     */
    public static boolean deleteWebAppWithoutStoredApp() {

        LogUtil.d("WebAppUtil", "deleteWebAppExcludeStoredApp() file : " + WebAppControl.APP_OC_DOWNLOAD_PATH);
        File file = new File(WebAppControl.APP_OC_DOWNLOAD_PATH);
        if(file.exists()==false)
            return false;
        
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        LogUtil.d("WebAppUtil", "File["+i+"]=" + files[i].getAbsolutePath());
                        WebAppProperty app = new WebAppProperty();
                        // Entries whose config cannot be read are kept. This includes plain files
                        // in the root, since no config file exists beneath them.
                        if(app.readConfigFile(files[i].getAbsolutePath()))
                        {
                            LogUtil.d("WebAppUtil", "deleteWebAppExcludeStoredApp() file="+app.toString());
                            if(app.mIsStoredApp==0)
                            {
                                deleteFile(files[i]);
                    }
                    else
                    {
                                LogUtil.d("WebAppUtil", "Doesn't delete stored app!");
                    }
                }
                        else
                        {
                            LogUtil.d("WebAppUtil", "ERROR fail to read ALTI_WEB_CONFIG.properties");
                        }
                    }
                }
            }
        return true;
    }
}
