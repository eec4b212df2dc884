/*
 * Forwards RTableSectionFilter calls to a remote peer through RemoteCall objects taken from New.
 * Methods that need an answer write their arguments in parameter order, set a per-method array of
 * return codecs and block in syncCall; the first reply byte, masked to six bits, then selects
 * success, one of the declared remote exceptions, or a generic RemoteException. stopFiltering,
 * setTimeOut and setSectionFilterListener instead pass 128 rather than 0 to init and go through
 * asyncCall without reading any reply. Every method releases its call only when it is marked done.
 */
package com.belretra.stub;

import com.belretra.af.section.RConnectionLostException;
import com.belretra.af.section.RConnectionLostExceptionCodec;
import com.belretra.af.section.RFilterResourceException;
import com.belretra.af.section.RFilterResourceExceptionCodec;
import com.belretra.af.section.RFilteringInterruptedException;
import com.belretra.af.section.RFilteringInterruptedExceptionCodec;
import com.belretra.af.section.RIllegalFilterDefinitionException;
import com.belretra.af.section.RIllegalFilterDefinitionExceptionCodec;
import com.belretra.af.section.RSectionCodec;
import com.belretra.af.section.RSectionFilterListener;
import com.belretra.af.section.RTableSectionFilter;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

import java.util.List;

public class TableSectionFilterStub extends Stub implements RTableSectionFilter
{
	@Override
	public String __getType() {
		return "af.section.RTableSectionFilter";
	}

	@Override
	public long __getTag() {
		return -4442366153798434240L;
	}

