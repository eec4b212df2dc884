/*
 * Callback contract for live playback that adds subtitle rendering and track-list events to the
 * general media callbacks. Subtitle and teletext tracks arrive as arrays of the nested value
 * classes. Each of these classes only stores what its constructor receives and exposes it through
 * getters.
 */
package af.media;

public interface LiveEventListener extends MediaEventListener {
    public void onSubtitleDisplay(int width, int height);
    public void onSubtitleClear();
    /**
     * Delivers a rectangle (x, y, w, h), a target_w value and a byte array. This interface fixes
     * neither their units nor the format of the bytes.
     */
    public void onSubtitleImage(int x, int y, int w, int h, int target_w, byte[] data);
    public void onSubtitleUpdate();
    /**
     * Sends the defaultAvailable flag together with the full list of subtitle tracks.
     */
    public void onSubtitle(boolean defaultAvailable, SubtitleInfo[] subtitles);
    /**
     * Carries the teletext tracks as TeletextInfo values, even though the parameter is named
     * subtitles.
     */
    public void onTeletext(boolean defaultAvailable, TeletextInfo[] subtitles);

    /**
     * Every field is private and set only in the constructor, so an instance never changes after
     * it is built. As a member of an interface, the class is implicitly public and static.
     */
    class SubtitleInfo {
        private int index;
        private int type;
        private String language;
        private boolean hearingImpaired;
        private int pid;
        private int encoding;
        private int componentTag;
        private boolean encrypted;

        public SubtitleInfo(int index, int type, String language,
                            boolean hearingImpaired, int pid, int encoding,
                            int componentTag, boolean encrypted) {
            this.index = index;
            this.type = type;
            this.language = language;
            this.hearingImpaired = hearingImpaired;
            this.pid = pid;
            this.encoding = encoding;
            this.componentTag = componentTag;
            this.encrypted = encrypted;
        }

        public int getIndex() {
            return index;
        }

        public int getType() {
            return type;
        }

        public String getLanguage() {
            return language;
        }

        public boolean isHearingImpaired() {
            return hearingImpaired;
        }

        public int getPid() {
            return pid;
        }

        public int getEncoding() {
            return encoding;
        }

        public int getComponentTag() {
            return componentTag;
        }

        public boolean isEncrypted() {
            return encrypted;
        }

        /**
         * Prints only index, type and language, so two tracks that differ only in pid, encoding,
         * tag or flags print the same.
         */
        @Override
        public String toString() {
            return "SubtitleInfo [index=" + index + ", type=" + type + ", language=" + language + "]";
        }
    }

    /**
     * Has the same shape as SubtitleInfo, minus the hearing-impaired and encoding fields; toString
     * also prints only index, type and language.
     */
    class TeletextInfo {
        private int index;
        private int type;
        private String language;
        private int pid;
        private int componentTag;
        private boolean encrypted;

        public TeletextInfo(int index, int type, String language, int pid, int componentTag, boolean encrypted) {
            this.index = index;
            this.type = type;
            this.language = language;
            this.pid = pid;
            this.componentTag = componentTag;
            this.encrypted = encrypted;
        }

        public int getIndex() {
            return index;
        }

        public int getType() {
            return type;
        }

        public String getLanguage() {
            return language;
        }

        public int getPid() {
            return pid;
        }

        public int getComponentTag() {
            return componentTag;
        }

        public boolean isEncrypted() {
            return encrypted;
        }

        @Override
        public String toString() {
            return "TeletextInfo [index=" + index + ", type=" + type + ", language=" + language + "]";
        }
    }
}
