/*
 * Holds one program entry, with every field public and mutable. RProgramCodec fills it field by
 * field on read and writes the fields back out in one fixed order, so the field set here and that
 * codec must change together. The full constructor assigns each argument to the field of the same
 * name, so the lists and the byte array stay shared with the caller rather than copied.
 */
package com.belretra.af.programmanager;

public class RProgram {
    public java.lang.String channelUri;
    public java.lang.String eventId;
    /**
     * startTime, endTime and duration are each set independently; nothing here derives duration
     * from the other two or checks their order.
     */
    public long startTime;
    public long endTime;
    public long duration;
    public java.lang.String title;
    public java.lang.String shortEventName;
    public java.lang.String description;
    public java.lang.String shortDescription;
    /**
     * Raw List types: RProgramCodec fills ratings with RRating elements and the genre and language
     * lists with strings, each read through a NullableCodec wrapper.
     */
    public java.util.List ratings;
    public java.util.List brocastGenres;
    public int videoWidth;
    public int videoHeight;
    public java.lang.String audioType;
    public java.lang.String episodeTitle;
    public java.lang.String episodeNumber;
    public java.lang.String seasonNumber;
    public java.lang.String posterUri;
    public java.lang.String thumbnailUri;
    public java.util.List canonicalGenres;
    public java.util.List audioLanguages;
    public boolean searchable;
    public int versionNumber;
    public byte genreDescriptors[];
    public int episode;
    public int totalEpisodes;
    /**
     * Holds whatever VariantCodec decodes, so its concrete type is only known at runtime.
     */
    public java.lang.Object privateProperties;
    /**
     * Leaves every field at its Java default (null, 0 or false) until RProgramCodec.read assigns
     * each one.
     */
    public RProgram() { }
    public RProgram(String channelUri, String eventId, long startTime, long endTime, long duration, String title, String shortEventName, String description, String shortDescription, java.util.List ratings, java.util.List brocastGenres, int videoWidth, int videoHeight, String audioType, String episodeTitle, String episodeNumber, String seasonNumber, String posterUri, String thumbnailUri, java.util.List canonicalGenres, java.util.List audioLanguages, boolean searchable, int versionNumber, byte genreDescriptors[], int episode, int totalEpisodes, Object privateProperties) {
        this.channelUri = channelUri;
        this.eventId = eventId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.title = title;
        this.shortEventName = shortEventName;
        this.description = description;
        this.shortDescription = shortDescription;
        this.ratings = ratings;
        this.brocastGenres = brocastGenres;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.audioType = audioType;
        this.episodeTitle = episodeTitle;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.posterUri = posterUri;
        this.thumbnailUri = thumbnailUri;
        this.canonicalGenres = canonicalGenres;
        this.audioLanguages = audioLanguages;
        this.searchable = searchable;
        this.versionNumber = versionNumber;
        this.genreDescriptors = genreDescriptors;
        this.episode = episode;
        this.totalEpisodes = totalEpisodes;
        this.privateProperties = privateProperties;
    }

}
