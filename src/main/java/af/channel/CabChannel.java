package af.channel;

import af.epg.CabProgram;
import af.epg.Program;
import af.epg.ProgramManager;

import com.belretra.af.cab.channelmanager.RCabChannel;

/**
 * A representation of a CAB channel
 * 
 *
 */
public class CabChannel extends Channel {
	
	protected RCabChannel rCabChannel;
	
	public CabChannel(RCabChannel rCabChannel) {
		super(rCabChannel.rChannel);
		this.rCabChannel = rCabChannel;
	}
		
	/**
	 * gets the sourceId
	 * 
	 * @return sourceId
	 */
	public int getSourceId() {
		return getServiceId();
	}
	
	/**
	 * gets the frequency
	 * 
	 * @return frequency
	 */
	public int getFrequency() {
		return rCabChannel.frequency;
	}
	
	/**
	 * gets the program number
	 * 
	 * @return programNumber
	 */
	public int getProgramNumber() {
		return rCabChannel.programNumber;
	}
	
	public int getHideGuide() {
		return rCabChannel.hideGuide;
	}
	
	/**
	 * gets the modulation format
	 * 
	 * @return modulationFormat
	 */
	public int getModulationFormat() {
		return rCabChannel.modulationFormat;
	}
	
	/**
	 * gets the modulation mode
	 * 
	 * @return modulationMode
	 */
	public int getModulationMode() {
		return rCabChannel.modulationMode;
	}

	public int getChannelType() {
		return rCabChannel.channelType;
	}
	
	/**
	 * gets the resolution class
	 * 
	 * @return resolutionClass
	 */
	public int getResolutionClass() {
		return rCabChannel.resolutionClass;
	}
		
	public int getMapId() {
		return rCabChannel.mapId;
	}
	
	/**
	 * gets the package id
	 * 
	 * @return packageId
	 */
	public int getPackageId() {
		return rCabChannel.packageId;
	}
	
	/**
	 * gets access control state
	 * 
	 * @return accessContorlled
	 */
	public boolean getAccessControlled() {
		return rCabChannel.accessContorlled;
	}
	
	/**
	 * gets the programs of this channel, wrapped as CAB programs
	 */
	public CabProgram[] getPrograms(long start, long duration) {
		Program[] list = ProgramManager.getInstance().getPrograms(rChannel.uri, start, duration);
		CabProgram[] res = new CabProgram[list.length];
		for (int i = 0; i < res.length; i++) {
			res[i] = new CabProgram(list[i]);
		}
		return res;
	}

	/**
	 * sets the SDV channel tuning parameters
	 * 
	 * @param sdvTuningPid  sdvTuningPid
	 * @param sdvTuningParams  sdvTuningParams
	 */
	public void setSdvTuningParams(long sdvTuningPid, int sdvTuningParams) {
		CabChannelManager.getInstance().setSdvChannelTuningParams(this, sdvTuningPid, sdvTuningParams);
	}
}
