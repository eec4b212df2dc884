/*
 * Looks up the output window for an integer output id.
 */
package com.belretra.af.media;

public interface ROutputWindowManager {

    ROutputWindow getOutputWindow(int outputId);

}
