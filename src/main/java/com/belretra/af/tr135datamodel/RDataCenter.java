/*
 * A read-only query interface served remotely by RDataCenterSkel. Scalar getters return counts or
 * preferred languages, and indexed getters return one record for the int position given. Bounds on
 * the index are not checked at this level and are left to each implementation.
 */
package com.belretra.af.tr135datamodel;

public interface RDataCenter {
	int getActiveAVStreams();
	
	int getAVStreamNumberOfEntries();
	
	RAVStream getAVStream( int index );
	
	int getActiveAVPlayers();
	
	int getAVPlayerNumberOfEntries();
	
	String getPreferredAudioLanguage();
	
	String getPreferredSubtitlingLanguage();

	RAVPlayer getAVPlayer( int index );

	int getCANumberOfEntries();
	
	RCA getCA( int index );
	
	int getStorageNumberOfEntries();
	
	RPvrStorage getPvrStorage( int index );
	
	RTotalVideoDecoderStats getTotalVideoDecoderStats( int index );
	
	RSampleVideoDecoderStats getSampleVideoDecoderStats( int index );
	
	RTotalAudioDecoderStats getTotalAudioDecoderStats( int index );
	
	RSampleAudioDecoderStats getSampleAudioDecoderStats( int index );
}
