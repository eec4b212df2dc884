/*
 * Connects a remote XCAS message manager, looked up once through RopMain, to local listeners. One
 * shared instance holds the remote reference and two exportable callback objects. Registering a
 * local listener hands the matching callback to the remote side and stores the listener in a field
 * that the callback reads on each event. SAS messages pass straight through to the message
 * listener, and outgoing messages and UI info requests go straight to the remote object. Error
 * events are first turned into display text, chosen by message type and for two types also by
 * error code, before they reach the error listener.
 */
package af.cas;

import af.main.RopMain;

import com.belretra.af.cab.xcasmessagemanager.RXcasErrorMessageListener;
import com.belretra.af.cab.xcasmessagemanager.RXcasErrorMessageListenerSkel;
import com.belretra.af.cab.xcasmessagemanager.RXcasMessageManager;
import com.belretra.af.cab.xcasmessagemanager.RXcasSASListener;
import com.belretra.af.cab.xcasmessagemanager.RXcasSASListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/**
 * When the remote lookup gives null, every public method except getInstance does nothing or
 * returns null.
 */
public class XCasMessageManager {
	private static XCasMessageManager instance = null;

	/**
	 * Creates the one instance on first use; synchronized so that concurrent first calls cannot
	 * each build an instance and repeat the remote lookup.
	 */
	public synchronized static XCasMessageManager getInstance() {
		if (instance == null) {
			instance = new XCasMessageManager();
		}
		return instance;
	}

    /**
     * Null when RopMain holds no object under the looked-up name; each public method below checks
     * it before use.
     */
    private RXcasMessageManager ropXcasMessageManager;
	/**
	 * Created with the manager and reused on every registration, so the remote side always
	 * receives the same callback object for each kind of event.
	 */
	private RXcasSASListenerImpl mSASListenerImpl = new RXcasSASListenerImpl();
	private RXcasErrorMessageListenerImpl mErrorListenerImpl = new RXcasErrorMessageListenerImpl();

    /**
     * Read by the callbacks when an event arrives; while null, events of that kind are dropped.
     */
    private XCasMessageListener mSASListener;
    private XCasErrorListener mErrorListener;

	private XCasMessageManager() {
        // Looked up only here, so an object that RopMain holds only after construction is never
        // seen by this instance.
        ropXcasMessageManager = (RXcasMessageManager)RopMain.getObject("RCabXcasMessageManager");
	}

    public void setXCasListener(XCasMessageListener listener) {
		if(ropXcasMessageManager != null) {
			// The remote callback is registered before the listener field is set, so an SAS
			// message arriving in between finds the field null and is discarded.
			ropXcasMessageManager.setXCasSASListener(mSASListenerImpl);
			mSASListener = listener;
		}
	}

    public void setXCasErrorListener(XCasErrorListener listener) {
		if(ropXcasMessageManager != null) {
			// This is an add call, so each call hands the same callback object to the remote
			// manager again; the local listener itself is replaced, not added to.
			ropXcasMessageManager.addXCasErrorMessageListener(mErrorListenerImpl);
			mErrorListener = listener;
		}
	}

    public void unsetXCasErrorListener() {
		if(ropXcasMessageManager != null) {
			// The field is cleared after removal, so any event still delivered to the callback is
			// ignored.
			ropXcasMessageManager.removeXCasErrorMessageListener(mErrorListenerImpl);
			mErrorListener = null;
		}
	}

	public void sendCasMessage(int appId, int messageType, byte[] data) {
		if(ropXcasMessageManager != null) {
			// The data array is passed to the remote call as given, with no null or length check
			// here.
			ropXcasMessageManager.sendSASMessage(appId, messageType, data);
		}
	}

	public XCasUIInfo getXcasUIInfo() {
		if(ropXcasMessageManager != null) {
			// Wraps the raw remote result in XCasUIInfo; null is returned instead when there is no
			// remote object.
			return new XCasUIInfo(ropXcasMessageManager.getXCasUIInfo());
		}
		return null;
	}

    /**
     * Implementing Exportable lets the ROP layer build a skeleton around this object, so the
     * remote manager can call onSASMessage on it.
     */
    private class RXcasSASListenerImpl implements Exportable, RXcasSASListener {
		@Override
		public Skeleton createSkeleton() {
			return new RXcasSASListenerSkel(this);
		}

		@Override
		public void onSASMessage(int appId, int messageType, byte[] data) {
			if(mSASListener != null) {
				mSASListener.onMessage(appId, messageType, data);
			}
		}
	}

    /**
     * Exported in the same way as the SAS callback; it only forwards its arguments to
     * NotifyErrorMessage.
     */
    private class RXcasErrorMessageListenerImpl implements Exportable, RXcasErrorMessageListener {
		@Override
		public Skeleton createSkeleton() {
			return new RXcasErrorMessageListenerSkel(this);
		}

