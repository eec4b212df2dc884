/*
 * Lazily created singleton that looks up the remote tuning service factory once, then builds a
 * Tuner per request by wrapping the caller's ResourceClient in a ResourceClientImpl and asking the
 * remote factory for a tuning service bound to it.
 */
package af.media;

import af.main.RopMain;
import af.resource.ResourceClient;
import af.resource.impl.ResourceClientImpl;

import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceFactory;

public class TunerFactory {
	
	private static TunerFactory instance = null;
	private RTuningServiceFactory rFactory;
	
	/**
	 * Synchronized so concurrent first calls create only one instance and do one registry lookup.
	 */
	public static synchronized TunerFactory getInstance() {
		if( instance == null ) {
			instance = new TunerFactory();
		}
		return instance;
	}

	private TunerFactory() {
		rFactory = (RTuningServiceFactory) RopMain.getObject("RTuningServiceFactory");
	}
	
	public Tuner createTuner(ResourceClient client) {
		ResourceClientImpl resourceClientImpl = new ResourceClientImpl();
		resourceClientImpl.setResourceClient(client);
		
		RTuningService rts = rFactory.createTuningService(resourceClientImpl);
		
		return new Tuner(rts, resourceClientImpl);
	}
}
