package com.belretra.af.ccdecoder;

// remote interface
public interface RFont { }
