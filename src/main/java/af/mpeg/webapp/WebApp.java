/*
 * Declares an abstract, read-only view of one web application's info: every accessor is abstract,
 * so a subclass supplies each URI, identifier, version number, flag and descriptor, and this class
 * holds no state of its own.
 */
package af.mpeg.webapp;

import af.mpeg.ait.descriptor.Descriptor;

/**
 * WebApp application info.
 */
public abstract class WebApp {

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected WebApp(){  }

	public abstract String getUri();
	public abstract boolean isDownloaded();
	public abstract String getChannelUri();
	public abstract int getChannelId();
	public abstract Descriptor getDescriptor(int id);
	public abstract int getOrganisationId();
	public abstract int getApplicationId();
	public abstract int getApplicationControlCode();
	public abstract int getApplicationProfile();
	public abstract int getMajorVersion();
	public abstract int getMinorVersion();
	public abstract int getMicroVersion();
	public abstract String getName();
	public abstract boolean isServiceBound();
	public abstract int getVisibility();
	public abstract int getPriority();
	public abstract int getProtocolId();
	public abstract int getComponentTag();
	public abstract String getInitialPath();
	public abstract boolean isStoredApp();
	public abstract int getStoredAppVersion();
	
}
