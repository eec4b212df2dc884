package af.media;

import af.channel.ChannelManager;
import af.mpeg.webapp.WebAppManager;
import af.mpeg.webapp.impl.WebAppManagerImpl;
import af.resource.impl.ResourceClientImpl;
import af.system.settings.Settings;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channel-specific live player: adds tuning and channel event delivery, parental control and time
 * shift on top of LivePlayer, all passed through to the RMediaPlayer.
 */
public class ChannelPlayer extends LivePlayer {

	private static final String TAG = "ChannelPlayer";

	// About Channel Event
	private TuningEventListener appTuningEventListener;
	private ChannelEventListener appChannelEventListener;

	ChannelPlayer(Context ctx, ViewGroup surface, RMediaPlayer rmp, ResourceClientImpl mediaResource, boolean playMuted) {
		super(ctx, surface, rmp, mediaResource, playMuted);
	}

	protected void createRopMediaEventListener() {
		Log.v(TAG, "createRopMediaEventListener()");
		// Installs the channel-aware callback class, so tuning results and channel messages from
		// the player reach receiveTuningSuccess, receiveTuningFailure and notifyChannelEvent.
		mwEventListenerImpl = new RChannelMediaEventListenerImpl();
	}
	
	/*!
	 @method setChannelEventListener
	 @param listener channel event 를 수신할 listener를 등록한다.
	 Parameter's Description:
	 */
	public void setChannelEventListener(ChannelEventListener listener) {
		appChannelEventListener = listener;
	}
	
	/*!
	 @method setTuningEventListener
	 @param listener tuning 결과 이벤트를 수신할 listener 를 등록한다.
	 Parameter's Description:
	 */
	public void setTuningEventListener(TuningEventListener listener) {
		appTuningEventListener = listener;
	}

	// EVENTS
	/*!
	 @method notifyChannelEvent
	 @param eventCode 전달하려는 이벤트 코드(ChannelEventListener.java에 정의된 소스를 이용한다.)
	 @param uri 전달하려는 이벤트에 해당하는 채널의 URI
	 Parameter's Description:
	 */
	private void notifyChannelEvent(int eventCode, String uri) {
		// Both listeners are optional; with none set, channel and tuning events are dropped
		// silently.
		if (appChannelEventListener != null) {
			appChannelEventListener.onChannelEvent(eventCode, uri);
		}
	}
	
	/**
	 * The cast assumes the WebAppManager singleton is a WebAppManagerImpl; any other
	 * implementation throws ClassCastException here.
	 */
	public void enableBoundService() {
		Log.v(TAG, "enableBoundService()");
		((WebAppManagerImpl) WebAppManager.getInstance()).setMediaPlayer(this);
	}
	
	public void setEventListener(LiveEventListener listener) {
		super.setEventListener(listener);
	}

	protected void receiveTuningSuccess(){
		if (appTuningEventListener != null) {
			appTuningEventListener.onTuningSuccess();
		}
	}

	protected void receiveTuningFailure(){
		if (appTuningEventListener != null) {
			appTuningEventListener.onTuningFailure();
		}
	}

	// Core methods
	/*!
	 @method keepTuning
	 @discussion
	 Resource를 사용하고 있는 Main player가 해제 되었으나,
	 튜닝 복원을 하지 않고 현재 service를 유지 한다.
	 */
	public void keepTuning() {
		rMediaPlayer.keepTuning();
	}

	/*!
	 @method unlockParentalRatingBlock
	 @return BOOL 자녀보호 해제 결과<br>
	 - true : 해제 성공<br>
	 - false : 해제 실패(password 오류 또는 이미 unlocked된 상태)로 자녀보호가 걸려진채로 임을 의미한다.
	 @discussion
	 자녀보호를 해제한다. 해제 성공 시, 동일 channel 재시도.
	 */
	public boolean unlockParentalRatingBlock() {
		return rMediaPlayer.unlockParentalRatingBlock();
	}

	public boolean unlockParentalRatingBlock(String password) {
		// The password is checked before the player is asked to unlock, so a wrong password
		// returns false and leaves the player untouched.
		boolean isPasswordCorrect = Settings.getInstance().checkPassword(password);
		if(isPasswordCorrect){ 
			return rMediaPlayer.unlockParentalRatingBlock();
		} else {
			return false;
		}
	}

