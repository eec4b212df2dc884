package af.epg;

import com.belretra.af.programmanager.RProgram;

/**
 * Program of a CAB channel.
 * 
 */
public class CabProgram extends Program {

    public CabProgram(RProgram rProgram) {
        super(rProgram);
    }

    public CabProgram(Program program) {
        super(program.rProgram);
    }

    /**
     * @return the CAB channel service ID (the channel URI without its first 7 characters)
     */
    public String getCabChannelServiceId() {
        return rProgram.channelUri.substring(7);
    }
}
