package af.cas;

public interface XCasMessageListener {
    /**
     * Notify message
     *
     * @param classCode class code from CAS
     * @param modCode module code from CAS
     * @param data data from CAS
     */
    public void onMessage(int classCode, int modCode, byte[] data);
}