	/*!
	 @method setParentalControlStatus
	 @param enable (enable/disable 여부)<br>
	 - true : 자녀보호 동작<br>
	 - false : 자녀보호 해제
	 @return BOOL 설정 결과.
	 @discussion
	 시청 제한 설정을 한다. (ZAP 이전에 dispatch)
	 */
	public boolean setParentalControlStatus(boolean enable) {
		return rMediaPlayer.setParentalControlStatus(enable);
	}

	/*!
	 @method getParentalControlStatus
	 @return bool 자녀보호 설정된 값<br>
	 - true : 자녀보호 동작<br>
	 - false : 자녀보호 해제
	 @discussion
	 현재 시청 제한 설정 여부를 반환한다.
	 */
	public boolean getParentalControlStatus() {
		return rMediaPlayer.getParentalControlStatus();
	}

	/*!
	 @method startTimeShiftRecord
	 @discussion
	 Time shift buffer recording을 시작 한다.<br>
	 아래의 event가 발생할 수 있다.<br>
	 LiveEventListener::STATE_TIME_SHIFTED: time shifted state에 진입 한다.<br>
	 LiveEventListener::TIME_SHIFT_OPEN_ERROR: buffer 파일을 생성 할 수 없는 상태이다.<br>
	 */
	public void startTimeShiftRecord() {
		rMediaPlayer.startTimeShiftRecord();
	}
	
	/*!
	 @method stopTimeShiftRecord
	 @discussion
	 Time shift buffer recording을 중단 한다. (Recorder block free resource)<br>
	 아래의 event가 발생할 수 있다.<br>
	 LiveEventListener::STATE_NORMAL: resource가 해제된 상태로 실제 play를 진행하지 않는다.<br>
	 LiveEventListener::TIME_SHIFT_CLOSE_ERROR: buffer 파일을 정상적으로 close할 수 없는 상태이다.<br>
	 */
	public void stopTimeShiftRecord() {
		rMediaPlayer.stopTimeShiftRecord();
	}
	
	/*!
	 @method startTimeShift
	 @param pos timeshift 위치(msec, 1000 미만은 0으로 처리)<br>
	 @return TimeShift 시작 요청 결과.
	 @discussion
	 pos 만큼 이동 후 time shifted play를 시작한다.
	 */
	public boolean startTimeShift(long pos) {
		// Converts milliseconds to whole seconds by integer division, e.g. 2500 becomes 2 and 999
		// or any negative value becomes 0.
		if(pos >= 1000)		pos /= 1000;
		else if(pos < 1000) pos = 0;			
		return rMediaPlayer.startTimeShift(pos);
	}

	/*!
	 @method stopTimeShift
	 @discussion
	 Time shifted play를 중단 한다.<br>
	 이 동작으로 인해, 실제 play 또한 중단 된다.<br>
	 아래의 event가 발생할 수 있다.<br>
	 LiveEventListener::STATE_NORMAL: time shifted play 중단 후, resource가 해제되어 normal state가 된다.<br>
	 */
	public boolean stopTimeShift() {
		return rMediaPlayer.stopTimeShift();
	}

	/*!
	 @method startCurrentChannelAfterTimeShift
	 @return Resume 요청 결과
	 @discussion
	 Time shift 이전의 채널을 resume 한다.
	 */
	public boolean startCurrentChannelAfterTimeShift() {
		return rMediaPlayer.startCurrentChannelAfterTimeShift();
	}	
	
	/*!
	 @method getTimeShiftRecordingPosition
	 @return TimeShift buffer size
     @discussion
	 Time shift 가 가능한 최대 재생시간을 반환한다.
	 */
	public long getTimeShiftRecordingPosition() {
		return rMediaPlayer.getTimeShiftRecordingPosition();
	}

	public int getTunerId() {
		return rMediaPlayer.getTunerId();
	}

	/*!
	 @method getCurrentChannelUid
	 @return current channel code
     @discussion
	 현재 튜닝되어 있는 채널의 code 값을 반환한다.
	 */
	public int getCurrentChannelUid() {
		return rMediaPlayer.getCurrentServiceUid();
	}

	/*!
	 @method enableNotRfSignalMode
	 @param  enable true일 경우, NRSM기능 활성화
					false일 경우, NRSM기능 비활성화
     @discussion
     NRSM 기능 활성화/비활성화 한다.
	 */	
	public void enableNotRfSignalMode(boolean enable) {
		rMediaPlayer.enableNotRfSignalMode(enable);
	}	

	/************************************************************************
	 *	RLiveMediaEventListener STB callback implementation Class
     ************************************************************************/
	protected class RChannelMediaEventListenerImpl extends RLiveMediaEventListenerImpl {
		/*!
		 @method onTuningSuccess
		 @discussion
		 Tuning success가 발생되었음을 전달한다.
		 */
		public void onTuningSuccess() {
			receiveTuningSuccess();
		}

