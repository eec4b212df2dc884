package af.epg;

import java.util.Map;

/**
 * Callback interface that are called when an asynchronous request of
 * <code>getProgramsAsync()</code> completes.
 * 
 */
public interface ProgramsCallback {

	/**
	 * @category Callback
	 * Called when an asynchronous request completes.
	 * 
	 * @param callbackPlusResId
	 * 			  the combination of the specified callback Id and specified resource Id.
	 * @param resultList
	 * 			  the list of broadcast programs.
	 */
    void onProgramReceived(String callbackPlusResId, Map<String, Program[]> resultList);

}
