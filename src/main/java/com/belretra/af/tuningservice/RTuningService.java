/*
 * Tuning service contract: set an event listener, start with a path, stop, and tune by cable
 * parameters or satellite transponder info. start and tuning may throw resource contention.
 * Getters return the tuner, source and Dsmcc service ids.
 */
package com.belretra.af.tuningservice;

import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.tpinfomanager.RSatTpInfo;

public interface RTuningService {
    void setTuningServiceEventListener( RTuningServiceEventListener listener );

    boolean start(String path) throws RResourceContentionException;

    void stop();

    // CABLE
    boolean tuneCab( RTuneParamCab tuneParamCab ) throws RResourceContentionException;

    // SAT
    boolean tuneSat( RSatTpInfo satTpInfo ) throws RResourceContentionException;

    int getTunerId();

    int getSourceId();

    int getDsmccServiceId();
}
