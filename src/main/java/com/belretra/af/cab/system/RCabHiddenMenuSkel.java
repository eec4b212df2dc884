/*
 * Dispatches remote calls to a local RCabHiddenMenu. Each request starts with a 32-bit selector.
 * processRequest routes it to one __call helper, which reads the arguments in order, invokes the
 * target, and fills call with the result value, its codec and index 0. scan instead advances the
 * buffer past one request without invoking anything, so for every selector it must skip exactly
 * the bytes the matching helper reads. The two switches list their cases in different orders,
 * which does not affect a Java switch; what matters is that both contain the same selector set.
 */
package com.belretra.af.cab.system;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RCabHiddenMenuSkel
	extends Skeleton
{
	//-------------------------------------------------------------------- 
	// Type 
	//-------------------------------------------------------------------- 
	public String getType() {
		return "af.cab.system.RCabHiddenMenu";
	}

	//-------------------------------------------------------------------- 
	// Tag 
	//-------------------------------------------------------------------- 
	public long getTag() {
		return -2656118952042004667L;
	}

	//-------------------------------------------------------------------- 
	// Codec
	//-------------------------------------------------------------------- 
	private static final Codec codec0 = VoidCodec.instance;
	private static final Codec codec1 = I32Codec.instance;
	private static final Codec codec2 = BoolCodec.instance;
	private static final Codec codec3 = StringCodec.instance;
	private static final Codec codec4 = F32Codec.instance;

	//-------------------------------------------------------------------- 
	// Constructor
	//-------------------------------------------------------------------- 
	public RCabHiddenMenuSkel() {
	}

	/**
	 * Keeps the target in the inherited object field; every helper casts it to RCabHiddenMenu
	 * before calling.
	 */
	public RCabHiddenMenuSkel(RCabHiddenMenu object) {
		this.object = object;
	}

	//-------------------------------------------------------------------- 
	// scan
	//-------------------------------------------------------------------- 
	public void scan(Buffer buffer) {
		// The 27 selectors listed first take no arguments, so scanning them consumes only the
		// selector itself.
		switch (buffer.readI32()) {
			case -2108873685: // getFWDownloadProgress()
			case -2104975790: // getmainImageFWVer()
			case -1981739180: // getPacketNumSVCT()
			case -1910938577: // getCurrentAppVer()
			case -1820572228: // getCurrentAppName()
			case -1696085358: // getPacketNumAEIT()
			case -950599601: // getFwMonitorMode()
			case -880938402: // isTunerLocked()
			case -547628332: // getPacketNumAETT()
			case -285015103: // getCurrentPowerLevel()
			case -259971238: // getDSTtriggerFwCommand()
			case -103519585: // getCurrentFrequency()
			case -74467691: // getDSTtriggerAppVer()
			case 20274562: // getDSTtriggerFWVer()
			case 54989213: // getFirmwareDownloadStatus()
			case 83610939: // getPacketNumNTT()
			case 128233791: // getPacketNumSTT()
			case 611384734: // getFwBlockMode()
			case 897441302: // getCurrentBER()
			case 1023461742: // getCurrentSNR()
			case 1025142687: // getDSTtriggerAppCommand()
			case 1124949278: // getPacketLVCT()
			case 1296266363: // getPacketNumNIT()
			case 1640779673: // getCurrentModType()
			case 1731358441: // getCurrentChannel()
			case 1945103696: // getHdcp()
			case 2000868252: // getPacketNumMGT()
			{
				break;
			}
			// The three boolean setters (this case is setFwMonitorMode, followed by setHdcp and
			// setFwBlockMode) skip 1 byte each, matching the single readBool in their helpers.
			case -1323676320:
			{
				buffer.drop(1);
				break;
			}
			// The path argument of firmwareDownload has variable length, so it is skipped by
			// StringCodec.scan rather than by a fixed drop.
			case 47851749:
			{
				codec3.scan(buffer);
				break;
			}
			case 536922875:
			{
				buffer.drop(1);
				break;
			}
			// factoryReset skips 4 bytes for its int mode.
			case 970697564:
			{
				buffer.drop(4);
				break;
			}
			case 1426834593:
			{
				buffer.drop(1);
				break;
			}
			// An unknown selector raises RemoteException in both scan and processRequest, so a
			// selector added to one switch must be added to the other.
			default:
			{
				throw new RemoteException("Method not found");
			}
		}
	}

	//-------------------------------------------------------------------- 
	// Process
	//-------------------------------------------------------------------- 
	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
			// factoryReset sits ahead of the ascending selector order here; its position in the
			// switch has no effect on dispatch.
			case 970697564:
			{
				__call_factoryReset(call);
				break;
			}
			case -2108873685:
			{
				__call_getFWDownloadProgress(call);
				break;
			}
			case -2104975790:
			{
				__call_getmainImageFWVer(call);
				break;
			}
			case -1981739180:
			{
				__call_getPacketNumSVCT(call);
				break;
			}
			case -1910938577:
			{
				__call_getCurrentAppVer(call);
				break;
			}
			case -1820572228:
			{
				__call_getCurrentAppName(call);
				break;
			}
			case -1696085358:
			{
				__call_getPacketNumAEIT(call);
				break;
			}
			case -1323676320:
			{
				__call_setFwMonitorMode(call);
				break;
			}
			case -950599601:
			{
				__call_getFwMonitorMode(call);
				break;
			}
			case -880938402:
			{
				__call_isTunerLocked(call);
				break;
			}
			case -547628332:
			{
				__call_getPacketNumAETT(call);
				break;
			}
			case -285015103:
			{
				__call_getCurrentPowerLevel(call);
				break;
			}
			case -259971238:
			{
				__call_getDSTtriggerFwCommand(call);
				break;
			}
			case -103519585:
			{
				__call_getCurrentFrequency(call);
				break;
			}
			case -74467691:
			{
				__call_getDSTtriggerAppVer(call);
				break;
			}
			case 20274562:
			{
				__call_getDSTtriggerFWVer(call);
				break;
			}
			case 47851749:
			{
				__call_firmwareDownload(call);
				break;
			}
			case 54989213:
			{
				__call_getFirmwareDownloadStatus(call);
				break;
			}
			case 83610939:
			{
				__call_getPacketNumNTT(call);
				break;
			}
			case 128233791:
			{
				__call_getPacketNumSTT(call);
				break;
			}
			case 536922875:
			{
				__call_setHdcp(call);
				break;
			}
			case 611384734:
			{
				__call_getFwBlockMode(call);
				break;
			}
			case 897441302:
			{
				__call_getCurrentBER(call);
				break;
			}
			case 1023461742:
			{
				__call_getCurrentSNR(call);
				break;
			}
			case 1025142687:
			{
				__call_getDSTtriggerAppCommand(call);
				break;
			}
			case 1124949278:
			{
				__call_getPacketLVCT(call);
				break;
			}
			case 1296266363:
			{
				__call_getPacketNumNIT(call);
				break;
			}
			case 1426834593:
			{
				__call_setFwBlockMode(call);
				break;
			}
			case 1640779673:
			{
				__call_getCurrentModType(call);
				break;
			}
			case 1731358441:
			{
				__call_getCurrentChannel(call);
				break;
			}
			case 1945103696:
			{
				__call_getHdcp(call);
				break;
			}
			case 2000868252:
			{
				__call_getPacketNumMGT(call);
				break;
			}
			default:
			{
				throw new RemoteException("Method not found");
			}
		}
	}

	/**
	 * Reads the int mode, performs the reset and records a void reply with codec0; mode is passed
	 * on as read.
	 */
	private void __call_factoryReset(LocalCall call) {
		Buffer buffer = call.buffer;
		// These 4 bytes are the same ones scan drops for selector 970697564.
		int mode = buffer.readI32();
		((RCabHiddenMenu)object).factoryReset(mode);
		call.codec = codec0;
		call.index = 0;
	}

	/**
	 * Packet counter getters box the int with New.i32 and pair it with codec1. The seven that
	 * follow, for MGT, LVCT, AEIT, AETT, SVCT, NIT and NTT, repeat this pattern.
	 */
	private void __call_getPacketNumSTT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumSTT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketNumMGT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumMGT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketLVCT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketLVCT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketNumAEIT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumAEIT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketNumAETT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumAETT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketNumSVCT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumSVCT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketNumNIT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumNIT());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getPacketNumNTT(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getPacketNumNTT());
		call.codec = codec1;
		call.index = 0;
	}

	/**
	 * Boolean getters box the result with New.bool and reply through codec2, the BoolCodec.
	 */
	private void __call_getHdcp(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.bool(((RCabHiddenMenu)object).getHdcp());
		call.codec = codec2;
		call.index = 0;
	}

	/**
	 * The setter reads one boolean, the byte that scan drops for this selector, then records a
	 * void reply.
	 */
	private void __call_setHdcp(LocalCall call) {
		Buffer buffer = call.buffer;
		boolean enabled = buffer.readBool();
		((RCabHiddenMenu)object).setHdcp(enabled);
		call.codec = codec0;
		call.index = 0;
	}

	private void __call_getFwMonitorMode(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.bool(((RCabHiddenMenu)object).getFwMonitorMode());
		call.codec = codec2;
		call.index = 0;
	}

	/**
	 * Reached from selector -1323676320, the first one-byte drop in scan.
	 */
	private void __call_setFwMonitorMode(LocalCall call) {
		Buffer buffer = call.buffer;
		boolean enabled = buffer.readBool();
		((RCabHiddenMenu)object).setFwMonitorMode(enabled);
		call.codec = codec0;
		call.index = 0;
	}

	private void __call_getFwBlockMode(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.bool(((RCabHiddenMenu)object).getFwBlockMode());
		call.codec = codec2;
		call.index = 0;
	}

	private void __call_setFwBlockMode(LocalCall call) {
		Buffer buffer = call.buffer;
		boolean enabled = buffer.readBool();
		((RCabHiddenMenu)object).setFwBlockMode(enabled);
		call.codec = codec0;
		call.index = 0;
	}

	/**
	 * path starts as null and is replaced by whatever StringCodec decodes; the cast throws
	 * ClassCastException if the codec returns something other than a String or null.
	 */
	private void __call_firmwareDownload(LocalCall call) {
		Buffer buffer = call.buffer;
		String path = null;
		path = (String)codec3.read(buffer);
		((RCabHiddenMenu)object).firmwareDownload(path);
		call.codec = codec0;
		call.index = 0;
	}

	/**
	 * The status is fetched from the target on each call; the skeleton holds no cached state.
	 */
	private void __call_getFirmwareDownloadStatus(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getFirmwareDownloadStatus());
		call.codec = codec1;
		call.index = 0;
	}

	/**
	 * Channel, frequency and modulation type are all ints sent through codec1, while the power,
	 * SNR and BER readings below are floats.
	 */
	private void __call_getCurrentChannel(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getCurrentChannel());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getCurrentFrequency(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getCurrentFrequency());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getCurrentModType(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getCurrentModType());
		call.codec = codec1;
		call.index = 0;
	}

	/**
	 * Float readings are boxed with New.f32 and written with codec4, the F32Codec; getCurrentSNR
	 * and getCurrentBER follow the same shape.
	 */
	private void __call_getCurrentPowerLevel(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.f32(((RCabHiddenMenu)object).getCurrentPowerLevel());
		call.codec = codec4;
		call.index = 0;
	}

	private void __call_getCurrentSNR(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.f32(((RCabHiddenMenu)object).getCurrentSNR());
		call.codec = codec4;
		call.index = 0;
	}

	private void __call_getCurrentBER(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.f32(((RCabHiddenMenu)object).getCurrentBER());
		call.codec = codec4;
		call.index = 0;
	}

	/**
	 * Version and command getters, including getmainImageFWVer, all return ints through codec1.
	 */
	private void __call_getDSTtriggerFWVer(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getDSTtriggerFWVer());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getDSTtriggerAppVer(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getDSTtriggerAppVer());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getmainImageFWVer(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getmainImageFWVer());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getCurrentAppVer(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getCurrentAppVer());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getCurrentAppName(LocalCall call) {
		Buffer buffer = call.buffer;
		// The String goes into call.value without a New wrapper because it is already an object;
		// codec3 encodes it.
		call.value = ((RCabHiddenMenu)object).getCurrentAppName();
		call.codec = codec3;
		call.index = 0;
	}

	private void __call_getDSTtriggerFwCommand(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getDSTtriggerFwCommand());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getDSTtriggerAppCommand(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getDSTtriggerAppCommand());
		call.codec = codec1;
		call.index = 0;
	}

	/**
	 * Progress is returned as a plain int through codec1, with no range enforced here.
	 */
	private void __call_getFWDownloadProgress(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RCabHiddenMenu)object).getFWDownloadProgress());
		call.codec = codec1;
		call.index = 0;
	}

	/**
	 * isTunerLocked is the only is-prefixed getter, but it replies like the other booleans,
	 * through New.bool and codec2.
	 */
	private void __call_isTunerLocked(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.bool(((RCabHiddenMenu)object).isTunerLocked());
		call.codec = codec2;
		call.index = 0;
	}
}