		@Override
		public void onErrorMessage(boolean isLowMemory, boolean isUnknown, int appId, int messageType, int errorCode) {
			NotifyErrorMessage(isLowMemory, isUnknown, appId, messageType, errorCode);
		}
	}

	/**
	 * Builds display text for an error event and passes it to the local listener together with the
	 * raw fields; nothing is built when no listener is set.
	 */
	private void NotifyErrorMessage(boolean isLowMemory, boolean isUnknown, int appId, int messageType, int errorCode) {
		if(mErrorListener != null) {
			// Stays empty for any message type not matched below, and the listener is still called
			// with that empty text.
			String errorMsg = new String();

			// The hex case labels equal the UI_CODE_*_CODE fields below and the texts equal the
			// UI_CODE_* strings, so a change to one set must be made in the other.
			switch(messageType) {
				case 0x0002: errorMsg = "DCAS 서버와 통신 초기화 중입니다."; break;
				case 0x0004: errorMsg = "새로운 CA Client 를 다운로드 합니다."; break;
				case 0x0006: errorMsg = "새로운 CA Client 를 설치하였습니다."; break;
				case 0x0008: errorMsg = "소프트웨어를 저장장치에 쓰고 있는 중입니다. 전원을 끄지 마시고 잠시만 기다려 주십시오."; break;
				case 0x000A: errorMsg = "XCAS 초기화 중입니다. 전원을 끄지 마시고 잠시만 기다려 주십시오."; break;
				case 0x000B: errorMsg = "XCAS 초기화가 완료되었습니다. STB 재 부팅을 해주십시오."; break;
				case 0x000C: errorMsg = "XCAS 초기화가 실패되었습니다."; break;
				case 0x0011: errorMsg = "등록되지 않은 가입자입니다."; break;
				case 0x0012: errorMsg = "다운로드 받은 XCAS 이미지에 이상이 있습니다."; break;
				case 0x00EE:
				case 0x00FF: {
					// Error number in hex, followed by the detail text for the TP error code
					String errorMessage = new String();
					String errorDetail = new String();
					// Both shared case labels lead here, so this check picks the format string:
					// 0x00EE takes the internal-error text and 0x00FF the server-error text, each
					// with a %x slot for the error number.
					if(messageType == UI_CODE_INTERNAL_ERROR_CODE_CODE) {
						errorMessage = UI_CODE_INTERNAL_ERROR_CODE;
					} else if(messageType == UI_CODE_SVR_ERROR_CODE_CODE) {
						errorMessage = UI_CODE_SVR_ERROR_CODE;
					}
					// These fields can serve as case labels because final int fields with constant
					// initializers are constant variables. An unknown code leaves the detail
					// empty.
					switch (errorCode) {
						case TP_INVALID_SIGN_ROOT_TA_CERT_CODE:
							errorDetail = TP_INVALID_SIGN_ROOT_TA_CERT;
							break;
						case TP_INVALID_SIGN_TP_MAN_CERT_CODE:
							errorDetail = TP_INVALID_SIGN_TP_MAN_CERT;
							break;
						case TP_INVALID_SIGN_TP_DEV_CERT_CODE:
							errorDetail = TP_INVALID_SIGN_TP_DEV_CERT;
							break;
						case TP_TIME_EXPIRED_ROOT_TA_CERT_CODE:
							errorDetail = TP_TIME_EXPIRED_ROOT_TA_CERT;
							break;
						case TP_TIME_EXPIRED_TP_MAN_CERT_CODE:
							errorDetail = TP_TIME_EXPIRED_TP_MAN_CERT;
							break;
						case TP_TIME_EXPIRED_TP_DEV_CERT_CODE:
							errorDetail = TP_TIME_EXPIRED_TP_DEV_CERT;
							break;
						case TP_INVALID_TP_DEV_ID_CODE:
							errorDetail = TP_INVALID_TP_DEV_ID;
							break;
						case TP_INVALID_KEY_USAGE_ROOT_TA_CERT_CODE:
							errorDetail = TP_INVALID_KEY_USAGE_ROOT_TA_CERT;
							break;
						case TP_INVALID_KEY_USAGE_TP_MAN_CERT_CODE:
							errorDetail = TP_INVALID_KEY_USAGE_TP_MAN_CERT;
							break;
						case TP_INVALID_KEY_USAGE_TP_DEV_CERT_CODE:
							errorDetail = TP_INVALID_KEY_USAGE_TP_DEV_CERT;
							break;
						case TP_INVALID_PATH_ROOT_TA_AND_TPD_MAN_CERT_CODE:
							errorDetail = TP_INVALID_PATH_ROOT_TA_AND_TPD_MAN_CERT;
							break;
						case TP_INVALID_PATH_TPD_MAN_AND_TPD_CERT_CODE:
							errorDetail = TP_INVALID_PATH_TPD_MAN_AND_TPD_CERT;
							break;
						case TP_INVALID_TPD_SIGNATURE_VALUE_CODE:
							errorDetail = TP_INVALID_TPD_SIGNATURE_VALUE;
							break;
						case TP_INVALID_SIGNATURE_ALGORITHM_CODE:
							errorDetail = TP_INVALID_SIGNATURE_ALGORITHM;
							break;
						case TP_INCORRECT_TPD_AUTH_KEY_CODE:
							errorDetail = TP_INCORRECT_TPD_AUTH_KEY;
							break;
						default:
							break;
					}
					// Example: messageType 0x00FF with errorCode 0x0903 fills %x with 903, then %n
					// adds the platform line separator and %s adds the expired Root TA certificate
					// text. An unknown code gives the number line followed by an empty second
					// line.
					errorMsg = String.format(errorMessage + "%n%s", Integer.valueOf(errorCode), errorDetail);
					break;
				}
				case 0x00F2: errorMsg = "DCAS 서버와 통신 초기화에 실패했습니다."; break;
				case 0x00F4: errorMsg = "CA Client 다운로드에 실패하였습니다."; break;
				case 0x00F5: errorMsg = "STB 등록에 실패하였습니다."; break;
				case 0x00F6: errorMsg = "STB 인증에 실패하였습니다."; break;
				default: break;
			}

			mErrorListener.onMessage(isLowMemory, isUnknown, appId, messageType, errorCode, errorMsg);
		}
	}

