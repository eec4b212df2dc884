package af.mpeg.webapp.impl;

import af.mpeg.ait.Application;
import af.mpeg.ait.descriptor.ApplicationDescriptor;
import af.mpeg.ait.descriptor.ApplicationNameDescriptor;
import af.mpeg.ait.descriptor.ApplicationStorageDescriptor;
import af.mpeg.ait.descriptor.Descriptor;
import af.mpeg.ait.descriptor.SimpleApplicationLocationDescriptor;
import af.mpeg.ait.descriptor.TransportProtocolDescriptor;
import af.mpeg.webapp.WebApp;

import java.io.File;

/**
 * WebApp Implementation WebApp inner class
 */
public class WebAppImpl extends WebApp {

	/**
	 * Wraps one Application with the channel it was signalled on. Descriptor-based values are read
	 * from mApp again on every call.
	 */
	private String mChannelUri;
	private String mUri;
	/**
	 * Stays false until a successful carousel download is reported.
	 */
	private boolean mIsDownload;
	private int mChannelId;
	private Application mApp;

	public WebAppImpl(Application app, int chId, String chUri) {
		mApp = app;
		mChannelUri = chUri;
		mChannelId = chId;
	}

	@Override
	public String getUri() {
		// Null until setDownloadDirectoryPath has been called.
		return this.mUri;
	}

	public void setDownloadDirectoryPath(String uri) {
		// Requires a SimpleApplicationLocationDescriptor; without one this throws
		// NullPointerException.
		SimpleApplicationLocationDescriptor locDes = (SimpleApplicationLocationDescriptor) mApp
				.getDescriptor(SimpleApplicationLocationDescriptor.DESCRIPTOR_TAG);
		// A directory "d" and an initial path "index.html" give the URI "d/index.html".
		mUri = uri + File.separator + locDes.getInitialPathBytes();

	}

	public void setIsDownload(boolean isDown) {
		mIsDownload = isDown;
	}

	@Override
	public boolean isDownloaded() {
		return mIsDownload;
	}

	@Override
	public String getChannelUri() {
		return mChannelUri;
	}

	@Override
	public int getChannelId() {
		return mChannelId;
	}

	/**
	 * Gets a descriptor specified by 'index'.
	 * 
	 * @param index
	 *            index of a descriptor
	 * @return a descriptor specified by 'index'
	 */
	@Override
	public Descriptor getDescriptor(int index) {
		return mApp.getDescriptor(index);
	}

	/**
	 * Gets an organization ID of this Application.
	 * 
	 * @return organisationID
	 */
	@Override
	public int getOrganisationId() {
		return mApp.getOrganisationId();
	}

	/**
	 * Gets an application ID of this Application.
	 * 
	 * @return ApplicationID
	 */
	@Override
	public int getApplicationId() {
		return mApp.getApplicationId();
	}

	/**
	 * Gets application_control_code that represents how the Application is
	 * controlled.
	 * 
	 * @return the application control code
	 * 
	 * @see Application
	 */
	@Override
	public int getApplicationControlCode() {
		return mApp.getApplicationControlCode();
	}

	/**
	 * Gets an applicationProfile code that represents how the Application is
	 * controlled.
	 * 
	 * @return applicationProfile the profile of this Application.
	 */
	@Override
	public int getApplicationProfile() {
		// Only the first profile entry is read. The result is -1 when the descriptor or its
		// profile list is absent, and the version getters below follow the same rule.
		int major = -1;

		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			ApplicationDescriptor.ApplicationProfile[] aProfiles = appcDes
					.getApplicationProfile();

			if (aProfiles != null && aProfiles.length > 0) {
				major = aProfiles[0].applicationProfile;
			}
		}

