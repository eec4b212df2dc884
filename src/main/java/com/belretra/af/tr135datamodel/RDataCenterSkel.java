/*
 * Exposes an RDataCenter implementation to remote callers through the rop call mechanism. Each
 * request starts with an int method code. processRequest reads that code, reads an int index for
 * the indexed getters, calls the matching RDataCenter method on the held object, and leaves the
 * result in the LocalCall together with the codec that will encode it. scan reads the same code
 * but only skips the arguments. Both methods reject unknown codes with RemoteException, so their
 * two switch tables must list the same codes.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RDataCenterSkel extends Skeleton {
	/**
	 * Returns the name of the interface this skeleton serves.
	 */
	public String getType() {
		return "af.tr135datamodel.RDataCenter";
	}

	public long getTag() {
		return -7043728132188198194L;
	}

	/**
	 * Holds one static codec per return type. Each handler picks the codec that matches what its
	 * RDataCenter method returns.
	 */
	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec avStreamCodec = RAVStreamCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec avPlayerCodec = RAVPlayerCodec.instance;
	private static final Codec caCodec = RCACodec.instance;
	private static final Codec pvrStorageCodec = RPvrStorageCodec.instance;
	private static final Codec totalVideoDecoderStatsCodec = RTotalVideoDecoderStatsCodec.instance;
	private static final Codec sampleVideoDecoderStatsCodec = RSampleVideoDecoderStatsCodec.instance;
	private static final Codec totalAudioDecoderStatsCodec = RTotalAudioDecoderStatsCodec.instance;
	private static final Codec sampleAudioDecoderStatsCodec = RSampleAudioDecoderStatsCodec.instance;
	
	/**
	 * Does not assign object, so object must hold an RDataCenter before any request is dispatched.
	 */
	public RDataCenterSkel() {
	}

	/**
	 * Stores the implementation that every handler casts back to RDataCenter.
	 */
	public RDataCenterSkel(RDataCenter object) {
		this.object = object;
	}
	
	/**
	 * Advances past one request without running it. It reads the method code, then drops 4 bytes
	 * for the int index that only the eight indexed getters carry.
	 */
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		// These eight codes are the no-argument getters in processRequest, so nothing follows the
		// code.
		case -2042447076:
		case -1344507071:
		case -760634101:
		case -635296538:
		case -567126496:
		case 561737399:
		case 754965441:
		case 1234830970:
			break;
		// Each of these eight codes is an indexed getter in processRequest, and its 4-byte index
		// is the only payload to skip.
		case 227709169:
			buffer.drop(4);
			break;
		case 1174555549:
			buffer.drop(4);
			break;
		case 1233671353:
			buffer.drop(4);
			break;
		case 1415517580:
			buffer.drop(4);
			break;
		case 1524343927:
			buffer.drop(4);
			break;
		case 1530037165:
			buffer.drop(4);
			break;
		case 1646489041:
			buffer.drop(4);
			break;
		case 1991116825:
			buffer.drop(4);
			break;
		// An unknown code throws here, after only the code itself has been read.
		default:
			throw new RemoteException("Method not found");
		}
	}

	/**
	 * Reads the method code from call.buffer and hands the call to the matching private handler.
	 * Which codes carry an index here must agree with how scan groups them.
	 */
	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case -2042447076:
			__call_getActiveAVStreams(call);
			break;
		case -1344507071:
			__call_getPreferredSubtitlingLanguage(call);
			break;
		case -760634101:
			__call_getActiveAVPlayers(call);
			break;
		case -635296538:
			__call_getCANumberOfEntries(call);
			break;
		case -567126496:
			__call_getAVStreamNumberOfEntries(call);
			break;
		case 227709169:
			__call_getTotalVideoDecoderStats(call);
			break;
		case 561737399:
			__call_getAVPlayerNumberOfEntries(call);
			break;
		case 754965441:
			__call_getStorageNumberOfEntries(call);
			break;
		case 1174555549:
			__call_getCA(call);
			break;
		case 1233671353:
			__call_getAVStream(call);
			break;
		case 1234830970:
			__call_getPreferredAudioLanguage(call);
			break;
		case 1415517580:
			__call_getAVPlayer(call);
			break;
		case 1524343927:
			__call_getTotalAudioDecoderStats(call);
			break;
		case 1530037165:
			__call_getSampleVideoDecoderStats(call);
			break;
		case 1646489041:
			__call_getSampleAudioDecoderStats(call);
			break;
		case 1991116825:
			__call_getPvrStorage(call);
			break;
		// Rejects unknown codes with RemoteException, the same way scan does.
		default:
			throw new RemoteException("Method not found");
		}
	}


	/**
	 * No-argument handlers like this one read nothing more from the buffer. The int result is
	 * wrapped by New.i32 and paired with i32Codec, and call.index is set to 0, as in every handler
	 * here.
	 */
	private void __call_getActiveAVStreams(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RDataCenter) object).getActiveAVStreams());
		call.codec = i32Codec;
		call.index = 0;
	}
	
	private void __call_getAVStreamNumberOfEntries(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RDataCenter) object).getAVStreamNumberOfEntries());
		call.codec = i32Codec;
		call.index = 0;
	}
      
	/**
	 * Reads the int index that follows the method code and passes it unchecked to getAVStream.
	 * Whatever record the implementation returns for that index is encoded with avStreamCodec.
	 */
	private void __call_getAVStream(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		
		call.value = ((RDataCenter) object).getAVStream(index);
		call.codec = avStreamCodec;
		call.index = 0;
	}
	
	private void __call_getActiveAVPlayers(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RDataCenter) object).getActiveAVPlayers());
		call.codec = i32Codec;
		call.index = 0;
	}

	private void __call_getAVPlayerNumberOfEntries(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RDataCenter) object).getAVPlayerNumberOfEntries());
		call.codec = i32Codec;
		call.index = 0;
	}
    
	/**
	 * Reads no index from the buffer. The String result is stored as returned and encoded with
	 * stringCodec.
	 */
	private void __call_getPreferredAudioLanguage(LocalCall call) {
		Buffer buffer = call.buffer;

		call.value = ((RDataCenter) object).getPreferredAudioLanguage();
		call.codec = stringCodec;
		call.index = 0;
	}
	
	private void __call_getPreferredSubtitlingLanguage(LocalCall call) {
		Buffer buffer = call.buffer;

		call.value = ((RDataCenter) object).getPreferredSubtitlingLanguage();
		call.codec = stringCodec;
		call.index = 0;
	}
    
	/**
	 * Follows the same pattern as __call_getAVStream: it reads one int index and encodes the
	 * result with avPlayerCodec.
	 */
	private void __call_getAVPlayer(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		call.value = ((RDataCenter) object).getAVPlayer(index);
		call.codec = avPlayerCodec;
		call.index = 0;
	}

	private void __call_getCANumberOfEntries(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RDataCenter) object).getCANumberOfEntries());
		call.codec = i32Codec;
		call.index = 0;
	}
    
	private void __call_getCA(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		call.value = ((RDataCenter) object).getCA(index);
		call.codec = caCodec;
		call.index = 0;
	}

	private void __call_getStorageNumberOfEntries(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RDataCenter) object).getStorageNumberOfEntries());
		call.codec = i32Codec;
		call.index = 0;
	}
	
	/**
	 * The 4-byte index read here is the same payload scan drops for this method code.
	 */
	private void __call_getPvrStorage(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		call.value = ((RDataCenter) object).getPvrStorage(index);
		call.codec = pvrStorageCodec;
		call.index = 0;
	}
	
	/**
	 * Each of the four decoder-statistics handlers reads one int index and uses the codec for its
	 * own return type. RDataCenter offers no count getter for these records.
	 */
	private void __call_getTotalVideoDecoderStats(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		call.value = ((RDataCenter) object).getTotalVideoDecoderStats(index);
		call.codec = totalVideoDecoderStatsCodec;
		call.index = 0;
	}

	private void __call_getSampleVideoDecoderStats(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		
		call.value = ((RDataCenter) object).getSampleVideoDecoderStats(index);
		call.codec = sampleVideoDecoderStatsCodec;
		call.index = 0;
	}

	private void __call_getTotalAudioDecoderStats(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		call.value = ((RDataCenter) object).getTotalAudioDecoderStats(index);
		call.codec = totalAudioDecoderStatsCodec;
		call.index = 0;
	}
    	
	private void __call_getSampleAudioDecoderStats(LocalCall call) {
		Buffer buffer = call.buffer;
		int index = buffer.readI32();
		
		call.value = ((RDataCenter) object).getSampleAudioDecoderStats(index);
		call.codec = sampleAudioDecoderStatsCodec;
		call.index = 0;
	}
	
}
