/*
 * Client-side proxy for the RCabHiddenMenu interface that turns each interface method into one
 * synchronous remote call. Every method borrows a RemoteCall from the New pool and opens it on
 * this stub with its own constant. It writes any argument into the returned Buffer, attaches a
 * static return-codec table and passes the call to remote.registry.syncCall. It then reads a
 * status byte from that same buffer: a zero in the low six bits means success and the result is
 * decoded, while any other value raises RemoteException. The class declares no instance fields,
 * and a finally block returns the call to the pool only when its isDone flag is set.
 */
package com.belretra.stub;

import com.belretra.af.cab.system.RCabHiddenMenu;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

/**
 * The method bodies all repeat one sequence: acquire, init, write arguments, set return codecs,
 * sync, check status, decode, conditional release. They differ only in the init constant, the
 * argument written, the return-codec table and the read used for the result.
 */
public class CabHiddenMenuStub extends Stub implements RCabHiddenMenu {

	@Override
	public String __getType() {
		// Fixed type string for the remote layer; it is the interface's package and name without
		// the com.belretra prefix that the import uses.
		return "af.cab.system.RCabHiddenMenu";
	}

	@Override
	public long __getTag() {
		// Constant tag returned unchanged on every call; nothing in this class computes or
		// compares it.
		return -2656118952042004667L;
	}


	/**
	 * Shared singleton codecs that fill the return tables below. Int, bool and float replies are
	 * decoded with the Buffer's own read methods rather than through these objects, while strings
	 * go through stringCodec in both directions.
	 */
	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec f32Codec = F32Codec.instance;

