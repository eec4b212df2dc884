package af.epg;

import af.channel.ChannelManager;
import af.si.Descriptor;
import af.util.Utils;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RRating;

import java.util.Iterator;

/**
 * This class wraps the RProgram of the ProgramManager service.
 * 
 */
public class Program {
    
    protected RProgram rProgram;


    public Program(RProgram rProgram) {
        this.rProgram = rProgram;
    }

    /**
     * Current API is internal implementation. Please don't use this API.
     * 
     * @return the wrapped com.belretra.af.programmanager.RProgram object.
     */
    public RProgram getRemoteProgramObject() {
        return rProgram;
    }

    /**
     * @return the Program URI. (in "program://" format)
     */
    public String getProgramUri() {
        return "program://" + getEventId();
    }

    /**
     * @return the channel URI.
     */
    public String getChannelUri() {
        return rProgram.channelUri;
    }

    /**
     * @return the event ID.
     */
    public String getEventId() {
        return rProgram.eventId;
    }

    /**
     * @return the start time.
     */
    public long getStartTime() {
        return rProgram.startTime;
    }

    /**
     * @return the end time.
     */
    public long getEndTime() {
        return rProgram.endTime;
    }

    /**
     * @return the duration.
     */
    public long getDuration() {
        return rProgram.duration;
    }

    /**
     * @return the program title.
     */
    public String getTitle() {
        return rProgram.title;
    }

    /**
     * @return the short event name.
     */
    public String getShortEventName() {
        return rProgram.shortEventName;
    }

    /**
     * @return the description of the program.
     */
    public String getDescription() {
        return rProgram.description;
    }

    /**
     * @return the short description of the program.
     */
    public String getShortDescription() {
        return rProgram.shortDescription;
    }

    /**
     * @return the Rating array object. It returns <code>null</code> if there is
     *         no rating.
     */
    public Rating[] getRatings() {
        if (rProgram.ratings == null || rProgram.ratings.size() < 1) {
            return null; 
        }
        Rating[] res = new Rating[rProgram.ratings.size()];
        Iterator iter = rProgram.ratings.iterator();
        int idx = 0;
        while (iter.hasNext()) {
            res[idx] = new Rating((RRating) iter.next());
            idx++;
        }
        return res;
    }

    /**
     * Returns the array of broadcast genres.
     * 
     * @return the broadcast genres.
     */
    public String[] getBroadcastGenres() {
        return Utils.listToStringArray(rProgram.brocastGenres);
    }

    /**
     * @return the width of the video.
     */
    public int getVideoWidth() {
        return rProgram.videoWidth;
    }

    /**
     * @return the height of the video.
     */
    public int getVideoHeight() {
        return rProgram.videoHeight;
    }

    /**
     * Current API is internal implementation. Please don't use this API.
     * 
     * @param descriptorTag
     *            the descriptor tag.
     * @return the descriptor extracted or <code>null</code> if no descriptor.
     */
    public Descriptor getDescriptor(int descriptorTag) {
        int chNum = Integer.parseInt(getChannelUri().substring(ChannelManager.CHANNEL_URI_PREFIX.length()));
        int eventId = Integer.parseInt(getEventId());
        byte[] desc = ProgramManager.getInstance().getPrivateDescriptor(chNum, eventId, descriptorTag);
        if (desc == null) return null;
        return new Descriptor(desc);
    }
    
    /**
     * Current API is internal implementation. Please don't use this API.
     * 
     * @return the descriptor array extracted or <code>null</code> if no
     *         descriptor.
     */
    public Descriptor[] getEntireDescriptors() {
        int chNum = Integer.parseInt(getChannelUri().substring(ChannelManager.CHANNEL_URI_PREFIX.length()));
        int eventId = Integer.parseInt(getEventId());
        return ProgramManager.getInstance().getEntirePrivateDescriptors(chNum, eventId);
    }

    /**
     * Current API is internal implementation. (private use) Please don't use
     * this API.
     * 
     * @return the thumbnail URL.
     */
    public String getThumbnailUri() {
        return rProgram.thumbnailUri;
    }

    /**
     * Current API is internal implementation. (private use) Please don't use
     * this API.
     * 
     * @return the array of genre descriptor.
     */
    public byte[] getGenreDescriptors() {
        return rProgram.genreDescriptors;
    }

    /**
     * Current API is internal implementation. Please don't use this API.
     */
    public Object getPrivateProperties() {
        return rProgram.privateProperties;
    }
    
}
