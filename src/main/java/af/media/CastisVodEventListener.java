package af.media;

public interface CastisVodEventListener extends VodEventListener {
    static final int VOD_EVENT_UNKNOWN = 0;			// 알 수 없는 상황으로 내부 구현상의 오류
    static final int VOD_EVENT_LOCKED = 1;
    static final int VOD_EVENT_NOSIGNAL = 2;		//pause timeout등으로 인해 VOD play중 닫혀 졌을 경우 이벤트, STB으로 VOD가 재개 되었음을 알리기 위해 VOD 종료 메시지 보냄.
    static final int VOD_EVENT_BOF = 3;			// vod play 중 파일의 처음에 도달함
    static final int VOD_EVENT_EOF = 4;			// vod play 중 파일의 끝에 도달
    static final int VOD_EVENT_PAUSETIMEOUT = 5;	// pause time out이 발생함
    static final int VOD_EVENT_SESSIONERROR = 6;	// media playing중 session이 변경됨
    static final int VOD_EVENT_SESSIONCLOSED = 7;	// session이 닫힘
    static final int VOD_EVENT_DOWNLOADCOMPLETE = 8;
    static final int VOD_EVENT_NOT_ENOUGH_FREESPACE = 9;
    static final int VOD_EVENT_NO_FREESPACE = 10;
    static final int VOD_EVENT_ADVERT_START = 11;
    static final int VOD_EVENT_ADVERT_END = 12;
    static final int VOD_EVENT_UNDERFLOW = 13;
    static final int VOD_EVENT_NONUNDERFLOW = 14;
    static final int VOD_EVENT_PROGRESS_EOF = 15;
    static final int VOD_EVENT_ADVERT_CHANGE = 16;
}
