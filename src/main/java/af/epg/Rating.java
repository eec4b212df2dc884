package af.epg;

import com.belretra.af.programmanager.RRating;

/**
 * This class wraps the RRating of the ProgramManager service.
 * 
 */
public class Rating {
    
    private RRating rRating;

    
    protected Rating(RRating rRating) {
        this.rRating = rRating;
    }

    /**
     * Returns the rating system of this rating.
     * 
     * @return the rating system.
     */
    public String getRatingSystem() {
        return rRating.ratingSystem;
    }

    /**
     * Returns the rating for the specified broadcast program.
     * 
     * @return the broadcast program rating.
     */
    public String getRating() {
        return rRating.rating;
    }

}
