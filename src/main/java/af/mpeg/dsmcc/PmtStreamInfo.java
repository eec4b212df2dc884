/*
 * Copies the stream type and component tag from an RPmtStreamInfo into a local value object.
 */
package af.mpeg.dsmcc;

import com.belretra.af.dsmccmanager.RPmtStreamInfo;

public class PmtStreamInfo {
	public int streamType;
	public int componentTag;

	public PmtStreamInfo(RPmtStreamInfo info) {
		streamType = info.streamType;
		componentTag = info.componentTag;
	}
}