		return major;
	}

	/**
	 * Gets the major version number of this application.
	 * 
	 * @return versionMajor.
	 */
	@Override
	public int getMajorVersion() {
		int major = -1;

		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			ApplicationDescriptor.ApplicationProfile[] aProfiles = appcDes
					.getApplicationProfile();

			if (aProfiles != null && aProfiles.length > 0) {
				major = aProfiles[0].majorVersion;
			}
		}

		return major;
	}

	/**
	 * Gets the sub-version number of this application.
	 * 
	 * @return versionMinor.
	 */
	@Override
	public int getMinorVersion() {
		int minor = -1;

		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			ApplicationDescriptor.ApplicationProfile[] aProfiles = appcDes
					.getApplicationProfile();

			if (aProfiles != null && aProfiles.length > 0) {
				minor = aProfiles[0].minorVersion;
			}
		}

		return minor;
	}

	/**
	 * Gets the sub-sub-version number of this application.
	 * 
	 * @return versionMicro.
	 */
	@Override
	public int getMicroVersion() {
		int micro = -1;

		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			ApplicationDescriptor.ApplicationProfile[] aProfiles = appcDes
					.getApplicationProfile();

			if (aProfiles != null && aProfiles.length > 0) {
				micro = aProfiles[0].microVersion;
			}
		}

		return micro;
	}

	/**
	 * Gets the name of this Application.
	 * 
	 * @return the first application name, or "No name" if none
	 */
	@Override
	public String getName() {
		// Takes the first name entry whatever its language, and returns "No name" when there is
		// none.
		String name = "No name";

		ApplicationNameDescriptor appcNDes = (ApplicationNameDescriptor) mApp
				.getDescriptor(ApplicationNameDescriptor.DESCRIPTOR_TAG);

		if (appcNDes != null) {
			ApplicationNameDescriptor.ApplicationName[] aNames = appcNDes
					.getNames();

			if (aNames != null && aNames.length > 0) {
				name = aNames[0].applicationName;
			}
		}

		return name;
	}

	/**
	 * Whether this application is service_bound or not
	 * 
	 * @return serviceBound This application is service_bound or not.
	 */
	@Override
	public boolean isServiceBound() {
		// Returns false when the app has no ApplicationDescriptor.
		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			return appcDes.isServiceBoundFlag();
		} else {
			return false;
		}
	}

	/**
	 * Gets the visibility of this Application.
	 * 
	 * @return visibility.
	 */
	@Override
	public int getVisibility() {
		// Returns -1 when the app has no ApplicationDescriptor.
		int visi = -1;

		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			visi = appcDes.getVisibility();
		}

		return visi;
	}

	/**
	 * Gets the priority of this application
	 * 
	 * @return priority for the application with regard to all other
	 *         applications.
	 */
	@Override
	public int getPriority() {
		int priority = -1;

		ApplicationDescriptor appcDes = (ApplicationDescriptor) mApp
				.getDescriptor(ApplicationDescriptor.DESCRIPTOR_TAG);

		if (appcDes != null) {
			priority = appcDes.getPriority();
		}

		return priority;
	}

	/**
	 * Gets the protocol_id of the transport protocol.
	 * 
	 * @return protocol id
	 */
	@Override
	public int getProtocolId() {
		// Returns -1 without a transport descriptor, so such an app never counts as an
		// object-carousel app.
		int result = -1;

		TransportProtocolDescriptor transDes = (TransportProtocolDescriptor) mApp
				.getDescriptor(TransportProtocolDescriptor.DESCRIPTOR_TAG);

		if (transDes != null) {
			result = transDes.getProtocolId();
		}
		return result;
	}

	/**
	 * Gets A component tag.
	 * 
	 * @return componentTag
	 */
	@Override
	public int getComponentTag() {
		// Returns -1 without a transport descriptor.
		int result = -1;

		TransportProtocolDescriptor transDes = (TransportProtocolDescriptor) mApp
				.getDescriptor(TransportProtocolDescriptor.DESCRIPTOR_TAG);

		if (transDes != null) {
			result = transDes.getComponentTag();
		}
		return result;
	}

	/**
	 * Gets the initial path of this application.
	 * 
	 * @return the initial path
	 */
	@Override
	public String getInitialPath() {
		// Returns null when there is no location descriptor.
		String path = null;
		SimpleApplicationLocationDescriptor locDes = (SimpleApplicationLocationDescriptor) mApp
				.getDescriptor(SimpleApplicationLocationDescriptor.DESCRIPTOR_TAG);

		if (locDes != null) {
			path = locDes.getInitialPathBytes();
		}

		return path;
	}

	/**
	 * Checks whether this Application is a stored application or not.
	 * 
	 * @return true if this App is STORED APP, false if not
	 */
	@Override
	public boolean isStoredApp() {
		// The presence of the storage descriptor alone marks the app as stored; its fields are not
		// examined.
		boolean storedApp = false;
		ApplicationStorageDescriptor storedAppDesc = (ApplicationStorageDescriptor) mApp
				.getDescriptor(ApplicationStorageDescriptor.DESCRIPTOR_TAG);

		if (storedAppDesc != null) {
			storedApp = true;
		}

		return storedApp;
	}

	/**
	 * Gets a version number.
	 * 
	 * @return version of the stored application
	 */
	@Override
	public int getStoredAppVersion() {
		// Returns -1 for apps that are not stored.
		int version = -1;
		ApplicationStorageDescriptor storedAppDesc = (ApplicationStorageDescriptor) mApp
				.getDescriptor(ApplicationStorageDescriptor.DESCRIPTOR_TAG);

		if (storedAppDesc != null) {
			version = storedAppDesc.getVersion();
		}

		return version;
	}

}
