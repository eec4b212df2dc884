/*
 * Converts carousel records into local CarouselInfo objects, copying each carousel id and wrapping
 * each elementary stream entry in a PmtStreamInfo while keeping list order.
 */
package af.mpeg.dsmcc;

import com.belretra.af.dsmccmanager.RCarouselInfo;
import com.belretra.af.dsmccmanager.RPmtStreamInfo;

import java.util.ArrayList;
import java.util.List;

public class CarouselInfo {
	public int carouselId;
	public ArrayList<PmtStreamInfo> esInfoList;

	public CarouselInfo(RCarouselInfo info) {
		carouselId = info.carouselId;
		// A null source list leaves esInfoList null rather than empty.
		if (info.esInfoList != null) {
			int count = info.esInfoList.size();
			esInfoList = new ArrayList<PmtStreamInfo>(count);
			for (int i = 0; i < count; i++) {
				RPmtStreamInfo streamInfo = (RPmtStreamInfo) info.esInfoList.get(i);
				esInfoList.add(new PmtStreamInfo(streamInfo));
			}
		}
	}

	public static ArrayList<CarouselInfo> makeCarouselInfo(List<RCarouselInfo> list) {
		// Null input returns null, an empty list returns an empty list, and a null element throws
		// NullPointerException inside the constructor.
		if (list == null) {
			return null;
		}
		int count = list.size();
		ArrayList<CarouselInfo> afList = new ArrayList<CarouselInfo>(count);

		for (int i = 0; i < count; i++) {
			RCarouselInfo info = list.get(i);
			afList.add(new CarouselInfo(info));
		}

		return afList;
	}
}
