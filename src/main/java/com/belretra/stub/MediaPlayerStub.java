/*
 * Forwards each RMediaPlayer operation to a remote peer. Each method takes a RemoteCall from New,
 * lets init return the Buffer, writes its arguments into that Buffer and dispatches it through the
 * inherited remote.registry. Methods that need an answer set a per-method table of return codecs
 * and block in syncCall. They then read a status byte and the result from the same Buffer. Setters
 * skip the codecs and go through asyncCall without reading anything back. The static Codec fields
 * are shared by every method and by the public Codec[] tables at the end, which must stay in step
 * with the switch cases in each method.
 */
package com.belretra.stub;

import com.belretra.af.media.RAudioTrack;
import com.belretra.af.media.RAudioTrackCodec;
import com.belretra.af.media.RMediaEventListener;
import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.media.RMosaicCellCodec;
import com.belretra.af.media.RSubtitleInfo;
import com.belretra.af.media.RSubtitleInfoCodec;
import com.belretra.af.media.RTeletextController;
import com.belretra.af.media.RTeletextInfo;
import com.belretra.af.media.RTeletextInfoCodec;
import com.belretra.af.media.RVideoTrack;
import com.belretra.af.media.RVideoTrackCodec;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.F64ArrayCodec;
import com.belretra.rop.F64Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

import java.util.List;

/**
 * Keeps no instance fields of its own. Every method reaches the peer through the inherited remote
 * field and builds a fresh RemoteCall per invocation, so no state carries over from one call to
 * the next.
 */
public class MediaPlayerStub extends Stub implements RMediaPlayer {
    /**
     * Returns the interface's name with the com.belretra prefix dropped, matching the package of
     * the imported RMediaPlayer rather than the name of this class.
     */
    @Override
    public String __getType() { return "af.media.RMediaPlayer"; }
    /**
     * A fixed 64-bit constant that nothing in this class derives or checks; it is returned exactly
     * as written.
     */
    @Override
    public long __getTag() { return -3002785209712197832L; }

    /**
     * Static finals, built once when the class initializes and shared by every method and
     * instance. NullableCodec wraps the listener argument and the object results of the queries.
     * The bare ListCodec, StringCodec and InterfaceCodec variants are used for the other arguments
     * and for the teletext controller result. These fields are declared above the Codec[] tables,
     * and Java runs static initializers in textual order, so the tables capture initialized codecs
     * rather than nulls.
     */
    private static final Codec
    intCodec = I32Codec.instance,
    nullableInterfaceCodec = new NullableCodec(InterfaceCodec.instance),
    voidCodec = VoidCodec.instance,
    contentionCodec = RResourceContentionExceptionCodec.instance,
    stringCodec = StringCodec.instance,
    boolCodec = BoolCodec.instance,
    longCodec = I64Codec.instance,
    floatCodec = F32Codec.instance,
    nullableDoubleArrayCodec = new NullableCodec(F64ArrayCodec.instance),
    doubleCodec = F64Codec.instance,
    nullableAudioTrackListCodec = new NullableCodec(new ListCodec(RAudioTrackCodec.instance)),
    nullableAudioTrackCodec = new NullableCodec(RAudioTrackCodec.instance),
    nullableStringListCodec = new NullableCodec(new ListCodec(StringCodec.instance)),
    nullableStringCodec = new NullableCodec(StringCodec.instance),
    nullableVideoTrackListCodec = new NullableCodec(new ListCodec(RVideoTrackCodec.instance)),
    nullableVideoTrackCodec = new NullableCodec(RVideoTrackCodec.instance),
    nullableSubtitleListCodec = new NullableCodec(new ListCodec(RSubtitleInfoCodec.instance)),
    nullableTeletextListCodec = new NullableCodec(new ListCodec(RTeletextInfoCodec.instance)),
    nullableSubtitleCodec = new NullableCodec(RSubtitleInfoCodec.instance),
    nullableTeletextCodec = new NullableCodec(RTeletextInfoCodec.instance),
    mosaicCellListCodec = new ListCodec(RMosaicCellCodec.instance),
    stringListCodec = new ListCodec(StringCodec.instance),
    interfaceCodec = InterfaceCodec.instance,
    nullableByteArrayCodec = new NullableCodec(I8ArrayCodec.instance)
    ;