	/**
	 * Message type values that NotifyErrorMessage recognises; its switch repeats these numbers as
	 * literals.
	 */
	final int UI_CODE_DO_INIT_CODE                   = 0x0002;
	final int UI_CODE_DOWNLOAD_NEW_CAS_CODE          = 0x0004;
	final int UI_CODE_DOWNLOAD_FINISH_CODE           = 0x0006;
	final int UI_CODE_STORE_BOOTLOADER_CODE          = 0x0008;
	final int UI_CODE_INIT_XCAS_CODE                 = 0x000A;
	final int UI_CODE_INIT_XCAS_SUCCESS_CODE         = 0x000B;
	final int UI_CODE_INIT_XCAS_FAIL_CODE            = 0x000C;
	final int UI_CODE_UNREGISTERED_CODE              = 0x0011;
	final int UI_CODE_WRONG_BOOTLOADER_CODE          = 0x0012;

	final int UI_CODE_FAIL_DO_INIT_CODE              = 0x00F2;
	final int UI_CODE_FAIL_DOWNLOAD_NEW_CAS_CODE     = 0x00F4;
	final int UI_CODE_FAIL_REGISTER_CODE             = 0x00F5;
	final int UI_CODE_FAIL_AUTHENTICATE_CODE         = 0x00F6;
	final int UI_CODE_INTERNAL_ERROR_CODE_CODE       = 0x00EE;
	final int UI_CODE_SVR_ERROR_CODE_CODE            = 0x00FF;

	final String UI_CODE_DO_INIT                   = "DCAS 서버와 통신 초기화 중입니다.";
	final String UI_CODE_DOWNLOAD_NEW_CAS          = "새로운 CA Client 를 다운로드 합니다.";
	final String UI_CODE_DOWNLOAD_FINISH           = "새로운 CA Client 를 설치하였습니다.";
	final String UI_CODE_STORE_BOOTLOADER          = "소프트웨어를 저장장치에 쓰고 있는 중입니다. 전원을 끄지 마시고 잠시만 기다려 주십시오.";
	final String UI_CODE_INIT_XCAS                 = "XCAS 초기화 중입니다. 전원을 끄지 마시고 잠시만 기다려 주십시오.";
	final String UI_CODE_INIT_XCAS_SUCCESS         = "XCAS 초기화가 완료되었습니다. STB 재 부팅을 해주십시오.";
	final String UI_CODE_INIT_XCAS_FAIL            = "XCAS 초기화가 실패되었습니다.";
	final String UI_CODE_UNREGISTERED     		 = "등록되지 않은 가입자입니다.";
	final String UI_CODE_WRONG_BOOTLOADER        = "다운로드 받은 XCAS 이미지에 이상이 있습니다.";

