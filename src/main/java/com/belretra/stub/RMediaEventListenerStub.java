/*
 * Turns each media-listener callback into a one-way remote message. Every method takes a pooled
 * RemoteCall from New and has init bind it to this stub, which returns a Buffer. The method writes
 * its arguments into that buffer in parameter order, then hands the call to the registry of the
 * inherited remote field through asyncCall. The static codecs are shared by all instances and
 * serialize the strings, byte arrays, ratings and the four kinds of list. The order is fixed: init
 * first, then the writes, then asyncCall once the last argument is in the buffer.
 */
package com.belretra.stub;

import com.belretra.af.media.RAudioTrackCodec;
import com.belretra.af.media.RMediaEventListener;
import com.belretra.af.media.RSubtitleInfoCodec;
import com.belretra.af.media.RTeletextInfoCodec;
import com.belretra.af.media.RVideoTrackCodec;
import com.belretra.af.programmanager.RRatingCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

/** Forwards RMediaEventListener callbacks to the remote side as asynchronous calls. */
public class RMediaEventListenerStub extends Stub implements RMediaEventListener
{

	/**
	 * Both identity methods return constants, so every instance of this stub reports the same type
	 * name and the same tag.
	 */
	@Override
	public String __getType() { return "af.media.RMediaEventListener"; }
	@Override
	public long __getTag() { return __TAG; }
	private static final long __TAG = -1381256521413413718L;


	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec f32Codec = F32Codec.instance;
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	/**
	 * Each ListCodec wraps an element codec so that one field serializes a whole list. These are
	 * built once when the class loads and are reused by every call.
	 */
	private static final Codec subtitleInfoListCodec = new ListCodec(RSubtitleInfoCodec.instance);
	private static final Codec teletextInfoListCodec = new ListCodec(RTeletextInfoCodec.instance);
	private static final Codec audioTrackListCodec = new ListCodec(RAudioTrackCodec.instance);
	private static final Codec videoTrackListCodec = new ListCodec(RVideoTrackCodec.instance);
	private static final Codec ratingCodec = RRatingCodec.instance;


	@Override
	public void onError(int what, java.lang.String extra) {

		// New.get supplies a pooled RemoteCall. The finally block below decides whether this
		// method returns it to the pool.
		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// init must run before any write: it ties the call to this stub with a constant that
			// differs for each method, and returns the buffer the arguments go into. Every method
			// here passes 128 as the second argument.
			Buffer __$buf = __$call.init(this, 128, -1559551825);
			// The int is written raw and the string goes through stringCodec, so the payload is
			// what followed by extra, in that order.
			__$buf.writeI32(what);
			stringCodec.write(extra, __$buf);
			// Every method in this class passes false here.
			remote.registry.asyncCall(__$call, false);
		} finally {
			// The call goes back to the pool only if isDone is already true when the block is
			// left, whether normally or through an exception. Otherwise this method does not
			// release it.
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onPrepared() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// With no arguments the returned buffer is ignored, so the call carries only what init
			// set up.
			__$call.init(this, 128, 222942788);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onStopped() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, -1674360490);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onBeginning() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, 332571666);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onCompletion() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, -1890790855);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onRateChanged(float rate) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -388043493);
			// The rate is written as a raw 32-bit float through the buffer itself.
			__$buf.writeF32(rate);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onBufferingUpdate(int percent) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, 1356983780);
			// percent is written unchanged, with no range check, so values outside 0 to 100 pass
			// through as given.
			__$buf.writeI32(percent);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onMessage(java.lang.String event, java.lang.String msg) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -1778800375);
			// event is written before msg. Swapping these two writes would swap the strings as
			// they appear in the payload.
			stringCodec.write(event, __$buf);
			stringCodec.write(msg, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onSeekComplete() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, 571858141);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onSubtitleDisplay(int page, int subPage) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -569864298);
			// page and subPage go out as two consecutive raw ints, page first.
			__$buf.writeI32(page);
			__$buf.writeI32(subPage);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onSubtitleClear() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, -288993685);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onSubtitleImage(int x, int y, int width, int height, int count, byte[] buffer) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The five ints are written first, then the byte array through byteArrayCodec. count
			// is sent as its own value and is not checked against the array's length here.
			Buffer __$buf = __$call.init(this, 128, 1075864919);
			__$buf.writeI32(x);
			__$buf.writeI32(y);
			__$buf.writeI32(width);
			__$buf.writeI32(height);
			__$buf.writeI32(count);
			byteArrayCodec.write(buffer, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onSubtitleUpdate() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, -2055984074);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onSubtitle(boolean enable, java.util.List subtitles) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, 676551877);
			// The flag precedes the list, so the payload is one boolean followed by the list
			// encoded by subtitleInfoListCodec.
			__$buf.writeBool(enable);
			subtitleInfoListCodec.write(subtitles, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onTeletext(boolean enable, java.util.List teletexts) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -1221051460);
			// The layout mirrors onSubtitle, but the list goes through teletextInfoListCodec.
			__$buf.writeBool(enable);
			teletextInfoListCodec.write(teletexts, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onAudioTrack(java.util.List tracks) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, 339030988);
			// The whole payload is the list as encoded by audioTrackListCodec.
			audioTrackListCodec.write(tracks, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onVideoTrack(java.util.List videoTracks) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, 541700703);
			// The whole payload is the list as encoded by videoTrackListCodec.
			videoTrackListCodec.write(videoTracks, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onTuningSuccess() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, 1092745802);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onTuningFailure() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, -1796768868);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onTuningEvent(int eventId, java.lang.String tuningSource, java.lang.String serviceName) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -1280199370);
			// The payload is the raw eventId, then tuningSource, then serviceName, both strings
			// encoded by stringCodec.
			__$buf.writeI32(eventId);
			stringCodec.write(tuningSource, __$buf);
			stringCodec.write(serviceName, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onLockedParentalControl(java.lang.String lockedEventName) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, 380844203);
			// The single string is the entire payload.
			stringCodec.write(lockedEventName, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onInvalidLockedParentalControl(java.lang.String unknownEventName) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -773638604);
			// The payload has the same shape as onLockedParentalControl; only the constant passed
			// to init differs.
			stringCodec.write(unknownEventName, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onEventUpdated() {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			__$call.init(this, 128, -790638979);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onParentalRatingChange(com.belretra.af.programmanager.RRating rating) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -1544351210);
			// The rating is serialized by the shared ratingCodec.
			ratingCodec.write(rating, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}


	@Override
	public void onParentalRatingError(com.belretra.af.programmanager.RRating rating) {

		RemoteCall __$call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer __$buf = __$call.init(this, 128, -24036246);
			// The payload matches onParentalRatingChange byte for byte, so the two callbacks are
			// told apart only by the constant given to init.
			ratingCodec.write(rating, __$buf);
			remote.registry.asyncCall(__$call, false);
		} finally {
			if (__$call.isDone) New.release(__$call);
		}
	}
}
