package af.channel.fcc;

public interface FccEventListener {
	/**
	 * A method that deliver event for primer.
	 * @param fccEvent contains reason
	 */
	void onFccEvent(FccEvent fccEvent);
}