	private static final Codec intCodec = I32Codec.instance;
	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec filterResourceExceptionCodec = RFilterResourceExceptionCodec.instance;
	private static final Codec connectionLostExceptionCodec = RConnectionLostExceptionCodec.instance;
	private static final Codec illegalFilterDefinitionExceptionCodec = RIllegalFilterDefinitionExceptionCodec.instance;
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;
	private static final Codec longCodec = I64Codec.instance;
	private static final Codec listenerCodec = InterfaceCodec.instance;
	/**
	 * Section lists are decoded element by element with RSectionCodec, wrapped in a ListCodec
	 * built once for the class.
	 */
	private static final Codec sectionListCodec = new ListCodec( RSectionCodec.instance );
	private static final Codec filteringInterruptedExceptionCodec = RFilteringInterruptedExceptionCodec.instance;
	/**
	 * Index 0 holds the codec for the int result; there are no exception entries, so any nonzero
	 * status from getSize becomes a RemoteException.
	 */
	public static final Codec[] getSizeReturnCodecs = new Codec[] {
		intCodec
	};
	@Override
	public int getSize()
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, 305817937 );
			_call.setReturnCodecs( getSizeReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					// The int is read directly from the buffer after the status byte rather than
					// through intCodec.
					int retVal = _m.readI32();
					return retVal;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	/**
	 * Each index matches a status value in the switch below: 0 is a void success, 1 to 3 are
	 * exceptions. Here index 2 is the connection-lost exception and 3 the illegal-definition one,
	 * the reverse of the startFiltering2 to startFiltering5 arrays.
	 */
	public static final Codec[] startFiltering1ReturnCodecs = new Codec[] {
		null, filterResourceExceptionCodec, connectionLostExceptionCodec, illegalFilterDefinitionExceptionCodec
	};
	@Override
	public void startFiltering1( int appDataId, int pid, int tableId )
		throws RFilterResourceException, RConnectionLostException, RIllegalFilterDefinitionException
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -2029765381 );
			_m.writeI32( appDataId );
			_m.writeI32( pid );
			_m.writeI32( tableId );
			_call.setReturnCodecs( startFiltering1ReturnCodecs );
			remote.registry.syncCall( _call );
			// Low six bits only, so a byte of 0x42 reads as status 2 (0x42 & 0x3f = 2) and raises
			// RConnectionLostException.
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				case 1:
					// The exception object is decoded from the reply buffer and rethrown locally,
					// so the caller sees the declared checked exception, not a RemoteException.
					throw (RFilterResourceException)filterResourceExceptionCodec.read(_m);
				case 2:
					throw (RConnectionLostException)connectionLostExceptionCodec.read(_m);
				case 3:
					throw (RIllegalFilterDefinitionException)illegalFilterDefinitionExceptionCodec.read(_m);
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	/**
	 * Status 2 here is the illegal-definition exception and 3 the connection-lost one; this order
	 * is shared by startFiltering2 to startFiltering5 and must stay in step with the case labels.
	 */
	public static final Codec[] startFiltering2ReturnCodecs = new Codec[] {
		null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec
	};
	@Override
	public void startFiltering2( int appDataId, int pid, int tableId, byte[] filterValue, byte[] filterMask )
		throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -685149268 );
			_m.writeI32( appDataId );
			_m.writeI32( pid );
			_m.writeI32( tableId );
			// Value and mask are written as two separate byte arrays, value first; the encoding is
			// positional, so swapping them changes what the remote side receives.
			byteArrayCodec.write( filterValue, _m );
			byteArrayCodec.write( filterMask, _m );
			_call.setReturnCodecs( startFiltering2ReturnCodecs );
			remote.registry.syncCall( _call );
			// Any status above 3, or one whose codec slot is not listed, falls to default and
			// throws a plain RemoteException.
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				case 1:
					throw (RFilterResourceException)filterResourceExceptionCodec.read(_m);
				case 2:
					throw (RIllegalFilterDefinitionException)illegalFilterDefinitionExceptionCodec.read(_m);
				case 3:
					throw (RConnectionLostException)connectionLostExceptionCodec.read(_m);
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] startFiltering3ReturnCodecs = new Codec[] {
		null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec
	};
	@Override
	public void startFiltering3( int appDataId, int pid, int tableId, int tableIdExtension, byte[] filterValue, byte[] filterMask )
		throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, 1630743453 );
			_m.writeI32( appDataId );
			_m.writeI32( pid );
			_m.writeI32( tableId );
			// tableIdExtension goes between tableId and the filter arrays; this is the only
			// difference in the payload from startFiltering2.
			_m.writeI32( tableIdExtension );
			byteArrayCodec.write( filterValue, _m );
			byteArrayCodec.write( filterMask, _m );
			_call.setReturnCodecs( startFiltering3ReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				case 1:
					throw (RFilterResourceException)filterResourceExceptionCodec.read(_m);
				case 2:
					throw (RIllegalFilterDefinitionException)illegalFilterDefinitionExceptionCodec.read(_m);
				case 3:
					throw (RConnectionLostException)connectionLostExceptionCodec.read(_m);
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] startFiltering4ReturnCodecs = new Codec[] {
		null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec
	};
	@Override
	public void startFiltering4( int appDataId, int pid, int tableId, byte[] posFilterValue, byte[] posFilterMask, byte[] negFilterValue, byte[] negFilterMask )
		throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -1504757059 );
			_m.writeI32( appDataId );
			_m.writeI32( pid );
			_m.writeI32( tableId );
			// The positive pair is written before the negative pair, each as value then mask, for
			// four arrays in all.
			byteArrayCodec.write( posFilterValue, _m );
			byteArrayCodec.write( posFilterMask, _m );
			byteArrayCodec.write( negFilterValue, _m );
			byteArrayCodec.write( negFilterMask, _m );
			_call.setReturnCodecs( startFiltering4ReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				case 1:
					throw (RFilterResourceException)filterResourceExceptionCodec.read(_m);
				case 2:
					throw (RIllegalFilterDefinitionException)illegalFilterDefinitionExceptionCodec.read(_m);
				case 3:
					throw (RConnectionLostException)connectionLostExceptionCodec.read(_m);
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] startFiltering5ReturnCodecs = new Codec[] {
		null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec
	};
	@Override
	public void startFiltering5( int appDataId, int pid, int tableId, int tableIdExtension, byte[] posFilterValue, byte[] posFilterMask, byte[] negFilterValue, byte[] negFilterMask )
		throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, 1400005133 );
			_m.writeI32( appDataId );
			_m.writeI32( pid );
			_m.writeI32( tableId );
			// Combines the tableIdExtension field of startFiltering3 with the four arrays of
			// startFiltering4, in that order.
			_m.writeI32( tableIdExtension );
			byteArrayCodec.write( posFilterValue, _m );
			byteArrayCodec.write( posFilterMask, _m );
			byteArrayCodec.write( negFilterValue, _m );
			byteArrayCodec.write( negFilterMask, _m );
			_call.setReturnCodecs( startFiltering5ReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				case 1:
					throw (RFilterResourceException)filterResourceExceptionCodec.read(_m);
				case 2:
					throw (RIllegalFilterDefinitionException)illegalFilterDefinitionExceptionCodec.read(_m);
				case 3:
					throw (RConnectionLostException)connectionLostExceptionCodec.read(_m);
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	@Override
	public void stopFiltering()
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			// Flag 128 instead of 0 and no return codecs: nothing is read back, so remote failures
			// are not reported to the caller.
			_call.init( this, 128, -465301922 );
			// asyncCall is used instead of syncCall, and no status byte is read afterwards.
			remote.registry.asyncCall( _call, false );
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	@Override
	public void setTimeOut( long timeout )
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			// The timeout travels as a 64-bit value written directly into the buffer.
			Buffer _m = _call.init( this, 128, 1249852420 );
			_m.writeI64( timeout );
			remote.registry.asyncCall( _call, false );
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	@Override
	public void setSectionFilterListener( RSectionFilterListener listener )
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			// The listener is encoded as an interface reference, the same way the other stubs pass
			// remote objects.
			Buffer _m = _call.init( this, 128, 1373284270 );
			listenerCodec.write( listener, _m );
			remote.registry.asyncCall( _call, false );
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	/**
	 * Index 0 is the list codec used for a successful result and index 1 the exception thrown for
	 * status 1; no other status is handled.
	 */
	public static final Codec[] getSectionsReturnCodecs = new Codec[] {
		sectionListCodec, filteringInterruptedExceptionCodec
	};
	@Override
	public List getSections()
		throws RFilteringInterruptedException
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -1773650168 );
			_call.setReturnCodecs( getSectionsReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					// The list comes back raw, untyped, as produced by sectionListCodec; callers
					// cast the elements themselves.
					List retVal = (List)sectionListCodec.read(_m);
					return retVal;
				}
				case 1:
					// Status 1 means filtering was interrupted, and the decoded exception is
					// rethrown as the declared checked type.
					throw (RFilteringInterruptedException)filteringInterruptedExceptionCodec.read(_m);
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			// Reached on every return and throw, so the isDone check guards release on each exit
			// path.
			if( _call.isDone ) New.release( _call );
		}
	}

}
