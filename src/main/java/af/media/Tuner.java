/*
 * Wraps a remote tuning service so callers can tune by stream URL, cable parameters or satellite
 * transponder, read the tuner, source and DSM-CC service ids, and stop the service with release().
 * Each tune overload forwards to the remote service and turns a resource contention exception into
 * a NoAvailableResourceException through ResourceClientUtil. An optional app listener is wrapped
 * in an exportable callback object, which is registered with the remote service and passes on each
 * tuning event's type and message.
 */
package af.media;

import af.resource.NoAvailableResourceException;
import af.resource.impl.ResourceClientImpl;
import af.resource.impl.ResourceClientUtil;
import af.transponder.TransponderInfoSat;

import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceEventListener;
import com.belretra.af.tuningservice.RTuningServiceEventListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class Tuner {
	public static final int TUNE_SUCCESS = 1;
	public static final int TUNE_FAILURE = 2;
	public static final int TUNER_OUT_OF_RESOURCE = 10;
	public static final int SI_PMT_SUCCESS = 100;
	public static final int SI_PMT_FAILURE = 101;
	public static final int SI_PMT_TIMEOUT = 102;
	
	private RTuningService ropTuningService;
	private ResourceClientImpl resourceClientImpl;
	private RopTuningServiceEventListenerImpl ropListener;
	
	/**
	 * Package-private; TunerFactory builds one from the remote service it created for the caller's
	 * resource client.
	 */
	Tuner(RTuningService ropTuningService, ResourceClientImpl rci) {
		this.ropTuningService = ropTuningService;
		this.resourceClientImpl = rci;
	}
	
	/**
	 * Start the tuning service with the given string parameter.
	 * @param streamUrl 
	 * @throws NoAvailableResourceException
	 */
	public boolean tune(String streamUrl) throws NoAvailableResourceException {
		try {
			return ropTuningService.start(streamUrl);
		} catch (RResourceContentionException e) {
			// The remote contention exception is converted so callers see only
			// NoAvailableResourceException, as in the other two tune overloads.
			throw ResourceClientUtil.makeException(e);
		}
	}

	/**
	 * Tune TV Channel (CAB)
	 * @param ropTpInfoCab
	 * @throws NoAvailableResourceException
	 */
	public boolean tune(RTuneParamCab ropTpInfoCab) throws NoAvailableResourceException {		
		try {
			return ropTuningService.tuneCab(ropTpInfoCab);
		} catch (RResourceContentionException e) {
			throw ResourceClientUtil.makeException(e);
		}
	}
	
	/**
	 * Tune TV Channel (SAT)
	 * @param tpInfoSat
	 * @throws NoAvailableResourceException
	 */
	public boolean tune(TransponderInfoSat tpInfoSat) throws NoAvailableResourceException {
		try {
			// The satellite wrapper is unpacked to its remote transponder info before the call, so
			// a null tpInfoSat throws a NullPointerException here before the service is reached.
			return ropTuningService.tuneSat(tpInfoSat.getRopTpInfo());
		} catch (RResourceContentionException e) {
			throw ResourceClientUtil.makeException(e);
		}
	}
	
	/*
	 * return tuner_id
	 */
	public int getTunerId() {
		return ropTuningService.getTunerId();
	}
	
	/**
	 * Get source id associated with this tuner.
	 * @return source id 
	 */
	public int getSourceId() {
		return ropTuningService.getSourceId();
	}
	
	/**
	 * Get DSM-CC service id associated with this tuner.
	 * @return DSM-CC service id 
	 */
	public int getDsmccServiceId() {
		return ropTuningService.getDsmccServiceId();
	}

	/**
	 * Release a tuning service.
	 */
	public void release() {
		// Only stops the remote service; the listener wrapper stays assigned in ropListener.
		ropTuningService.stop();
	}

	/**
	 * Set a TunerEventListener to get callback from MW.
	 */
	public void setTuneEventListener(TunerEventListener appCallbackListener) {
		// The wrapper is built only on the first call and kept in ropListener, and every call
		// registers that same wrapper with the remote service again.
		if (ropListener == null) {
			ropListener = new RopTuningServiceEventListenerImpl(appCallbackListener);
		}
		ropTuningService.setTuningServiceEventListener(ropListener);
	}

	public interface TunerEventListener {
		public void onTuningEvent(int eventType, String message);
	}	
	
	/**
	 * Exportable lets this object be handed to the remote layer: createSkeleton supplies the
	 * skeleton built around it, and onTuningEvent passes each event unchanged to the app listener.
	 */
	private class RopTuningServiceEventListenerImpl implements Exportable, RTuningServiceEventListener {
		private TunerEventListener appCallbackListener;
		public RopTuningServiceEventListenerImpl(TunerEventListener appCallbackListener) {
			this.appCallbackListener = appCallbackListener;
		}
		public Skeleton createSkeleton() {
			return new RTuningServiceEventListenerSkel(this);
		}
		public void onTuningEvent(int eventType, String message) {
			appCallbackListener.onTuningEvent(eventType, message);
		}
	}
}