	// void calls carry a single null return codec
	public static final Codec[] factoryResetReturns = new Codec[] {
		null
	};
	/**
	 * Sends mode as a 32-bit integer and decodes nothing on success, so the caller sees only a
	 * normal return or a RemoteException.
	 */
	@Override
	public void factoryReset( int mode ) {
		// Borrowed from the New pool; only the finally block below hands it back, and every exit
		// from the try, including exceptions, passes through that check.
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			// Binds the call to this stub and yields the buffer that carries the arguments out and
			// is read for the reply after syncCall; 0 and the method constant are passed through
			// as they are.
			Buffer buf = call.init( this, 0, 970697564 );
			// Arguments must be in the buffer before syncCall takes the call, so this write sits
			// between init and the sync.
			buf.writeI32( mode );
			// The table is attached before syncCall; for this void method its only entry is null.
			call.setReturnCodecs( factoryResetReturns );
			// Waits for the reply; the status byte and any result are then read from buf, so
			// nothing may be read before this line returns.
			remote.registry.syncCall( call );
			// Only the low six bits of the status count. A status byte of 0x40 masks to 0 and
			// returns normally, 0x41 masks to 1 and throws, and 0x80 masks to 0 whether readI8
			// sign-extends it to -128 or not.
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					return ;
				default:
					// Every nonzero masked status lands here with the same fixed message; the
					// status value itself is dropped, so callers cannot tell failure kinds apart.
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			// Release depends on isDone. If syncCall throws before the call is marked done, this
			// method leaves the object unreleased instead of returning it to the pool.
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	/**
	 * One i32 entry describing the int result; each getter below has its own table, even where the
	 * contents match.
	 */
	public static final Codec[] packetNumSTTReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumSTT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			// No arguments are written, so syncCall follows init directly.
			Buffer buf = call.init( this, 0, 128233791 );
			call.setReturnCodecs( packetNumSTTReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// On status 0 the 32-bit result follows the status byte in the reply buffer
					// and is returned as read, without range checks.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetNumMGTReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumMGT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			// Same path as getPacketNumSTT; only the init constant and the return table differ.
			Buffer buf = call.init( this, 0, 2000868252 );
			call.setReturnCodecs( packetNumMGTReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetLVCTReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketLVCT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1124949278 );
			call.setReturnCodecs( packetLVCTReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// The value is read only after a zero status, so no partial or garbage integer
					// reaches the caller on failure.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetNumAEITReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumAEIT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -1696085358 );
			call.setReturnCodecs( packetNumAEITReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Negative results pass through unchanged; readI32 yields the full signed
					// range.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetNumAETTReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumAETT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -547628332 );
			call.setReturnCodecs( packetNumAETTReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Same status check and decode as the other packet counters.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetNumSVCTReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumSVCT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -1981739180 );
			call.setReturnCodecs( packetNumSVCTReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Any exception from syncCall skips the switch entirely and propagates after
					// the finally check.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetNumNITReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumNIT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1296266363 );
			call.setReturnCodecs( packetNumNITReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Result read directly after the status byte, as in the other int getters.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] packetNumNTTReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getPacketNumNTT(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 83610939 );
			call.setReturnCodecs( packetNumNTTReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Last of the packet-count getters; each issues its own round trip, so reading
					// several counts takes several calls.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	/**
	 * Boolean result: the table lists boolCodec, while decoding below uses buf.readBool.
	 */
	public static final Codec[] hdcpReturns = new Codec[] {
		boolCodec
	};
	@Override
	public boolean getHdcp(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1945103696 );
			call.setReturnCodecs( hdcpReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Reached only on zero status; the boolean follows the status byte.
					return buf.readBool();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] setHdcpReturns = new Codec[] {
		null
	};
	@Override
	public void setHdcp( boolean enabled ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 536922875 );
			// The flag is the only argument and is written with the Buffer's own boolean writer.
			buf.writeBool( enabled );
			call.setReturnCodecs( setHdcpReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Void setter: a zero status ends the call with nothing further read from the
					// reply.
					return ;
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] fwMonitorModeReturns = new Codec[] {
		boolCodec
	};
	@Override
	public boolean getFwMonitorMode(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -950599601 );
			call.setReturnCodecs( fwMonitorModeReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Same boolean decode as getHdcp, with a separate init constant and table.
					return buf.readBool();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] setFwMonitorModeReturns = new Codec[] {
		null
	};
	@Override
	public void setFwMonitorMode( boolean enabled ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -1323676320 );
			// Written before the codecs are attached and the call is synced, matching the other
			// setters.
			buf.writeBool( enabled );
			call.setReturnCodecs( setFwMonitorModeReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					return ;
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] fwBlockModeReturns = new Codec[] {
		boolCodec
	};
	@Override
	public boolean getFwBlockMode(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 611384734 );
			call.setReturnCodecs( fwBlockModeReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Boolean reply read only after the masked status equals 0.
					return buf.readBool();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] setFwBlockModeReturns = new Codec[] {
		null
	};
	@Override
	public void setFwBlockMode( boolean enabled ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1426834593 );
			// The setter for block mode has the same shape as setFwMonitorMode and setHdcp.
			buf.writeBool( enabled );
			call.setReturnCodecs( setFwBlockModeReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					return ;
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] firmwareDownloadReturns = new Codec[] {
		null
	};
	@Override
	public void firmwareDownload( String location ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 47851749 );
			// The only argument in this class that is encoded through a codec object instead of a
			// Buffer write method; the string's wire format is whatever StringCodec produces.
			stringCodec.write( location, buf );
			call.setReturnCodecs( firmwareDownloadReturns );
			remote.registry.syncCall( call );
			// Success yields no value, so the caller learns nothing about the outcome of the
			// request beyond a zero status.
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					return ;
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] firmwareDownloadStatusReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getFirmwareDownloadStatus(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 54989213 );
			call.setReturnCodecs( firmwareDownloadStatusReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Int result, decoded like the packet counters; its meaning is decided by the
					// remote side.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentChannelReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getCurrentChannel(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1731358441 );
			call.setReturnCodecs( currentChannelReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// The channel comes back as a raw 32-bit int with no conversion.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentFrequencyReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getCurrentFrequency(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -103519585 );
			call.setReturnCodecs( currentFrequencyReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Int getter with the same status gate as the others.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentModTypeReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getCurrentModType(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1640779673 );
			call.setReturnCodecs( currentModTypeReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// The value is returned as read, so any code mapping is left to the caller.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentPowerLevelReturns = new Codec[] {
		f32Codec
	};
	@Override
	public float getCurrentPowerLevel(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -285015103 );
			call.setReturnCodecs( currentPowerLevelReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Float results are read with readF32 after the status byte; f32Codec appears
					// only in the return table.
					return buf.readF32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentSNRReturns = new Codec[] {
		f32Codec
	};
	@Override
	public float getCurrentSNR(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1023461742 );
			call.setReturnCodecs( currentSNRReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Same single-float decode as getCurrentPowerLevel.
					return buf.readF32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentBERReturns = new Codec[] {
		f32Codec
	};
	@Override
	public float getCurrentBER(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 897441302 );
			call.setReturnCodecs( currentBERReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// The float is handed back exactly as decoded, with no rounding or scaling.
					return buf.readF32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] dstTriggerFWVerReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getDSTtriggerFWVer(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 20274562 );
			call.setReturnCodecs( dstTriggerFWVerReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Int reply read only when the masked status is 0.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] dstTriggerAppVerReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getDSTtriggerAppVer(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -74467691 );
			call.setReturnCodecs( dstTriggerAppVerReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Same decode as getDSTtriggerFWVer with a different init constant.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] mainImageFWVerReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getmainImageFWVer(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -2104975790 );
			call.setReturnCodecs( mainImageFWVerReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Int getter; a failed call throws rather than returning a default.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentAppVerReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getCurrentAppVer(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -1910938577 );
			call.setReturnCodecs( currentAppVerReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Returned value passes straight from the reply buffer.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] currentAppNameReturns = new Codec[] {
		stringCodec
	};
	@Override
	public String getCurrentAppName(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -1820572228 );
			call.setReturnCodecs( currentAppNameReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// stringCodec.read returns Object, hence the cast; the same codec instance
					// encodes the argument in firmwareDownload, so strings use one format both
					// ways.
					return (String) stringCodec.read( buf );
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] dstTriggerFwCommandReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getDSTtriggerFwCommand(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -259971238 );
			call.setReturnCodecs( dstTriggerFwCommandReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Int command value read after a zero status.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] dstTriggerAppCommandReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getDSTtriggerAppCommand(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, 1025142687 );
			call.setReturnCodecs( dstTriggerAppCommandReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Identical decode path to getDSTtriggerFwCommand.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] fwDownloadProgressReturns = new Codec[] {
		i32Codec
	};
	@Override
	public int getFWDownloadProgress(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -2108873685 );
			call.setReturnCodecs( fwDownloadProgressReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Each progress query is a full synchronous round trip, so polling it
					// repeatedly issues repeated remote calls.
					return buf.readI32();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}

	public static final Codec[] tunerLockedReturns = new Codec[] {
		boolCodec
	};
	@Override
	public boolean isTunerLocked(  ) {
		RemoteCall call = (RemoteCall)New.get( RemoteCall.class );
		try {
			Buffer buf = call.init( this, 0, -880938402 );
			call.setReturnCodecs( tunerLockedReturns );
			remote.registry.syncCall( call );
			switch ( buf.readI8() & 0x3F ) {
				case 0:
					// Last getter; the boolean is read after the status byte exactly as in
					// getHdcp, and the finally block still governs release.
					return buf.readBool();
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if ( call.isDone ) {
				New.release( call );
			}
		}
	}
}
