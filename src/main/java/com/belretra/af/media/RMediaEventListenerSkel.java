/*
 * Turns encoded listener events into calls on a local RMediaEventListener. Each request begins
 * with an int method id. processRequest reads that id and hands over to the matching __call_
 * helper, which decodes the arguments in declared order with the static codecs and invokes the
 * listener held in object. scan reads the same id but only skips the arguments, using fixed widths
 * for primitives and each codec's own scan for strings, arrays, lists and ratings. Both switches
 * must list the same ids with the same argument layouts, and an unknown id makes either of them
 * throw RemoteException.
 */
package com.belretra.af.media;

import com.belretra.af.programmanager.RRating;
import com.belretra.af.programmanager.RRatingCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RMediaEventListenerSkel extends Skeleton {

	/**
	 * Assigns no listener here; every helper casts object to RMediaEventListener, so a listener
	 * has to be set before a request is processed.
	 */
	public RMediaEventListenerSkel() {}
	/**
	 * Binds the listener that every __call_ helper casts and invokes.
	 */
	public RMediaEventListenerSkel(RMediaEventListener object) {
		this.object = object;
	}

    /**
     * Interface name reported for this skeleton, returned together with the constant from getTag.
     */
    @Override
    public String getType() {
		return "af.media.RMediaEventListener";
    }
    /**
     * A fixed constant that is not derived here from the set of methods handled below.
     */
    @Override
    public long getTag() {
        return -1381256521413413718L;
    }

	/* The static codecs */ 
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec f32Codec = F32Codec.instance;
    /**
     * I8ArrayCodec must produce a byte[], because __call_onSubtitleImage casts its result to that
     * type.
     */
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * Each list codec wraps an element codec, so a whole list is read or skipped in one call;
     * these are built once and shared by all requests.
     */
    private static final Codec subtitleListCodec = new ListCodec(RSubtitleInfoCodec.instance);
    private static final Codec teletextListCodec = new ListCodec(RTeletextInfoCodec.instance);
    private static final Codec audioTrackListCodec = new ListCodec(RAudioTrackCodec.instance);
    private static final Codec videoTrackListCodec = new ListCodec(RVideoTrackCodec.instance);
    /**
     * Shared by both rating events, which use the same single-argument layout.
     */
    private static final Codec ratingCodec = RRatingCodec.instance;

    /* The scan calls */ 
    @Override
    public void scan(Buffer buffer) {
		// The leading int picks the method, and each case must consume exactly the bytes the
		// matching helper would read, so the buffer ends at the same place either way.
		switch(buffer.readI32()) {
		// Events without arguments carry only the id, so nothing further is skipped.
		case 222942788: // onPrepared()V
			break;
		case -1674360490: // onStopped()V
			break;
		case 332571666: // onBeginning()V
			break;
		case -1890790855: // onCompletion()V
			break;
		case -388043493: // onRateChanged(F)V
			// The float is skipped as 4 bytes, the same amount readF32 consumes in
			// __call_onRateChanged.
			buffer.drop(4); // rate
			break;
		// Example: the five ints take 5 × 4 = 20 bytes, and then byteArrayCodec.scan steps over
		// the colour table.
		case 1075864919: // onSubtitleImage(IIIIII[B)V
			buffer.drop(4); // x
			buffer.drop(4); // y
			buffer.drop(4); // width
			buffer.drop(4); // height
			buffer.drop(4); // numColors
			byteArrayCodec.scan(buffer); // clutColors
			break;
		case 1356983780: // onBufferingUpdate(I)V
			buffer.drop(4); // percent
			break;
		case -288993685: // onSubtitleClear()V
			break;
		case 571858141: // onSeekComplete()V
			break;
		case -1559551825: // onError(ILjava/lang/String;)V
			// Arguments are skipped in the order they were written: the int code first, then the
			// string.
			buffer.drop(4); // error
			stringCodec.scan(buffer); // msg
			break;
		case -2055984074: // onSubtitleUpdate()V
			break;
		case 339030988: // onAudioTrack(Ljava/util/List;)V
			audioTrackListCodec.scan(buffer); // audioTrackList
			break;
		case -569864298: // onSubtitleDisplay(II)V
			buffer.drop(4); // displayWidth
			buffer.drop(4); // displayHeight
			break;
		case -1544351210: // onParentalRatingChange(Lcom/belretra/af/programmanager/RRating;)V
			ratingCodec.scan(buffer); // rating
			break;
		case -1221051460: // onTeletext(ZLjava/util/List;)V
			// The boolean is skipped as 1 byte, matching readBool, and it comes before the list;
			// onSubtitle uses the same layout.
			buffer.drop(1); // updateFlag
			teletextListCodec.scan(buffer); // teletextList
			break;
		case -1778800375: // onMessage(Ljava/lang/String;Ljava/lang/String;)V
			stringCodec.scan(buffer); // eventID
			stringCodec.scan(buffer); // msg
			break;
		case -790638979: // onEventUpdated()V
			break;
		case -24036246: // onParentalRatingError(Lcom/belretra/af/programmanager/RRating;)V
			ratingCodec.scan(buffer); // rating
			break;
		case -1280199370: // onTuningEvent(ILjava/lang/String;Ljava/lang/String;)V
			buffer.drop(4); // errorCode
			stringCodec.scan(buffer); // eventId
			stringCodec.scan(buffer); // description
			break;
		case 541700703: // onVideoTrack(Ljava/util/List;)V
			videoTrackListCodec.scan(buffer); // videoTrackList
			break;
		case 1092745802: // onTuningSuccess()V
			break;
		case -773638604: // onInvalidLockedParentalControl(Ljava/lang/String;)V
			stringCodec.scan(buffer); // invalidParentalRatingPayload
			break;
		case 380844203: // onLockedParentalControl(Ljava/lang/String;)V
			stringCodec.scan(buffer); // locatedRatingPayload
			break;
        case -1796768868: // onTuningFailure()V
			break;
		case 676551877: // onSubtitle(ZLjava/util/List;)V
			buffer.drop(1); // updateFlag
			subtitleListCodec.scan(buffer); // subtitleList
			break;
		// An id that is not listed has no known argument size, so the request is rejected rather
		// than skipping the wrong number of bytes.
		default:
			throw new RemoteException("Method not found");
		}
    }

    @Override
    public void processRequest(LocalCall call) {
        // Reading the id here leaves the buffer at the first argument, which is where each helper
        // expects to start.
        switch(call.buffer.readI32()) {
		case 222942788: // onPrepared()V
			__call_onPrepared(call);
			break;
		case -1674360490: // onStopped()V
			__call_onStopped(call);
			break;
		case 332571666: // onBeginning()V
			__call_onBeginning(call);
			break;
		case -1890790855: // onCompletion()V
			__call_onCompletion(call);
			break;
		case -388043493: // onRateChanged(F)V
			__call_onRateChanged(call);
			break;
		case 1075864919: // onSubtitleImage(IIIIII[B)V
			__call_onSubtitleImage(call);
			break;
		case 1356983780: // onBufferingUpdate(I)V
			__call_onBufferingUpdate(call);
			break;
		case -288993685: // onSubtitleClear()V
			__call_onSubtitleClear(call);
			break;
		case 571858141: // onSeekComplete()V
			__call_onSeekComplete(call);
			break;
		case -1559551825: // onError(ILjava/lang/String;)V
			__call_onError(call);
			break;
		case -2055984074: // onSubtitleUpdate()V
			__call_onSubtitleUpdate(call);
			break;
		case 339030988: // onAudioTrack(Ljava/util/List;)V
			__call_onAudioTrack(call);
			break;
		case -569864298: // onSubtitleDisplay(II)V
			__call_onSubtitleDisplay(call);
			break;
		case -1544351210: // onParentalRatingChange(Lcom/belretra/af/programmanager/RRating;)V
			__call_onParentalRatingChange(call);
			break;
		case -1221051460: // onTeletext(ZLjava/util/List;)V
			__call_onTeletext(call);
			break;
		case -1778800375: // onMessage(Ljava/lang/String;Ljava/lang/String;)V
			__call_onMessage(call);
			break;
		case -790638979: // onEventUpdated()V
			__call_onEventUpdated(call);
			break;
		case -24036246: // onParentalRatingError(Lcom/belretra/af/programmanager/RRating;)V
			__call_onParentalRatingError(call);
			break;
		case -1280199370: // onTuningEvent(ILjava/lang/String;Ljava/lang/String;)V
			__call_onTuningEvent(call);
			break;
		case 541700703: // onVideoTrack(Ljava/util/List;)V
			__call_onVideoTrack(call);
			break;
		case 1092745802: // onTuningSuccess()V
			__call_onTuningSuccess(call);
			break;
		case -773638604: // onInvalidLockedParentalControl(Ljava/lang/String;)V
			__call_onInvalidLockedParentalControl(call);
			break;
		case 380844203: // onLockedParentalControl(Ljava/lang/String;)V
			__call_onLockedParentalControl(call);
			break;
        case -1796768868: // onTuningFailure()V
			__call_onTuningFailure(call);
			break;
		case 676551877: // onSubtitle(ZLjava/util/List;)V
			__call_onSubtitle(call);
			break;
		default:
			// Unknown ids are rejected before any listener method runs.
			throw new RemoteException("Method not found");
		}
    }

    /**
     * The int error code is read before the message string; swapping the two reads would misread
     * both values.
     */
    private void __call_onError(LocalCall call) {
        Buffer buffer = call.buffer;

		int error_1 = buffer.readI32(); // error

        String msg_2 = (String) stringCodec.read(buffer); // msg

        ((RMediaEventListener) object).onError(error_1, msg_2);
    }
    /**
     * No arguments follow the id, so the listener is called without reading anything more.
     */
    private void __call_onPrepared(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onPrepared();
    }
    private void __call_onStopped(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onStopped();
    }
    private void __call_onBeginning(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onBeginning();
    }
    private void __call_onCompletion(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onCompletion();
    }
    /**
     * The float rate is the only argument, and reading it consumes the 4 bytes that scan drops.
     */
    private void __call_onRateChanged(LocalCall call) {
        Buffer buffer = call.buffer;

		float rate_1 = buffer.readF32(); // rate

        ((RMediaEventListener) object).onRateChanged(rate_1);
    }
    /**
     * A single int is passed to the listener unchanged; no range such as 0 to 100 is enforced
     * here.
     */
    private void __call_onBufferingUpdate(LocalCall call) {
        Buffer buffer = call.buffer;

		int percent_1 = buffer.readI32(); // percent

        ((RMediaEventListener) object).onBufferingUpdate(percent_1);
    }
    /**
     * Two strings are read in order, event id first and then the message; their layout is shared
     * with the string arguments of onTuningEvent.
     */
    private void __call_onMessage(LocalCall call) {
        Buffer buffer = call.buffer;

        String eventID_1 = (String) stringCodec.read(buffer); // eventID

        String msg_2 = (String) stringCodec.read(buffer); // msg

        ((RMediaEventListener) object).onMessage(eventID_1, msg_2);
    }
    private void __call_onSeekComplete(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onSeekComplete();
    }
    /**
     * The width is read before the height, and both ints are passed through unchecked.
     */
    private void __call_onSubtitleDisplay(LocalCall call) {
        Buffer buffer = call.buffer;

		int displayWidth_1 = buffer.readI32(); // displayWidth

		int displayHeight_2 = buffer.readI32(); // displayHeight

        ((RMediaEventListener) object).onSubtitleDisplay(displayWidth_1, displayHeight_2);
    }
    private void __call_onSubtitleClear(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onSubtitleClear();
    }
    /**
     * Reads five ints and then the colour table; numColors is passed on as sent and is not
     * compared with the array length here.
     */
    private void __call_onSubtitleImage(LocalCall call) {
        Buffer buffer = call.buffer;

		int x_1 = buffer.readI32(); // x

		int y_2 = buffer.readI32(); // y

		int width_3 = buffer.readI32(); // width

		int height_4 = buffer.readI32(); // height

		int numColors_5 = buffer.readI32(); // numColors

        byte[] clutColors_6 = (byte[]) byteArrayCodec.read(buffer); // clutColors

        ((RMediaEventListener) object).onSubtitleImage(x_1, y_2, width_3, height_4, numColors_5, clutColors_6);
    }
    private void __call_onSubtitleUpdate(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onSubtitleUpdate();
    }
    /**
     * The flag is read before the list, and the list holds the objects RSubtitleInfoCodec
     * produced, handed to the listener as a raw List.
     */
    private void __call_onSubtitle(LocalCall call) {
        Buffer buffer = call.buffer;

		boolean updateFlag_1 = buffer.readBool(); // updateFlag

        List subtitleList_2 = (List) subtitleListCodec.read(buffer); // subtitleList

        ((RMediaEventListener) object).onSubtitle(updateFlag_1, subtitleList_2);
    }
    /**
     * Same layout as onSubtitle, but the list elements are decoded with RTeletextInfoCodec.
     */
    private void __call_onTeletext(LocalCall call) {
        Buffer buffer = call.buffer;

		boolean updateFlag_1 = buffer.readBool(); // updateFlag

        List teletextList_2 = (List) teletextListCodec.read(buffer); // teletextList

        ((RMediaEventListener) object).onTeletext(updateFlag_1, teletextList_2);
    }
    /**
     * The whole list is decoded before the listener is called, and each element is a fresh
     * RAudioTrack built by RAudioTrackCodec.read.
     */
    private void __call_onAudioTrack(LocalCall call) {
        Buffer buffer = call.buffer;

        List audioTrackList_1 = (List) audioTrackListCodec.read(buffer); // audioTrackList

        ((RMediaEventListener) object).onAudioTrack(audioTrackList_1);
    }
    /**
     * Decodes the list with RVideoTrackCodec and passes it on as a raw List.
     */
    private void __call_onVideoTrack(LocalCall call) {
        Buffer buffer = call.buffer;

        List videoTrackList_1 = (List) videoTrackListCodec.read(buffer); // videoTrackList

        ((RMediaEventListener) object).onVideoTrack(videoTrackList_1);
    }
    private void __call_onTuningSuccess(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onTuningSuccess();
    }
    private void __call_onTuningFailure(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onTuningFailure();
    }
    /**
     * Reads an int and then two strings; swapping the two string reads would exchange eventId and
     * description without raising any error.
     */
    private void __call_onTuningEvent(LocalCall call) {
        Buffer buffer = call.buffer;

		int errorCode_1 = buffer.readI32(); // errorCode

        String eventId_2 = (String) stringCodec.read(buffer); // eventId

        String description_3 = (String) stringCodec.read(buffer); // description

        ((RMediaEventListener) object).onTuningEvent(errorCode_1, eventId_2, description_3);
    }
    /**
     * A single string argument; onInvalidLockedParentalControl has the same layout and differs
     * only in its id.
     */
    private void __call_onLockedParentalControl(LocalCall call) {
        Buffer buffer = call.buffer;

        String locatedRatingPayload_1 = (String) stringCodec.read(buffer); // locatedRatingPayload

        ((RMediaEventListener) object).onLockedParentalControl(locatedRatingPayload_1);
    }
    private void __call_onInvalidLockedParentalControl(LocalCall call) {
        Buffer buffer = call.buffer;

        String invalidParentalRatingPayload_1 = (String) stringCodec.read(buffer); // invalidParentalRatingPayload

        ((RMediaEventListener) object).onInvalidLockedParentalControl(invalidParentalRatingPayload_1);
    }
    private void __call_onEventUpdated(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RMediaEventListener) object).onEventUpdated();
    }
    /**
     * Decodes one RRating with RRatingCodec before the listener is called.
     */
    private void __call_onParentalRatingChange(LocalCall call) {
        Buffer buffer = call.buffer;

        RRating rating_1 = (RRating) ratingCodec.read(buffer); // rating

        ((RMediaEventListener) object).onParentalRatingChange(rating_1);
    }
    /**
     * Uses the same layout as onParentalRatingChange; only the listener method differs.
     */
    private void __call_onParentalRatingError(LocalCall call) {
        Buffer buffer = call.buffer;

        RRating rating_1 = (RRating) ratingCodec.read(buffer); // rating

        ((RMediaEventListener) object).onParentalRatingError(rating_1);
    }


}