		/*!
		 @method onTuningFailure
		 @discussion
		 Tuning failure가 발생되었음을 전달한다.
		 */
		public void onTuningFailure() {
			receiveTuningFailure();
		}

		/*!
		 @method onError
		 @param[in] reason 
		 @param[in] strId
		 @discussion
		 서비스 play error를 전달한다.<br>
		 reason이 1이면 ChannelEventListener의 CONTENT_NOT_FOUND를 전달하고,
		 그 외에는 상위 클래스의 onError로 처리한다.<br>
		 */
		public void onError(int reason, String strId){
			Log.v(TAG, "onError() reason=" + reason + ", par=" + strId);

			// An unsupported URI is reported to the channel listener as CONTENT_NOT_FOUND with a
			// null URI and is not passed to the superclass handler.
			if (reason == ERROR_UNSUPPORTED_URI) {
				notifyChannelEvent(ChannelEventListener.CONTENT_NOT_FOUND, null);
			} else {
				super.onError(reason, strId);
			}
		}

		public void onMessage(String message, String details) {
			Log.v(TAG, "onMessage() id=" + message + ", parameter=" + details);

			// This message id goes straight to the live listener unparsed; every other message
			// must carry JSON details.
			if(message.equals("SkyLteBackupEvent")) {
				appEventListener.onMessage(message, details);
			} else {
				String channelUri = null;
				String errorText = null;

				// Both "channel" and "result" must be present; getString throws when a key is
				// missing, and because "channel" is read first, a missing channel also leaves
				// errorText null.
				try {
					JSONObject json = new JSONObject(details);
					channelUri = json.getString("channel").trim();
					errorText = json.getString("result").trim();
				} catch(JSONException e) {
					e.printStackTrace();
				}

				// Unparseable details, or details without those keys, end here without any event.
				if (errorText == null) {
					return;
				}
				
				// Results match case-insensitively; "fail" and "fail_no_pmt_pid" both map to
				// CONTENT_NOT_FOUND, and an unrecognised result sends no event.
				if(errorText.equalsIgnoreCase("success")) {	
					notifyChannelEvent(ChannelEventListener.NORMAL_CONTENT, channelUri);
				} else if (errorText.equalsIgnoreCase("fail")) {
					notifyChannelEvent(ChannelEventListener.CONTENT_NOT_FOUND, channelUri);
				} else if (errorText.equalsIgnoreCase("fail_no_pmt_pid")) {
					notifyChannelEvent(ChannelEventListener.CONTENT_NOT_FOUND, channelUri);
				} else if (errorText.equalsIgnoreCase("parental rating blocked")) {
					notifyChannelEvent(ChannelEventListener.PARENTAL_CONTROL_BLOCKED, channelUri);
				} else if (errorText.equalsIgnoreCase("stop")) {
					notifyChannelEvent(ChannelEventListener.STOPPED_BY_USER, channelUri);
				}
			}
        }
		
		/*!
		 @method onLockedParentalControl
		 @param[in] channelUid 자녀보호 해당 채널 uid
		 @discussion
		 LiveEventListener의 onError method를 이용하지 않고 바로 ChannelEventListener의 onChannelEvent를 이용해서 해당 채널의 
         자녀보호 block됨을 전달한다.
		 */
		public void onLockedParentalControl(String channelUid) {
			Log.v(TAG, "onLockedParentalControl() channelUid=" + channelUid);
			// The player reports only the uid, so the URI is rebuilt with the channel prefix to
			// match the form used in onMessage events.
			String channelUri = ChannelManager.CHANNEL_URI_PREFIX + channelUid;			
			notifyChannelEvent(ChannelEventListener.PARENTAL_CONTROL_BLOCKED, channelUri);
		}

		/*!
		 @method onInvalidLockedParentalControl
		 @param[in] channelUid 자녀보호 해당 채널 uid
		 @discussion
		 해당 채널을 NORMAL_CONTENT로 전달한다.
		 */
		public void onInvalidLockedParentalControl(String channelUid){
			Log.v(TAG, "onInvalidLockedParentalControl() channelUid=" + channelUid);
			String channelUri = ChannelManager.CHANNEL_URI_PREFIX + channelUid;	
			notifyChannelEvent(ChannelEventListener.NORMAL_CONTENT, channelUri);
		}
	}
}