	final String UI_CODE_FAIL_DO_INIT            = "DCAS 서버와 통신 초기화에 실패했습니다.";
	final String UI_CODE_FAIL_DOWNLOAD_NEW_CAS   = "CA Client 다운로드에 실패하였습니다.";
	final String UI_CODE_FAIL_REGISTER           = "STB 등록에 실패하였습니다.";
	final String UI_CODE_FAIL_AUTHENTICATE       = "STB 인증에 실패하였습니다.";
	/**
	 * These two are format strings rather than plain text: String.format fills %x with the error
	 * code in lowercase hex.
	 */
	final String UI_CODE_INTERNAL_ERROR_CODE     = "내부 오류 발생(오류번호=%x)";
	final String UI_CODE_SVR_ERROR_CODE          = "서버 오류 발생(오류번호=%x)";

	// XCAS TP error codes
	final int TP_INVALID_SIGN_ROOT_TA_CERT_CODE = 0x0900;
	final int TP_INVALID_SIGN_TP_MAN_CERT_CODE = 0x0901;
	final int TP_INVALID_SIGN_TP_DEV_CERT_CODE = 0x0902;
	final int TP_TIME_EXPIRED_ROOT_TA_CERT_CODE = 0x0903;
	final int TP_TIME_EXPIRED_TP_MAN_CERT_CODE = 0x0904;
	final int TP_TIME_EXPIRED_TP_DEV_CERT_CODE = 0x0905;
	final int TP_INVALID_TP_DEV_ID_CODE = 0x0906;
	final int TP_INVALID_KEY_USAGE_ROOT_TA_CERT_CODE = 0x0907;
	final int TP_INVALID_KEY_USAGE_TP_MAN_CERT_CODE = 0x0908;
	final int TP_INVALID_KEY_USAGE_TP_DEV_CERT_CODE = 0x0909;
	final int TP_INVALID_PATH_ROOT_TA_AND_TPD_MAN_CERT_CODE = 0x090A;
	final int TP_INVALID_PATH_TPD_MAN_AND_TPD_CERT_CODE = 0x090B;
	final int TP_INVALID_TPD_SIGNATURE_VALUE_CODE = 0x090C;
	final int TP_INVALID_SIGNATURE_ALGORITHM_CODE = 0x090D;
	final int TP_INCORRECT_TPD_AUTH_KEY_CODE = 0x090E;

	/**
	 * Detail texts that form the second line of the internal and server error messages, each
	 * paired with the code of matching name above.
	 */
	final String TP_INVALID_SIGN_ROOT_TA_CERT = "서명 값이 유효하지 않은 (Root TA) 인증서 입니다.";
	final String TP_INVALID_SIGN_TP_MAN_CERT = "서명 값이 유효하지 않은 (TPD Manufacturer) 인증서 입니다.";
	final String TP_INVALID_SIGN_TP_DEV_CERT = "서명 값이 유효하지 않은 (TPD) 인증서 입니다.";
	final String TP_TIME_EXPIRED_ROOT_TA_CERT = "기간이 만료된 (Root TA) 인증서 입니다.";
	final String TP_TIME_EXPIRED_TP_MAN_CERT = "기간이 만료된 (TPD Manufacturer) 인증서 입니다.";
	final String TP_TIME_EXPIRED_TP_DEV_CERT = "기간이 만료된 (TPD) 인증서 입니다.";
	final String TP_INVALID_TP_DEV_ID = "유효하지 않은 TP ID를 전송 받았습니다.";
	final String TP_INVALID_KEY_USAGE_ROOT_TA_CERT = "유효하지 않은 (Root TA) 인증서  입니다. (Reason : Invalid Key Usage)";
	final String TP_INVALID_KEY_USAGE_TP_MAN_CERT = "유효하지 않은 (TPD Manufacturer) 인증서 입니다. (Reason : Invalid KeyUsage)";
	final String TP_INVALID_KEY_USAGE_TP_DEV_CERT = "유효하지 않은 (TPD) 인증서 입니다. (Reason : Invalid Key Usage)";
	final String TP_INVALID_PATH_ROOT_TA_AND_TPD_MAN_CERT = "Root TA 인증서와 TPD Manufacture 인증서의 경로가 일치하지 않습니다.";
	final String TP_INVALID_PATH_TPD_MAN_AND_TPD_CERT = "TPD Manufacture 인증서와 TPD 인증서의 경로가 일치하지 않습니다.";
	final String TP_INVALID_TPD_SIGNATURE_VALUE = "TPD의 서명 값이 유효하지 않습니다.";
	final String TP_INVALID_SIGNATURE_ALGORITHM = "잘못된 형식의 서명 알고리즘이 사용되었습니다. (Must SHA-1 with RSA)";
	final String TP_INCORRECT_TPD_AUTH_KEY = "TPD 인증에 실패하였습니다. (AuthKey 불일치)";
}