    /**
     * Synchronous query: after a 0 status it returns the int that follows in the reply. Any other
     * status becomes a RemoteException with a fixed message and no further decoding.
     */
    @Override
    public int getHandle() {
        // The RemoteCall comes from New instead of a constructor, which is why every method ends
        // in a finally block that may hand it back through New.release.
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // init binds the call to this proxy and returns the Buffer that is first filled with
            // arguments and, after syncCall, read for the reply. The second argument is 0 on
            // exactly the calls that wait through syncCall and 128 on exactly those sent through
            // asyncCall.
            Buffer buf = call.init(this, 0, -492360095);
            // Set before syncCall so the table is attached when the call runs. getHandleCodecs
            // holds intCodec at position 0, the same position as the success case below.
            call.setReturnCodecs(getHandleCodecs);
            // The status and value reads that follow rely on this call having returned, so they
            // must stay after it.
            remote.registry.syncCall(call);
            // Keeps only the low six bits of the status byte, so the switch sees 0 to 63. For
            // example, a byte of 64 masks to 0. A byte read as -127 (bits 10000001) sign-extends
            // to an int and masks to 1.
            int returnCode = buf.readI8() & 63;
            // Case 0 is the only success path; the int is read directly with readI32 rather than
            // through intCodec, which yields the same four bytes.
            switch (returnCode) {
                case 0: return buf.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // Hands the call back to New only when isDone is set. If syncCall throws before that
            // flag is set, the call is not released by this method.
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Sends the listener without waiting: no return codecs are set and no status byte is read, so
     * a failure on the peer never reaches the caller from here.
     */
    @Override
    public void setMediaEventListener(RMediaEventListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, -1440328974);
            // This listener is the only argument in the class written through a NullableCodec; the
            // other object arguments use bare codecs.
            nullableInterfaceCodec.write(listener, buf);
            // Every asyncCall in this class passes false. The call may not be done when this
            // returns, which is why the finally block checks isDone instead of releasing
            // unconditionally.
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Fire-and-forget with no payload, so the Buffer returned by init is not even kept. The proxy
     * sets no closed flag, so later calls on it are still dispatched.
     */
    @Override
    public void release() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 1198831850);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Sends the mrl and waits. Status 0 returns normally, status 1 decodes and throws a
     * RResourceContentionException, and anything else becomes RemoteException.
     */
    @Override
    public void start0(String mrl) throws RResourceContentionException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1347237187);
            // Written with the bare StringCodec, not the nullable wrapper used for strings
            // returned by queries.
            stringCodec.write(mrl, buf);
            // start0Codecs holds null at position 0, since a void result has nothing to decode,
            // and contentionCodec at position 1, lining up with case 1 below.
            call.setReturnCodecs(start0Codecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return;
                // For status 1 the rest of the reply is the exception itself, thrown as decoded,
                // so the caller gets the declared checked type rather than a RemoteException.
                case 1: throw (RResourceContentionException) contentionCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Unlike most setters, this one waits through syncCall, so a failure status surfaces as
     * RemoteException before it returns. Its table holds only null because no value follows a
     * success status.
     */
    @Override
    public void setDataSource(String location) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 526476579);
            stringCodec.write(location, buf);
            call.setReturnCodecs(setDataSourceCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Same reply handling as start0, including the contention exception on status 1, but it writes
     * no arguments after init.
     */
    @Override
    public void start() throws RResourceContentionException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -543300870);
            call.setReturnCodecs(startCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return;
                case 1: throw (RResourceContentionException) contentionCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The only method that both returns a value and can throw the contention exception.
     * startModeCodecs pairs boolCodec at position 0 with contentionCodec at position 1.
     */
    @Override
    public boolean startMode(String mrl, int mode) throws RResourceContentionException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1089691128);
            stringCodec.write(mrl, buf);
            // mode goes after mrl, and the order of the writes is the order on the wire; swapping
            // them changes what the peer receives.
            buf.writeI32(mode);
            call.setReturnCodecs(startModeCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                // The boolean is read only after a 0 status; after status 1 the same bytes are
                // decoded as the exception instead.
                case 0: return buf.readBool();
                case 1: throw (RResourceContentionException) contentionCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Waits for the peer like setDataSource. stopCodecs holds only null because nothing follows
     * the status byte.
     */
    @Override
    public void stop() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 870297124);
            call.setReturnCodecs(stopCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Returns the 64-bit value from the reply as it arrives; this class applies no unit
     * conversion, clamping or caching.
     */
    @Override
    public long getCurrentPosition() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1718965236);
            call.setReturnCodecs(getCurrentPositionCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI64();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Decoded like getCurrentPosition with longCodec; the two differ only in the constant passed
     * to init.
     */
    @Override
    public long getDuration() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2082690261);
            call.setReturnCodecs(getDurationCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI64();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Another long query with the same success-only switch. Any nonzero status, including 1, is
     * reported as RemoteException.
     */
    @Override
    public long getPlayableDuration() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1514753571);
            call.setReturnCodecs(getPlayableDurationCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI64();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Queued through asyncCall, so the method returns without any confirmation that the peer
     * accepted the position.
     */
    @Override
    public void seekTo(long ms) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, -1399984460);
            buf.writeI64(ms);
            remote.registry.asyncCall(call, false);
        } finally {
            // Same conditional release as every other method. For async calls this is what keeps a
            // call that is not yet done from being released here.
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The float is written raw with writeF32. Nothing here compares it with getAvailableRates, so
     * any value, including zero or negative, is sent as given.
     */
    @Override
    public void setRate(float rate) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 870865093);
            buf.writeF32(rate);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Read back with readF32, matching floatCodec in getRateCodecs.
     */
    @Override
    public float getRate() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2126951261);
            call.setReturnCodecs(getRateCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readF32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Synchronous query whose result is an array rather than a primitive, so it goes through a
     * codec instead of a Buffer read.
     */
    @Override
    public double[] getAvailableRates() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -295560231);
            call.setReturnCodecs(getAvailableRatesCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                // Read through the NullableCodec wrapper, so a null array from the peer comes back
                // to the caller as null.
                case 0: return (double[]) nullableDoubleArrayCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Sends a double with writeF64. No range check is made here, so the bounds of the ratio are
     * the caller's concern.
     */
    @Override
    public void seekToRatio(double ratio) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 802446426);
            buf.writeF64(ratio);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Same wire form as seekTo, an I64 after the header from init; only the init constant tells
     * the two apart.
     */
    @Override
    public void seekToOffset(long ms) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1103742957);
            buf.writeI64(ms);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Reads back a long, the same type that seekToOffset sends.
     */
    @Override
    public long getToSeekOffset() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1616703320);
            call.setReturnCodecs(getToSeekOffsetCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI64();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Boolean query decoded with readBool after a 0 status, matching boolCodec in
     * checkAdvertCodecs.
     */
    @Override
    public boolean checkAdvert() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -403163925);
            call.setReturnCodecs(checkAdvertCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Long query in the same pattern as getDuration; the value is passed through unchanged.
     */
    @Override
    public long getCurrentFileSize() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1517415733);
            call.setReturnCodecs(getCurrentFileSizeCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI64();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Waits for the peer and returns its boolean. It sends no arguments, so anything the operation
     * needs must already be on the peer side.
     */
    @Override
    public boolean unlockParentalRatingBlock() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1989067892);
            call.setReturnCodecs(unlockParentalRatingBlockCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Returns a raw List decoded with RAudioTrackCodec for each element. The cast is unchecked, so
     * the element type rests entirely on the codec, and the nullable wrapper lets the whole list
     * come back null.
     */
    @Override
    public List getAudioTracks() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 180684469);
            call.setReturnCodecs(getAudioTracksCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (List) nullableAudioTrackListCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The current track can come back null through the nullable wrapper around RAudioTrackCodec.
     */
    @Override
    public RAudioTrack getCurrentAudioTrack() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 987701609);
            call.setReturnCodecs(getCurrentAudioTrackCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (RAudioTrack) nullableAudioTrackCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Sends only an int. Nothing here looks it up against getAudioTracks, so an out-of-range value
     * is passed to the peer unchanged.
     */
    @Override
    public void selectAudioTrack(int track) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1946209993);
            buf.writeI32(track);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * No payload beyond what init writes, and no reply is read.
     */
    @Override
    public void disableAudio() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, -1959349953);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Returns a raw List of strings that may itself be null, decoded with the nullable list codec.
     */
    @Override
    public List getSubtitleLanguages() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1786956164);
            call.setReturnCodecs(getSubtitleLanguagesCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (List) nullableStringListCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Reads through the nullable string codec, so a null language passes through to the caller.
     */
    @Override
    public String getCurrentSubtitleLanguage() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1087481172);
            call.setReturnCodecs(getCurrentSubtitleLanguageCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (String) nullableStringCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous, so no result or error comes back for an unknown language.
     */
    @Override
    public void selectSubtitleLanguage(String language) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, -938393175);
            // Written with the bare StringCodec, while the matching getter reads through the
            // nullable one.
            stringCodec.write(language, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Video counterpart of getAudioTracks, with RVideoTrackCodec per element and the same
     * unchecked cast.
     */
    @Override
    public List getVideoTracks() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1247628358);
            call.setReturnCodecs(getVideoTracksCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (List) nullableVideoTrackListCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The result may be null because the read goes through the nullable wrapper.
     */
    @Override
    public RVideoTrack getCurrentVideoTrack() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -838290614);
            call.setReturnCodecs(getCurrentVideoTrackCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (RVideoTrack) nullableVideoTrackCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Sends the int as given, in the same wire form as selectAudioTrack.
     */
    @Override
    public void selectVideoTrack(int track) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 323380141);
            buf.writeI32(track);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Raw List of RSubtitleInfo elements, nullable as a whole.
     */
    @Override
    public List getSubtitleList() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -836597744);
            call.setReturnCodecs(getSubtitleListCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (List) nullableSubtitleListCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Raw List of RTeletextInfo elements, nullable as a whole.
     */
    @Override
    public List getTeletextList() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 279130563);
            call.setReturnCodecs(getTeletextListCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (List) nullableTeletextListCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Returns the RSubtitleInfo decoded through the nullable wrapper, so the result can be null.
     */
    @Override
    public RSubtitleInfo getCurrentSubtitleTrack() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1585310093);
            call.setReturnCodecs(getCurrentSubtitleTrackCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (RSubtitleInfo) nullableSubtitleCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Teletext counterpart of getCurrentSubtitleTrack; it can also return null.
     */
    @Override
    public RTeletextInfo getCurrentTeletextTrack() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 9694083);
            call.setReturnCodecs(getCurrentTeletextTrackCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return (RTeletextInfo) nullableTeletextCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous. Clearing the mosaic goes through clearMosaicWindow, a separate call with no
     * payload.
     */
    @Override
    public void setMosaicWindow(List mosaicList) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 689160266);
            // Written through a bare ListCodec of RMosaicCellCodec, so the list is not wrapped in
            // a NullableCodec.
            mosaicCellListCodec.write(mosaicList, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Header-only asynchronous call, with nothing written after init.
     */
    @Override
    public void clearMosaicWindow() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 1316956853);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous; seq and the URL list go in a single call with no reply.
     */
    @Override
    public void insertAds(int seq, List adServerURLList) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1734293563);
            // seq is written before the list, and that order is the layout on the wire.
            buf.writeI32(seq);
            // Written with the bare ListCodec of StringCodec, unlike the nullable string lists
            // read by queries.
            stringListCodec.write(adServerURLList, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Header-only asynchronous call, paired with insertAds.
     */
    @Override
    public void clearAds() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 304299400);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous. isMute is the synchronous way to read the flag back.
     */
    @Override
    public void setMute(boolean mute) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, -782642760);
            buf.writeBool(mute);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Reads the boolean with readBool after a 0 status.
     */
    @Override
    public boolean isMute() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -456428289);
            call.setReturnCodecs(isMuteCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous, with no reply read.
     */
    @Override
    public void setVideoSize(int x, int y, int width, int height) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 685993024);
            // Four I32 values follow in x, y, width, height order. Nothing checks them, so zero or
            // negative sizes are sent as given.
            buf.writeI32(x);
            buf.writeI32(y);
            buf.writeI32(width);
            buf.writeI32(height);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Sends an int index with no lookup against getSubtitleList in this class.
     */
    @Override
    public void enableSubtitle(int index) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1191890640);
            buf.writeI32(index);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Header-only asynchronous call with no index, unlike enableSubtitle.
     */
    @Override
    public void disableSubtitle() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, -1930007502);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Header-only asynchronous call.
     */
    @Override
    public void enableAudioDescription() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 283093936);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Header-only asynchronous call, paired with enableAudioDescription.
     */
    @Override
    public void disableAudioDescription() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, -1684022366);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Returns the controller decoded from the reply and cast to RTeletextController.
     */
    @Override
    public RTeletextController getTeletextController() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 413338512);
            call.setReturnCodecs(getTeletextControllerCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                // Read with the bare InterfaceCodec rather than the nullable wrapper used for the
                // listener argument.
                case 0: return (RTeletextController) interfaceCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Waits for the peer but returns nothing; a nonzero status becomes RemoteException.
     */
    @Override
    public void startTimeShiftRecord() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 381363874);
            call.setReturnCodecs(startTimeShiftRecordCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Same shape as startTimeShiftRecord, with its own init constant and an all-null codec table.
     */
    @Override
    public void stopTimeShiftRecord() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1141722597);
            call.setReturnCodecs(stopTimeShiftRecordCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The position is written before syncCall, so it travels with the request; the boolean comes
     * back only on a 0 status.
     */
    @Override
    public boolean startTimeShift(long position) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 803875807);
            buf.writeI64(position);
            call.setReturnCodecs(startTimeShiftCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Boolean result with no arguments.
     */
    @Override
    public boolean stopTimeShift() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -80426973);
            call.setReturnCodecs(stopTimeShiftCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Boolean result with no arguments, read after a 0 status like stopTimeShift.
     */
    @Override
    public boolean startCurrentChannelAfterTimeShift() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1881678882);
            call.setReturnCodecs(startCurrentChannelAfterTimeShiftCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Long result, read with readI64 to match longCodec.
     */
    @Override
    public long getTimeShiftRecordingPosition() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1627307110);
            call.setReturnCodecs(getTimeShiftRecordingPositionCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI64();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The int is returned as received; this class gives the mode values no meaning.
     */
    @Override
    public int getSupportedTimeShiftMode() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1302402325);
            call.setReturnCodecs(getSupportedTimeShiftModeCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Int query in the same form as getSupportedTimeShiftMode.
     */
    @Override
    public int getCurrentTimeShiftBufferingMode() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1079342629);
            call.setReturnCodecs(getCurrentTimeShiftBufferingModeCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous; the int service is sent without validation.
     */
    @Override
    public void setClosedCaptionService(int service) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 2140273343);
            buf.writeI32(service);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Unlike most setters it waits through syncCall and returns the boolean the peer sends.
     */
    @Override
    public boolean setParentalControlStatus(boolean enable) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1970554848);
            buf.writeBool(enable);
            call.setReturnCodecs(setParentalControlStatusCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Boolean query, read with readBool after a 0 status.
     */
    @Override
    public boolean getParentalControlStatus() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -812189555);
            call.setReturnCodecs(getParentalControlStatusCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Int query read with readI32.
     */
    @Override
    public int getTunerId() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -448442664);
            call.setReturnCodecs(getTunerIdCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Int query in the same form as getTunerId, with a different init constant.
     */
    @Override
    public int getCurrentServiceUid() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -358445794);
            call.setReturnCodecs(getCurrentServiceUidCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous; the float is written raw, with no range check here.
     */
    @Override
    public void setStreamVolume(float volume) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 44799712);
            buf.writeF32(volume);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Synchronous counterpart of setStreamVolume, read with readF32.
     */
    @Override
    public float getStreamVolume() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1957352137);
            call.setReturnCodecs(getStreamVolumeCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                case 0: return buf.readF32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Asynchronous boolean setter with no reply.
     */
    @Override
    public void enableNotRfSignalMode(boolean enable) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1773788155);
            buf.writeBool(enable);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Header-only asynchronous call.
     */
    @Override
    public void keepTuning() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, -1909256396);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Returns raw bytes from the peer; this class does not interpret them.
     */
    @Override
    public byte[] getVideoDecoderInfo() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -120554344);
            call.setReturnCodecs(getVideoDecoderInfoCodecs);
            remote.registry.syncCall(call);
            int returnCode = buf.readI8() & 63;
            switch (returnCode) {
                // Read through the NullableCodec wrapper around I8ArrayCodec, so a null array is
                // returned to the caller as null.
                case 0: return (byte[]) nullableByteArrayCodec.read(buf);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * One table per synchronous method, named after it. Position 0 is the success result, or null
     * for a void result, and position 1, where present, is the exception decoded on status 1.
     * Adding a status case to a method means extending its table in step.
     */
    public static final Codec[]
    getHandleCodecs = { intCodec },
    start0Codecs = { null, contentionCodec },
    setDataSourceCodecs = { null },
    startCodecs = { null, contentionCodec },
    startModeCodecs = { boolCodec, contentionCodec },
    stopCodecs = { null },
    getCurrentPositionCodecs = { longCodec },
    getDurationCodecs = { longCodec },
    getPlayableDurationCodecs = { longCodec },
    getRateCodecs = { floatCodec },
    getAvailableRatesCodecs = { nullableDoubleArrayCodec },
    getToSeekOffsetCodecs = { longCodec },
    checkAdvertCodecs = { boolCodec },
    getCurrentFileSizeCodecs = { longCodec },
    unlockParentalRatingBlockCodecs = { boolCodec },
    getAudioTracksCodecs = { nullableAudioTrackListCodec },
    getCurrentAudioTrackCodecs = { nullableAudioTrackCodec },
    getSubtitleLanguagesCodecs = { nullableStringListCodec },
    getCurrentSubtitleLanguageCodecs = { nullableStringCodec },
    getVideoTracksCodecs = { nullableVideoTrackListCodec },
    getCurrentVideoTrackCodecs = { nullableVideoTrackCodec },
    getSubtitleListCodecs = { nullableSubtitleListCodec },
    getTeletextListCodecs = { nullableTeletextListCodec },
    getCurrentSubtitleTrackCodecs = { nullableSubtitleCodec },
    getCurrentTeletextTrackCodecs = { nullableTeletextCodec },
    isMuteCodecs = { boolCodec },
    getTeletextControllerCodecs = { interfaceCodec },
    startTimeShiftRecordCodecs = { null },
    stopTimeShiftRecordCodecs = { null },
    startTimeShiftCodecs = { boolCodec },
    stopTimeShiftCodecs = { boolCodec },
    startCurrentChannelAfterTimeShiftCodecs = { boolCodec },
    getTimeShiftRecordingPositionCodecs = { longCodec },
    getSupportedTimeShiftModeCodecs = { intCodec },
    getCurrentTimeShiftBufferingModeCodecs = { intCodec },
    setParentalControlStatusCodecs = { boolCodec },
    getParentalControlStatusCodecs = { boolCodec },
    getTunerIdCodecs = { intCodec },
    getCurrentServiceUidCodecs = { intCodec },
    getStreamVolumeCodecs = { floatCodec },
    getVideoDecoderInfoCodecs = { nullableByteArrayCodec }
    ;
}
