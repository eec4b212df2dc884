/*
 * Gets or sets a network type and sets an address, returning ints.
 */
package com.belretra.af.cab.dsg;

public interface RDsgNetworkManager{

	int getNetworkType();

	int setNetworkType(int type);

	int setCitIPAddress(byte[] addr);

}
