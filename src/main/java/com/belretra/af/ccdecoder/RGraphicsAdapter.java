/*
 * Remote interface with one call that hands over an RGraphicsHandler reference.
 */
package com.belretra.af.ccdecoder;

// remote interface
public interface RGraphicsAdapter {

    public void setGraphicsHandler(RGraphicsHandler gh);
}
