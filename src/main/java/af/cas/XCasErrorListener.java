package af.cas;

public interface XCasErrorListener {
    /**
     * Notify error message.
     *
     * @param isDsg indicates if the error is for DSG
     * @param isSuccess indicates if the error-handling is successfully done
     * @param classCode error class code
     * @param modCode error module code
     * @param errorCode error code
     * @param errorText error description
     */
    public void onMessage(boolean isDsg, boolean isSuccess, int classCode, int modCode, int errorCode, String errorText);
}
