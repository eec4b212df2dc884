package af.dvr;

import af.resource.NoAvailableResourceException;
import af.resource.impl.ResourceClientImpl;
import af.resource.impl.ResourceClientUtil;

import com.belretra.af.dvr.RRecording;
import com.belretra.af.dvr.RRecordingSession;
import com.belretra.af.resource.RResourceContentionException;

/**
 * RecordingSession
 * <p> This class provides functions for creating recording streams in STB and storing them into ad hoc recordings.
 */
public class RecordingSession{
	RRecordingSession rs;
	private ResourceClientImpl resourceClientImpl;

	protected RecordingSession(RRecordingSession r){
		this.rs = r;
	}

	protected RecordingSession(RRecordingSession r, ResourceClientImpl resourceClient){
		this(r);
		this.resourceClientImpl = resourceClient;
	}

	/**
	 * Releases this session.
	 */
	public void release(){
		rs.release();
	}

	/**
	 * Starts to record the given channel.
	 *
	 * @param channelUri the channel URI which has to be recorded. <p>If it is <i>null</i>, "program://0" is recorded.
	 * @return The recorded result. If it is <i>null</i>, failed to start recording.
	 */
	public Recording startRecording(java.lang.String channelUri){
		String ch = channelUri;
		if(ch == null){
			ch = "program://0";
		}
		RRecording rr = rs.startRecording(ch);
		// A null platform recording means the start failed; it is passed on as null rather than
		// wrapped, as the Javadoc promises.
		if(rr == null){
			return null;
		}
		return new Recording(rr);
	}

	public long getDuration(){
		return rs.getRecordingDuration();
	}

	/**
	 * Stops ad hoc recording.
	 */
	public void stopRecording(){
		rs.stopRecording();
	}

	/**
	 * Tunes to the given channel.
	 *
	 * @param channelUri tuning channel URI.
	 */
	public void tune(java.lang.String channelUri) throws NoAvailableResourceException{
		try{
			rs.tune(channelUri);
		}
		catch(RResourceContentionException e){
			// The platform contention exception is converted here, so callers of tune never see
			// RResourceContentionException, only what ResourceClientUtil builds from it.
			throw ResourceClientUtil.makeException(e);
		}
	}
}
