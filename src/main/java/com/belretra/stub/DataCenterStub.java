/*
 * Client-side proxy for RDataCenter in which each getter becomes one remote.registry.syncCall that
 * returns a single typed value. Every method runs the same sequence. It takes a RemoteCall from
 * New.get, calls init with this stub, flag 0 and a per-method id, and appends any int index. It
 * then registers the matching ret_ codec array, calls syncCall, and reads a status byte from the
 * same buffer. Only when the low six bits of that byte are 0 is the value decoded; any other
 * status becomes a RemoteException. The finally blocks release the call only when isDone is set,
 * on both the returning and the throwing path.
 */
package com.belretra.stub;

import com.belretra.af.tr135datamodel.RAVPlayer;
import com.belretra.af.tr135datamodel.RAVPlayerCodec;
import com.belretra.af.tr135datamodel.RAVStream;
import com.belretra.af.tr135datamodel.RAVStreamCodec;
import com.belretra.af.tr135datamodel.RCA;
import com.belretra.af.tr135datamodel.RCACodec;
import com.belretra.af.tr135datamodel.RDataCenter;
import com.belretra.af.tr135datamodel.RPvrStorage;
import com.belretra.af.tr135datamodel.RPvrStorageCodec;
import com.belretra.af.tr135datamodel.RSampleAudioDecoderStats;
import com.belretra.af.tr135datamodel.RSampleAudioDecoderStatsCodec;
import com.belretra.af.tr135datamodel.RSampleVideoDecoderStats;
import com.belretra.af.tr135datamodel.RSampleVideoDecoderStatsCodec;
import com.belretra.af.tr135datamodel.RTotalAudioDecoderStats;
import com.belretra.af.tr135datamodel.RTotalAudioDecoderStatsCodec;
import com.belretra.af.tr135datamodel.RTotalVideoDecoderStats;
import com.belretra.af.tr135datamodel.RTotalVideoDecoderStatsCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class DataCenterStub extends Stub implements RDataCenter {
	public String __getType() { return "af.tr135datamodel.RDataCenter"; }
	public long __getTag() { return -7043728132188198194L; }
	
	/**
	 * These shared codec instances are declared above every ret_ array because static final fields
	 * initialize in textual order; an array declared before its codec would capture a null entry.
	 */
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec avStreamCodec = RAVStreamCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec avPlayerCodec = RAVPlayerCodec.instance;
	private static final Codec caCodec = RCACodec.instance;
	private static final Codec pvrStorageCodec = RPvrStorageCodec.instance;
	private static final Codec totalVideoDecoderStatsCodec = RTotalVideoDecoderStatsCodec.instance;
	private static final Codec sampleVideoDecoderStatsCodec = RSampleVideoDecoderStatsCodec.instance;
	private static final Codec totalAudioDecoderStatsCodec = RTotalAudioDecoderStatsCodec.instance;
	private static final Codec sampleAudioDecoderStatsCodec = RSampleAudioDecoderStatsCodec.instance;

	
	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getActiveAVStreams()
	 */
	@Override
	public int getActiveAVStreams() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// No arguments follow init, so the request holds only what init wrote for this stub,
			// flag 0 and this method's id.
			Buffer _b = _call.init(this, 0, -2042447076);
			// ret_activeAVStreams is declared below the method, but as a static field it is
			// already initialized before any instance can call this.
			_call.setReturnCodecs(ret_activeAVStreams);
			// The reply is read back from the same buffer _b that init returned, after syncCall
			// returns.
			remote.registry.syncCall(_call);
			// Only the low six bits of the status byte are tested. A byte of 0x40 masks to 0 and
			// the int is returned, while 0x01 or 0x41 masks to 1 and the call throws.
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return _b.readI32();
			default: 
				// Any non-zero masked status ends here, and no part of the value is read from the
				// buffer.
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			// If isDone is still false, including when syncCall or a read has thrown, the call
			// object is not handed back to New.release.
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_activeAVStreams = { intCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getAVStreamNumberOfEntries()
	 */
	@Override
	public int getAVStreamNumberOfEntries() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// This has the same shape as getActiveAVStreams with its own id; the count is read raw
			// with readI32 even though intCodec is the registered return codec.
			Buffer _b = _call.init(this, 0, -567126496);
			_call.setReturnCodecs(ret_avStreamNumberOfEntries);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return _b.readI32();
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_avStreamNumberOfEntries = { intCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getAVStream(int)
	 */
	@Override
	public RAVStream getAVStream(int index) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1233671353);
			// The index is written straight after init and before setReturnCodecs, as a plain
			// 32-bit int with no range check on this side, so a negative or out-of-range index
			// reaches the remote unchanged.
			_b.writeI32(index);
			_call.setReturnCodecs(ret_avStream);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// On status 0 the stream is decoded by avStreamCodec, the same codec listed in
				// ret_avStream; the cast relies on that codec yielding an RAVStream.
				return (RAVStream) avStreamCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_avStream = { avStreamCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getActiveAVPlayers()
	 */
	@Override
	public int getActiveAVPlayers() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// This is a count query with no arguments and its own id, decoded like the other int
			// getters.
			Buffer _b = _call.init(this, 0, -760634101);
			_call.setReturnCodecs(ret_activeAVPlayers);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return _b.readI32();
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_activeAVPlayers = { intCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getAVPlayerNumberOfEntries()
	 */
	@Override
	public int getAVPlayerNumberOfEntries() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The count comes back as a raw 32-bit int after the status byte.
			Buffer _b = _call.init(this, 0, 561737399);
			_call.setReturnCodecs(ret_avPlayerNumberOfEntries);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return _b.readI32();
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_avPlayerNumberOfEntries = { intCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getPreferredAudioLanguage()
	 */
	@Override
	public String getPreferredAudioLanguage() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// There are no arguments; the language is returned as a String decoded by stringCodec
			// rather than by a raw buffer read.
			Buffer _b = _call.init(this, 0, 1234830970);
			_call.setReturnCodecs(ret_preferredAudioLanguage);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// A string reply goes through the same stringCodec registered in
				// ret_preferredAudioLanguage, so reply decoding and the declared return codec
				// agree.
				return (String) stringCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_preferredAudioLanguage = { stringCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getPreferredSubtitlingLanguage()
	 */
	@Override
	public String getPreferredSubtitlingLanguage() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// This mirrors getPreferredAudioLanguage and differs only in the method id and the
			// return-codec array.
			Buffer _b = _call.init(this, 0, -1344507071);
			_call.setReturnCodecs(ret_preferredSubtitlingLanguage);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return (String) stringCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_preferredSubtitlingLanguage = { stringCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getAVPlayer(int)
	 */
	@Override
	public RAVPlayer getAVPlayer(int index) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1415517580);
			// The index must be written before syncCall sends the call; moving this write after
			// syncCall would send the request without its argument.
			_b.writeI32(index);
			_call.setReturnCodecs(ret_avPlayer);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// avPlayerCodec decodes the player object; the cast to RAVPlayer depends on what
				// that codec returns.
				return (RAVPlayer) avPlayerCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_avPlayer = { avPlayerCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getCANumberOfEntries()
	 */
	@Override
	public int getCANumberOfEntries() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// This is an int count with no arguments; a masked status other than 0 throws instead
			// of returning a count.
			Buffer _b = _call.init(this, 0, -635296538);
			_call.setReturnCodecs(ret_caNumberOfEntries);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return _b.readI32();
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_caNumberOfEntries = { intCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getCA(int)
	 */
	@Override
	public RCA getCA(int index) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1174555549);
			// The CA index is sent as one 32-bit int and is not checked against
			// getCANumberOfEntries first.
			_b.writeI32(index);
			_call.setReturnCodecs(ret_ca);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// On success the reply is decoded by caCodec, the codec held in ret_ca.
				return (RCA) caCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_ca = { caCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getStorageNumberOfEntries()
	 */
	@Override
	public int getStorageNumberOfEntries() {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// This is a storage count with no arguments; its value is read raw with readI32 after
			// the status check.
			Buffer _b = _call.init(this, 0, 754965441);
			_call.setReturnCodecs(ret_storageNumberOfEntries);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return _b.readI32();
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_storageNumberOfEntries = { intCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getPvrStorage(int)
	 */
	@Override
	public RPvrStorage getPvrStorage(int index) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1991116825);
			// The index goes out as given, so callers pair it with getStorageNumberOfEntries
			// themselves if they need a bound.
			_b.writeI32(index);
			_call.setReturnCodecs(ret_pvrStorage);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// pvrStorageCodec decodes the storage entry from the reply that follows the status
				// byte.
				return (RPvrStorage) pvrStorageCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_pvrStorage = { pvrStorageCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getTotalVideoDecoderStats(int)
	 */
	@Override
	public RTotalVideoDecoderStats getTotalVideoDecoderStats(int videoDecoderIndex) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 227709169);
			// videoDecoderIndex is encoded as a plain 32-bit int, exactly like the other index
			// arguments in this stub.
			_b.writeI32(videoDecoderIndex);
			_call.setReturnCodecs(ret_totalVideoDecoderStats);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// The total video statistics are decoded with totalVideoDecoderStatsCodec,
				// matching ret_totalVideoDecoderStats.
				return (RTotalVideoDecoderStats) totalVideoDecoderStatsCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_totalVideoDecoderStats = { totalVideoDecoderStatsCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getSampleVideoDecoderStats(int)
	 */
	@Override
	public RSampleVideoDecoderStats getSampleVideoDecoderStats(int videoDecoderIndex) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1530037165);
			// The same decoder index is sent here as for getTotalVideoDecoderStats; only the
			// method id and return codec differ.
			_b.writeI32(videoDecoderIndex);
			_call.setReturnCodecs(ret_sampleVideoDecoderStats);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return (RSampleVideoDecoderStats) sampleVideoDecoderStatsCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_sampleVideoDecoderStats = { sampleVideoDecoderStatsCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getTotalAudioDecoderStats(int)
	 */
	@Override
	public RTotalAudioDecoderStats getTotalAudioDecoderStats(int audioDecoderIndex) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1524343927);
			// audioDecoderIndex is written raw before the return codecs are registered, keeping
			// the argument ahead of the send.
			_b.writeI32(audioDecoderIndex);
			_call.setReturnCodecs(ret_totalAudioDecoderStats);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				return (RTotalAudioDecoderStats) totalAudioDecoderStatsCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_totalAudioDecoderStats = { totalAudioDecoderStatsCodec };


	/* (non-Javadoc)
	 * @see af.tr135datamodel.RDataCenter#getSampleAudioDecoderStats(int)
	 */
	@Override
	public RSampleAudioDecoderStats getSampleAudioDecoderStats(int audioDecoderIndex) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0, 1646489041);
			// This is the last index getter; it follows the same write, register, syncCall,
			// status-check order as the others.
			_b.writeI32(audioDecoderIndex);
			_call.setReturnCodecs(ret_sampleAudioDecoderStats);
			remote.registry.syncCall(_call);
			switch (_b.readI8() & 0x3f) {
			case 0: 
				// The sample audio statistics are decoded by sampleAudioDecoderStatsCodec only
				// after a masked status of 0.
				return (RSampleAudioDecoderStats) sampleAudioDecoderStatsCodec.read(_b);
			default: 
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
	public static final Codec[] ret_sampleAudioDecoderStats = { sampleAudioDecoderStatsCodec };

}
