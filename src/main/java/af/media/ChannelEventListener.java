package af.media;

import java.util.EventListener;

public interface ChannelEventListener extends EventListener {
	/*!
	 일반적으로 방송 중인 service 를 의미한다.
	 */
	public static final int NORMAL_CONTENT = 256;
	/*!
	 튜닝 실패를 의미한다.
	 */
	public static final int TUNING_FAILED = 272;
	/*!
	 납기 되지 않은 채널로 튜닝을 시도 했을 경우를 의미한다.
	 */
	public static final int CONTENT_NOT_FOUND = 273;
	public static final int OUT_OF_RESOURCE = 274;
	public static final int TUNED_AWAY = 275;
	/*!
	 CA 거절 이벤트를 의미한다.
	 */
	public static final int CA_REFUSAL = 289;
	/*!
	 시청 연령 제재를 의미한다.
	 */
	public static final int PARENTAL_CONTROL_BLOCKED = 290;
	/*!
	 현재 채널에서 사용자에 의해 방송이 중단 되었음을 의미한다.
	 */
	public static final int STOPPED_BY_USER = 513;
	/*!
	 방송 중단 후, 무방송인 경우를 나타낸다.
	 */
	public static final int STOPPED_BY_SYSTEM = 514;
	
	void onChannelEvent(int eventCode, String uri);
}
