/*
 * Tracks the object carousel download of one web application. The constructor decides whether the
 * app uses object carousel transport and, if so, fixes its download directory. setCarouselList
 * then picks the carousel whose stream list carries the app's component tag and asks DsmccManager
 * to fetch it, at most once. When a download result arrives, checkDownloadOwner matches it to this
 * app by service and carousel id. On success it writes the config file, marks the app downloaded
 * and notifies the manager. The comparison methods let callers tell whether another control
 * signals the same app, and whether its version changed.
 */
package af.mpeg.webapp.impl;

import af.mpeg.ait.descriptor.TransportProtocolDescriptor;
import af.mpeg.dsmcc.CarouselInfo;
import af.mpeg.dsmcc.DsmccListener;
import af.mpeg.dsmcc.DsmccManager;
import af.mpeg.dsmcc.PmtStreamInfo;
import af.mpeg.util.LogUtil;
import af.mpeg.webapp.WebApp;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class WebAppControl {

	private static final String TAG = "WebAppControl";

	private WebAppManagerImpl mManager;
	
	private int mComponentTag;
	// download carousel
	private CarouselInfo mCarouselInfo;
	private WebAppImpl mApp;
	private boolean useOcDownload = false;
	private String mDownloadDirectoryPath;

	/**
	 * Evaluated once at class initialisation from the public Downloads directory on external
	 * storage.
	 */
	public static final String APP_OC_DOWNLOAD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "00taurus_webapp00";
	
	public WebAppControl(WebApp app, WebAppManagerImpl manager){
		LogUtil.d(TAG, "Constructor : App Name="+app.getName());
		mManager = manager;
		// The cast requires callers to pass WebAppImpl instances; any other WebApp subtype throws
		// ClassCastException here.
		mApp = (WebAppImpl)app;
		// Only object carousel apps get a component tag and a download path; for others
		// useOcDownload stays false, so setCarouselList ignores them.
		if(app.getProtocolId() == TransportProtocolDescriptor.ProtocolObjectCarousel.PROTOCOL_ID_OC_TRANSPORT){
			useOcDownload = true;
			mComponentTag = app.getComponentTag();
			mDownloadDirectoryPath = WebAppUtil.makeDownloadDirectoryName(mApp);
			LogUtil.d(TAG, "App download path="+mDownloadDirectoryPath);
			// Also sets the app's URI to this directory joined with the initial path from its
			// location descriptor.
			mApp.setDownloadDirectoryPath(mDownloadDirectoryPath);
		}
		
	}
	
	public String getDownloadDirectoryPath(){
		return mDownloadDirectoryPath;
	}
	
	public WebApp getWebApp(){
		return mApp;
	}
	
	public synchronized void setCarouselList(ArrayList<CarouselInfo> carouseList , int servicdId){
		LogUtil.d(TAG, "setCarouselList() channelId="+servicdId+", mCarouselInfo="+mCarouselInfo+", isDownloaded()="+mApp.isDownloaded());
		// Once a carousel is chosen, later lists are ignored; synchronized makes this check and
		// the assignment below atomic, so only one download is requested.
		if(mCarouselInfo != null || !useOcDownload){
			return;
		}
		
		if(mApp.getChannelId() != servicdId ||
				mApp.isDownloaded())
			return;
		
		for(CarouselInfo cinfo : carouseList){
			LogUtil.d(TAG, "cinfo:: carouselId="+cinfo.carouselId);
			for(PmtStreamInfo pInfo : cinfo.esInfoList){
				LogUtil.d(TAG, "\t PMT info : component_tag="+pInfo.componentTag+", streamType="+pInfo.streamType+", mCtag="+mComponentTag);
				// The first match wins: if the second stream of the first carousel carries the
				// app's tag, that carousel is stored and the search stops.
				if(mComponentTag == pInfo.componentTag){
					mCarouselInfo = cinfo;
					this.doDownload();
					return;
				}
			}
		}
		
	}
	
	public boolean checkDownloadOwner(int downRet, int serviceId, int carouselId){
		LogUtil.d(TAG, "checkDownloadOwner() serviceId="+serviceId+", carouselId="+carouselId+", download="+downRet);
		
		if(mApp == null)
			return false;
		
		// A result for another service or carousel belongs to a different control, so returning
		// false lets the caller offer it to the next one.
		if(serviceId != mApp.getChannelId() || mCarouselInfo == null || carouselId != mCarouselInfo.carouselId)
			return false;
		
		// A failed download still returns true, because this control owns it, but the app stays
		// marked as not downloaded.
		if(downRet == DsmccListener.DOWNLOAD_SUCCESS){
			
			// The stored flag is written into the config file as 1 or 0.
			int storedApp = 0;
			if(mApp.isStoredApp())
				storedApp = 1;
			
			LogUtil.d(TAG, "write config file .....");
			WebAppProperty property = new WebAppProperty(serviceId, 
														mApp.getOrganisationId(),
														mApp.getApplicationId(),
														mApp.getName(),
														mApp.getApplicationControlCode(), 
														mApp.getMajorVersion(), 
														mApp.getMinorVersion(), 
														mApp.getMicroVersion(), 
														storedApp, 
														mApp.getStoredAppVersion());
			property.writeConfigFile(mDownloadDirectoryPath);
			
			mApp.setIsDownload(true);
			mManager.notifyDownloadEvent(mApp);
			
		}
		
		return true;
		
	}
	
	private void doDownload(){
		LogUtil.d(TAG, "doDownload() app="+mApp.getName()+", ch="+mApp.getChannelId()+", carousel="+mCarouselInfo.carouselId);
		DsmccManager.getInstance().requestDownloadWithPath(mApp.getChannelId(), mCarouselInfo.carouselId, mDownloadDirectoryPath);
	}
	
	
	public boolean isSameId(WebAppControl again){
		if(again.getWebApp().getOrganisationId() == mApp.getOrganisationId()&&
				again.getWebApp().getApplicationId() == mApp.getApplicationId()){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns 0 when the organisation or application id differs, 1 when the ids and versions
	 * match, and 2 when the ids match but the versions differ. When both apps are stored, the
	 * version is the storage descriptor version: stored 3 against stored 4 gives 2. Otherwise it
	 * is the major.minor.micro triple.
	 */
	public int isSameVersion(WebAppControl again){
		
		boolean isok =  false;
		boolean isSame = isSameId(again);
		// If only one side is a stored app, the triple is compared; a missing application
		// descriptor reads as -1 in each part.
		if(mApp.isStoredApp() && again.mApp.isStoredApp()){
			if(again.getWebApp().getStoredAppVersion() == mApp.getStoredAppVersion()){
				isok = true;
			}
		}else{
			if(mApp.getMajorVersion() == again.mApp.getMajorVersion() &&
					mApp.getMinorVersion() == again.mApp.getMinorVersion() &&
					mApp.getMicroVersion() == again.mApp.getMicroVersion()){
				isok = true;
			}
		}
		
		if(!isSame)
			return 0;
		
		if(isok)
			return 1;
		
		return 2;
	}
	
	public void removeFile(){
		LogUtil.d(TAG, "File delete ! mApp stored="+mApp.isStoredApp());
		// Deletes the whole download directory of this app.
		WebAppUtil.deleteDirectory(mDownloadDirectoryPath);
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("[App] Name="+mApp.getName()+", chid="+mApp.getChannelUri()
				+", Downloaded="+mApp.isDownloaded()
				+"id="+mApp.getOrganisationId()+"/"+mApp.getApplicationId());
		sb.append("\n\t\t StoredApp="+mApp.isStoredApp()+", version="+mApp.getStoredAppVersion());
		return sb.toString();
	}
}
