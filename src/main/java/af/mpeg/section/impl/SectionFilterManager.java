/*
 * Lazily creates one shared wrapper around the section filter group manager that RopMain looks up
 * by name, and passes each group creation request straight through to it.
 */
package af.mpeg.section.impl;

import af.main.RopMain;

import com.belretra.af.section.RSectionFilterGroup;
import com.belretra.af.section.RSectionFilterGroupManager;

/**
 * SectionFilterManager 
 */
public class SectionFilterManager {


	private RSectionFilterGroupManager ropSectionFilterManager = null;
	
	private SectionFilterManager () {
		// The lookup result is cast, so an object of another type registered under this name
		// throws ClassCastException during the first getInstance call.
		ropSectionFilterManager = (RSectionFilterGroupManager)RopMain.getObject("RSectionFilterGroupManager");
	}
	
	private static SectionFilterManager instance;
	/**
	 * get instance
	 * @return the singleton instance
	 */
	public synchronized static SectionFilterManager getInstance() {
		if (instance == null) {
			instance = new SectionFilterManager();
		} 
		return instance;
	}
	
	/**
	 * create remote section filter group
	 * @return RSectionFilterGroup
	 */
	public RSectionFilterGroup createRSectionFilterGroup(int sourceId, int priority) {
		return ropSectionFilterManager.createSectionFilterGroup(sourceId, priority);
	}
}
